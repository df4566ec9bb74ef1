/*
 * Dagger members injector for FamilyActivity that hands the ExtendPresenter provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FamilyActivity_MembersInjector implements MembersInjector<FamilyActivity> {
  private final Provider<ExtendPresenter> presenterProvider;

  public FamilyActivity_MembersInjector(Provider<ExtendPresenter> presenterProvider) {
    // This null check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyActivity> create(
      Provider<ExtendPresenter> presenterProvider) {
    return new FamilyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyActivity instance) {
    // A null activity fails immediately, so the base injector never sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
