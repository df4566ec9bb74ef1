/*
 * Supplies CollectionPresenter instances to Dagger. Each get call builds a fresh presenter around
 * a repository taken from the provider, then applies member injection to it.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.api.CollectionRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenterFactory implements Factory {

    private final MembersInjector<CollectionPresenter> membersInjector;
    private final Provider<CollectionRepository> serviceProvider;


    public CollectionPresenterFactory(MembersInjector<CollectionPresenter> membersInjector,
                                      Provider<CollectionRepository> serviceProvider) {
        // Runs only with Java assertions enabled. Without them, a null argument is kept and fails
        // when newInstance dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public CollectionPresenter newInstance() {
        // Builds a new presenter each time instead of reusing one, calling serviceProvider.get on
        // every call.
        return MembersInjectors.injectMembers(membersInjector, new CollectionPresenter(serviceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<CollectionPresenter> create(
            MembersInjector<CollectionPresenter> membersInjector,
            Provider<CollectionRepository> serviceProvider) {
        // Static helper that wraps the constructor and returns the factory as
        // Factory<CollectionPresenter>.
        return new CollectionPresenterFactory(membersInjector, serviceProvider);
    }

}
