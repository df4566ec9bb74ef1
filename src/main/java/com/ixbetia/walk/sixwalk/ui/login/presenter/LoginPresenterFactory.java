/*
 * Supplies LoginPresenterImpl to Dagger. get() builds a fresh presenter on each call, passing it
 * the LoginRepository from serviceProvider, and then lets membersInjector fill its injected
 * members.
 */
package com.ixbetia.walk.sixwalk.ui.login.presenter;

import com.ixbetia.walk.sixwalk.api.LoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenterImpl> {
    private final MembersInjector<LoginPresenterImpl> membersInjector;

    private final Provider<LoginRepository> serviceProvider;

    public LoginPresenterFactory(
            MembersInjector<LoginPresenterImpl> membersInjector,
            Provider<LoginRepository> serviceProvider) {
        // Plain Java asserts guard against null, so without assertions enabled a null argument is
        // stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LoginPresenterImpl get() {
        return createInstance();
    }

    /**
     * The presenter constructor is package-private, so only code in this package, such as this
     * factory, can call it.
     */
    public LoginPresenterImpl createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new LoginPresenterImpl(serviceProvider.get()));
    }

    public static Factory<LoginPresenterImpl> create(
            MembersInjector<LoginPresenterImpl> membersInjector,
            Provider<LoginRepository> serviceProvider) {
        return new LoginPresenterFactory(membersInjector, serviceProvider);
    }
}
