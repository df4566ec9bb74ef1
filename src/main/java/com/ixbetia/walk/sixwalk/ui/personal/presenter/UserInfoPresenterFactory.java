/*
 * Dagger factory for UserInfoPresenter. Each get call pulls a UserRepository from the provider,
 * constructs a new presenter, and applies member injection before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.personal.presenter;

import com.ixbetia.walk.sixwalk.api.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory {

    private final MembersInjector<UserInfoPresenter> membersInjector;
    private final Provider<UserRepository> serviceProvider;

    public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> membersInjector,
                                    Provider<UserRepository> serviceProvider) {
        // Evaluated only when Java assertions are enabled. Without them, a null argument is stored
        // and fails later in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public UserInfoPresenter newInstance() {
        // Each call yields a new presenter with a repository freshly obtained from
        // serviceProvider, then member-injected.
        return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(serviceProvider.get()));
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public static Factory<UserInfoPresenter> create(
            MembersInjector<UserInfoPresenter> membersInjector,
            Provider<UserRepository> serviceProvider) {
        // Static helper that returns the factory typed as Factory<UserInfoPresenter>.
        return new UserInfoPresenterFactory(membersInjector, serviceProvider);
    }

}
