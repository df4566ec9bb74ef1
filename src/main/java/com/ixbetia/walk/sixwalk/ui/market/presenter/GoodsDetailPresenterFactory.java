/*
 * Produces GoodsDetailPresenter instances for Dagger: get() asks apiProvider for a
 * GoodsShopRepository each time, builds the presenter with it, and hands the result to
 * MembersInjectors.injectMembers, which injects members and returns the same instance.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsDetailPresenterFactory implements Factory<GoodsDetailPresenter> {
  private final MembersInjector<GoodsDetailPresenter> membersInjector;
  private final Provider<GoodsShopRepository> apiProvider;

  public GoodsDetailPresenterFactory(
      MembersInjector<GoodsDetailPresenter> membersInjector,
      Provider<GoodsShopRepository> apiProvider) {
    // Asserts only check for null when assertions are enabled; without them a null argument is
    // kept and the failure moves to the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsDetailPresenter(apiProvider.get()));
  }

  public static Factory<GoodsDetailPresenter> create(
      MembersInjector<GoodsDetailPresenter> membersInjector,
      Provider<GoodsShopRepository> apiProvider) {
    return new GoodsDetailPresenterFactory(membersInjector, apiProvider);
  }
}
