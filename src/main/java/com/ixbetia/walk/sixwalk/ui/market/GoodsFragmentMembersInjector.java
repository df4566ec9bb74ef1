/*
 * Dagger members injector for GoodsFragment. create wraps a GoodsSpecPresenter provider.
 * injectMembers rejects a null fragment with NullPointerException; otherwise it passes the
 * fragment and provider to BaseFragment_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.market;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.market.presenter.GoodsSpecPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsFragmentMembersInjector implements MembersInjector<GoodsFragment> {
  private final Provider<GoodsSpecPresenter> presenterProvider;

  public GoodsFragmentMembersInjector(Provider<GoodsSpecPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsFragment> create(
      Provider<GoodsSpecPresenter> presenterProvider) {
    return new GoodsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fragments go through the fragment base injector, not the activity one the other injectors
    // use.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
