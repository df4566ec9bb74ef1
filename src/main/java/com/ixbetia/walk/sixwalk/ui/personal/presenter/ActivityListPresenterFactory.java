/*
 * Builds ActivityListPresenter objects for Dagger. Each get call fetches a repository from the
 * provider, constructs a new presenter with it, and then runs the members injector on that
 * presenter before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityListRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityListPresenterFactory implements Factory {

    private final MembersInjector<ActivityListPresenter> membersInjector;
    private final Provider<ActivityListRepository> serviceProvider;


    public ActivityListPresenterFactory(MembersInjector<ActivityListPresenter> membersInjector,
                                        Provider<ActivityListRepository> serviceProvider) {
        // These null checks run only when Java assertions are enabled. With assertions off, a null
        // argument is stored and fails later, when newInstance uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public ActivityListPresenter newInstance() {
        // No instance is cached. Every call asks serviceProvider for a repository, builds a fresh
        // presenter, and passes it through membersInjector.
        return MembersInjectors.injectMembers(membersInjector, new ActivityListPresenter(serviceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<ActivityListPresenter> create(
            MembersInjector<ActivityListPresenter> membersInjector,
            Provider<ActivityListRepository> serviceProvider) {
        // create is a static entry point that does the same work as the constructor and returns
        // the result typed as Factory<ActivityListPresenter>.
        return new ActivityListPresenterFactory(membersInjector, serviceProvider);
    }

}
