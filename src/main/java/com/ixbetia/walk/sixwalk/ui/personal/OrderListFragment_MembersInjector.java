/*
 * Gives an OrderListFragment its OrderPresenter. injectMembers rejects a null fragment, then calls
 * BaseFragment_MembersInjector.injectPresenter with the provider stored at construction.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.OrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderPresenter> provider;

  public OrderListFragment_MembersInjector(Provider<OrderPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderPresenter> provider) {
    return new OrderListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Setting the presenter is left to the base fragment injector, which the other fragment
    // injectors in this package also call.
    BaseFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
