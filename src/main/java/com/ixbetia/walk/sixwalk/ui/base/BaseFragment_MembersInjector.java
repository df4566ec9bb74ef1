/*
 * Dagger member injector that fills a BaseFragment's presenter field from a Provider, either per
 * instance through injectMembers or through the static injectPresenter using a provider passed in
 * by the caller.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends MvpContract.MvpPresenter>
    implements MembersInjector<BaseFragment<P>> {
  private Provider<P> presenterProvider;

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <P extends MvpContract.MvpPresenter> void injectPresenter(
      BaseFragment<P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
