/*
 * Injects a MainActivity's presenter under Dagger's MembersInjector contract. The provider given
 * at construction is passed to the base activity's injector, which assigns the presenter field. A
 * null activity raises NullPointerException. A null provider is caught only by the assert, so only
 * when assertions are enabled.
 */
package com.ixbetia.walk.sixwalk;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
