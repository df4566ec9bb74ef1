/*
 * Creates PersonalPresenter instances for Dagger. On each get call it takes a DataRepositoryHolder
 * from the provider, builds a new presenter, and runs member injection on it.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.api.DataRepositoryHolder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalPresenterFactory implements Factory {

    private final MembersInjector<PersonalPresenter> membersInjector;
    private final Provider<DataRepositoryHolder> serviceProvider;

    public PersonalPresenterFactory(MembersInjector<PersonalPresenter> membersInjector,
                                    Provider<DataRepositoryHolder> serviceProvider) {
        // These checks are active only with Java assertions enabled. Otherwise a null is stored
        // and fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public PersonalPresenter newInstance() {
        // No caching: each call produces a new presenter and fetches a new value from
        // serviceProvider.
        return MembersInjectors.injectMembers(membersInjector, new PersonalPresenter(serviceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<PersonalPresenter> create(
            MembersInjector<PersonalPresenter> membersInjector,
            Provider<DataRepositoryHolder> serviceProvider) {
        // Static helper that returns the factory typed as Factory<PersonalPresenter>.
        return new PersonalPresenterFactory(membersInjector, serviceProvider);
    }

}
