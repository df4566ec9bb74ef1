/*
 * Dagger factory for SharePresenter. Each get call constructs a new presenter with the repository
 * from shareServiceProvider and runs the members injector on it before returning it.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ShareRepository;

import dagger.internal.MembersInjectors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharePresenterFactory implements Factory<SharePresenter> {

    private final MembersInjector<SharePresenter> membersInjector;

    private final Provider<ShareRepository> shareServiceProvider;

    public SharePresenterFactory(MembersInjector<SharePresenter> membersInjector ,Provider<ShareRepository> shareServiceProvider) {
        // Evaluated only when Java assertions are enabled; otherwise a null argument is stored
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert shareServiceProvider != null;
        this.shareServiceProvider = shareServiceProvider;
    }


    @Override
    public SharePresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new SharePresenter(shareServiceProvider.get()));
    }


    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static Factory<SharePresenter> create (MembersInjector<SharePresenter> membersInjector, Provider<ShareRepository> shareServiceProvider) {
        return  new SharePresenterFactory(membersInjector, shareServiceProvider);
    }
}
