/*
 * Dagger members injector for HistoryActivity that passes its ExtendPresenter provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<ExtendPresenter> presenterProvider;

  public HistoryActivity_MembersInjector(Provider<ExtendPresenter> presenterProvider) {
    // This assert checks the provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<ExtendPresenter> presenterProvider) {
    return new HistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // A null activity throws here, before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
