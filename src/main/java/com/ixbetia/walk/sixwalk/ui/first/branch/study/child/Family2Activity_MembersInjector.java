/*
 * Dagger members injector for Family2Activity that forwards its ExtendPresenter provider to
 * BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Family2Activity_MembersInjector implements MembersInjector<Family2Activity> {
  private final Provider<ExtendPresenter> presenterProvider;

  public Family2Activity_MembersInjector(Provider<ExtendPresenter> presenterProvider) {
    // The assert guards against a null provider only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Family2Activity> create(
      Provider<ExtendPresenter> presenterProvider) {
    return new Family2Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Family2Activity instance) {
    // Injection into a null reference stops here with NullPointerException, before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
