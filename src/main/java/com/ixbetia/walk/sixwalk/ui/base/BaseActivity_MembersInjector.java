/*
 * Dagger member injector that writes a presenter from a Provider into a BaseActivity's presenter
 * field, either on a given instance through injectMembers or through the static injectPresenter
 * with a provider passed in by the caller.
 */
package com.ixbetia.walk.sixwalk.ui.base;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends MvpContract.MvpPresenter>
    implements MembersInjector<BaseActivity<P>> {
  private Provider<P> presenterProvider;

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static <P extends MvpContract.MvpPresenter> void injectPresenter(
      BaseActivity<P> instance, Provider<P> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
