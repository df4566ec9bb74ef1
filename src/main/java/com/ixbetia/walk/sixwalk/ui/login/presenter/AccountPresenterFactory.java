/*
 * Builds AccountPresenterImpl for Dagger. Each get() constructs a new presenter around the
 * repository from serviceProvider, then runs membersInjector on it before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.login.presenter;

import com.ixbetia.walk.sixwalk.api.AccountRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenterImpl> {
    private final MembersInjector<AccountPresenterImpl> membersInjector;

    private final Provider<AccountRepository> serviceProvider;

    public AccountPresenterFactory(
            MembersInjector<AccountPresenterImpl> membersInjector,
            Provider<AccountRepository> serviceProvider) {
        // These null checks are Java asserts, so they only take effect when assertions are
        // enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AccountPresenterImpl get() {
        return createInstance();
    }

    /**
     * Fetches the repository anew on every call; whether that is a shared instance depends on the
     * provider.
     */
    public AccountPresenterImpl createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new AccountPresenterImpl(serviceProvider.get()));
    }

    public static Factory<AccountPresenterImpl> create(
            MembersInjector<AccountPresenterImpl> membersInjector,
            Provider<AccountRepository> serviceProvider) {
        return new AccountPresenterFactory(membersInjector, serviceProvider);
    }
}
