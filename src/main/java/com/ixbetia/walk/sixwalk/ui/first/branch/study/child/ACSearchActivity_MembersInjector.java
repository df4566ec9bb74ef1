package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ACSearchActivity_MembersInjector implements MembersInjector<ACSearchActivity> {
  private final Provider<ExtendPresenter> presenterProvider;

  public ACSearchActivity_MembersInjector(Provider<ExtendPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled, so without them a null provider is
    // stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ACSearchActivity> create(
      Provider<ExtendPresenter> presenterProvider) {
    return new ACSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ACSearchActivity instance) {
    // A null target fails fast here, before the provider is ever used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
