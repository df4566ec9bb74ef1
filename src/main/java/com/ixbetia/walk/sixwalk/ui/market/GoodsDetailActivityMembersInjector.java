/*
 * Dagger members injector for GoodsDetailActivity. create wraps a GoodsPresenter provider.
 * injectMembers throws NullPointerException for a null activity; otherwise it gives the activity
 * and provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsDetailActivityMembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsPresenter> presenterProvider;

  public GoodsDetailActivityMembersInjector(Provider<GoodsPresenter> presenterProvider) {
    // The check happens only with assertions enabled; otherwise a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsPresenter> presenterProvider) {
    return new GoodsDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
