/*
 * Supplies GoodsPresenter instances to Dagger: get() obtains a GoodsRepository from apiProvider,
 * calls the package-private presenter constructor with it, then runs membersInjector on the result
 * and returns it.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
  private final MembersInjector<GoodsPresenter> membersInjector;
  private final Provider<GoodsRepository> apiProvider;

  public GoodsPresenterFactory(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<GoodsRepository> apiProvider) {
    // Java asserts, checked only with assertions enabled; otherwise a null argument is stored here
    // and fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsPresenter(apiProvider.get()));
  }

  public static Factory<GoodsPresenter> create(
      MembersInjector<GoodsPresenter> membersInjector,
      Provider<GoodsRepository> apiProvider) {
    return new GoodsPresenterFactory(membersInjector, apiProvider);
  }
}
