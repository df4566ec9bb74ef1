/*
 * Gives a MarketFragment its presenter from a CoursePresenter provider. The constructor or create
 * stores the provider once, and each injectMembers call passes the fragment and that same provider
 * to the base fragment injector.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CoursePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects MarketFragment's presenter from a CoursePresenter provider, leaving the field assignment
 * to BaseFragment_MembersInjector.
 */
public final class MarketFragmentMembersInjector implements MembersInjector<MarketFragment> {
    private final Provider<CoursePresenter> provider;

    public MarketFragmentMembersInjector(Provider<CoursePresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Static factory that returns the injector typed only as MembersInjector, so callers depend on
     * the interface alone.
     */
    public static MembersInjector<MarketFragment> create(Provider<CoursePresenter> provider) {
        return new MarketFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(MarketFragment instance) {
        // A null fragment is rejected with an exception before anything reaches the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseFragment_MembersInjector.injectPresenter(instance, provider);
        }
    }
}
