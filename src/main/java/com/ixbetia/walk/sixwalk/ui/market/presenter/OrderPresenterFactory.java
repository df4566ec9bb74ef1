/*
 * Creates OrderPresenter instances for Dagger: every get() call takes an AddressRepository from
 * apiProvider, constructs a new presenter with it through the public constructor, and returns it
 * after membersInjector has injected its members.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.AddressRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;
  private final Provider<AddressRepository> apiProvider;

  public OrderPresenterFactory(
      MembersInjector<OrderPresenter> membersInjector, Provider<AddressRepository> apiProvider) {
    // These null checks are asserts, active only when the JVM runs with assertions enabled;
    // otherwise a null argument fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(apiProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector, Provider<AddressRepository> apiProvider) {
    return new OrderPresenterFactory(membersInjector, apiProvider);
  }
}
