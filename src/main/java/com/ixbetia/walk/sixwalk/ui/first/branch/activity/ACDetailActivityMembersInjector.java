/*
 * Supplies ACDetailActivity with its presenter for Dagger: create wraps an ACPresenter provider,
 * and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectPresenter, so the presenter is set through the base
 * activity's injection.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.activity;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ACPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ACDetailActivityMembersInjector implements MembersInjector<ACDetailActivity> {
    private final Provider<ACPresenter> presenterProvider;

    public ACDetailActivityMembersInjector(
            Provider<ACPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled, so in a normal build a null
        // provider is stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ACDetailActivity> create(
            Provider<ACPresenter> presenterProvider) {
        return new ACDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ACDetailActivity instance) {
        // A null activity is rejected before the base injector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
