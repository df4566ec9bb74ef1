/*
 * Builds CartPresenter instances for Dagger: get() takes a CartRepository from apiProvider, passes
 * it to the presenter constructor, then runs membersInjector on the new instance through
 * MembersInjectors.injectMembers and returns that instance.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.CartRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CartPresenterFactory implements Factory<CartPresenter> {
  private final MembersInjector<CartPresenter> membersInjector;
  private final Provider<CartRepository> apiProvider;

  public CartPresenterFactory(
      MembersInjector<CartPresenter> membersInjector, Provider<CartRepository> apiProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CartPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CartPresenter(apiProvider.get()));
  }

  public static Factory<CartPresenter> create(
      MembersInjector<CartPresenter> membersInjector, Provider<CartRepository> apiProvider) {
    return new CartPresenterFactory(membersInjector, apiProvider);
  }
}
