/*
 * Builds GoodsSpecPresenter instances for Dagger: get() takes a GoodsInstitutionRepository from
 * apiProvider, passes it to the presenter's package-private constructor, which this same-package
 * class can call, and returns the instance after membersInjector has run on it.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.GoodsInstitutionRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsSpecPresenterFactory implements Factory<GoodsSpecPresenter> {
  private final MembersInjector<GoodsSpecPresenter> membersInjector;
  private final Provider<GoodsInstitutionRepository> apiProvider;

  public GoodsSpecPresenterFactory(
      MembersInjector<GoodsSpecPresenter> membersInjector,
      Provider<GoodsInstitutionRepository> apiProvider) {
    // With assertions disabled these checks do nothing, so a null provider or injector is accepted
    // here and only fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsSpecPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GoodsSpecPresenter(apiProvider.get()));
  }

  public static Factory<GoodsSpecPresenter> create(
      MembersInjector<GoodsSpecPresenter> membersInjector,
      Provider<GoodsInstitutionRepository> apiProvider) {
    return new GoodsSpecPresenterFactory(membersInjector, apiProvider);
  }
}
