/*
 * Sets the presenter on a ShareFragment. The constructor keeps a Provider of SharePresenter, and
 * create is a static shorthand for that constructor. injectMembers passes the instance and
 * provider to BaseActivity_MembersInjector.injectPresenter. A null instance is rejected with
 * NullPointerException before any injection happens.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.share;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
    private final Provider<SharePresenter> presenterProvider;

    public ShareFragment_MembersInjector(Provider<SharePresenter> presenterProvider) {
        // The assert checks only when assertions are enabled; otherwise a null provider is stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShareFragment> create(Provider<SharePresenter> presenterProvider) {
        return new ShareFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShareFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
