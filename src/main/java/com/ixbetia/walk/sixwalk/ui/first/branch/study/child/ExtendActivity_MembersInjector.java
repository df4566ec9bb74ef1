/*
 * Dagger members injector for ExtendActivity that delegates presenter injection to
 * BaseActivity_MembersInjector.injectPresenter, using the ExtendPresenter provider it was created
 * with.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExtendActivity_MembersInjector implements MembersInjector<ExtendActivity> {
  private final Provider<ExtendPresenter> presenterProvider;

  public ExtendActivity_MembersInjector(Provider<ExtendPresenter> presenterProvider) {
    // This assert only takes effect when assertions are enabled at runtime.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendActivity> create(
      Provider<ExtendPresenter> presenterProvider) {
    return new ExtendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtendActivity instance) {
    // A null target throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
