/*
 * Dagger factory for AddressPresenter. Each get call takes a repository from the provider, builds
 * a new presenter, and runs member injection on it before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.api.AddressRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory {

    private final MembersInjector<AddressPresenter> membersInjector;
    private final Provider<AddressRepository> serviceProvider;


    public AddressPresenterFactory(MembersInjector<AddressPresenter> membersInjector,
                                   Provider<AddressRepository> serviceProvider) {
        // These are checked only when Java assertions are enabled. Otherwise a null is stored and
        // surfaces in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public AddressPresenter newInstance() {
        // A new presenter is built on every call, with a repository fetched from serviceProvider
        // each time and then member-injected.
        return MembersInjectors.injectMembers(membersInjector, new AddressPresenter(serviceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<AddressPresenter> create(
            MembersInjector<AddressPresenter> membersInjector,
            Provider<AddressRepository> serviceProvider) {
        // Static creation helper that returns the factory typed as Factory<AddressPresenter>.
        return new AddressPresenterFactory(membersInjector, serviceProvider);
    }

}
