/*
 * Builds MainPresenter instances for Dagger. Each get takes a repository from the model provider,
 * creates a new presenter with it, and runs the members injector on it before returning. Nothing
 * is cached, so every call yields a new presenter. Null arguments are caught only by the asserts,
 * so only when assertions are enabled.
 */
package com.ixbetia.walk.sixwalk;

import com.ixbetia.walk.sixwalk.api.MainRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<MainRepository> modelProvider;

    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<MainRepository> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainPresenter get() {
        return newInstance();
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<MainRepository> modelProvider) {
        return new MainPresenter_Factory(membersInjector, modelProvider);
    }

    public MainPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new MainPresenter(modelProvider.get()));
    }
}
