/*
 * Gives a ShoppingCartActivity its presenter from a CartPresenter provider. The constructor or
 * create stores the provider once, and each injectMembers call passes the activity and that same
 * provider to the base activity injector.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.CartPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects ShoppingCartActivity's presenter from a CartPresenter provider, leaving the field
 * assignment to BaseActivity_MembersInjector.
 */
public final class ShoppingCartActivityMembersInjector implements MembersInjector<ShoppingCartActivity> {
    private final Provider<CartPresenter> provider;

    public ShoppingCartActivityMembersInjector(Provider<CartPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Static factory that returns the injector typed only as MembersInjector, so callers depend on
     * the interface alone.
     */
    public static MembersInjector<ShoppingCartActivity> create(Provider<CartPresenter> provider) {
        return new ShoppingCartActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ShoppingCartActivity instance) {
        // A null activity is rejected with an exception before anything reaches the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectPresenter(instance, provider);
        }
    }
}
