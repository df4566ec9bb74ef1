/*
 * Dagger members injector for ApplyOrderActivity. create wraps an OrderPresenter provider.
 * injectMembers throws NullPointerException for a null activity; otherwise it passes the activity
 * and that provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.OrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyOrderActivityMembersInjector implements MembersInjector<ApplyOrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public ApplyOrderActivityMembersInjector(Provider<OrderPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled; without them a null provider is
    // stored and only shows up later, when it is used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyOrderActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new ApplyOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
