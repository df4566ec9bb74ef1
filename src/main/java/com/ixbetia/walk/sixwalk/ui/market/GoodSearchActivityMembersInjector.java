/*
 * Dagger members injector for GoodSearchActivity. create wraps a GoodsDetailPresenter provider.
 * injectMembers rejects a null activity with NullPointerException; otherwise it forwards the
 * activity and provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodSearchActivityMembersInjector implements MembersInjector<GoodSearchActivity> {
  private final Provider<GoodsDetailPresenter> presenterProvider;

  public GoodSearchActivityMembersInjector(Provider<GoodsDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodSearchActivity> create(
      Provider<GoodsDetailPresenter> presenterProvider) {
    return new GoodSearchActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodSearchActivity instance) {
    // A null activity fails here, before the provider is passed on, so nothing is injected for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
