/*
 * Supplies an AppreciateFragment with its presenter by passing the stored provider to the base
 * activity's injector, which sets the presenter field.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.appreciate;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.AppreciatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppreciateFragment_MembersInjector implements MembersInjector<AppreciateFragment> {

    private final Provider<AppreciatePresenter> presenterProvider;


    public AppreciateFragment_MembersInjector(Provider<AppreciatePresenter> presenterProvider) {
        // Java checks this only when assertions are enabled, so a null provider may otherwise slip
        // through.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AppreciateFragment> create(
            Provider<AppreciatePresenter> presenterProvider) {
        return new AppreciateFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AppreciateFragment instance) {
        // A null screen is rejected before injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);

    }
}
