/*
 * Dagger members injector for DetailFragment. It keeps a FirstDetailPresenter provider, and
 * injectMembers hands the fragment and that provider to the base fragment injector so the
 * presenter field gets set.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<FirstDetailPresenter> presenterProvider;

  public DetailFragment_MembersInjector(Provider<FirstDetailPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailFragment> create(Provider<FirstDetailPresenter> presenterProvider) {  
      return new DetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {  
    // A null fragment fails here with a clear message instead of deeper in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
