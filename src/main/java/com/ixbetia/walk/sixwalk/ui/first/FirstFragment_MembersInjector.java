/*
 * Dagger members injector for FirstFragment. It holds a FirstPresenter provider, and injectMembers
 * passes the fragment and that provider to the base fragment injector, which sets the presenter.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.FirstPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFragment_MembersInjector implements MembersInjector<FirstFragment> {
  private final Provider<FirstPresenter> presenterProvider;

  public FirstFragment_MembersInjector(Provider<FirstPresenter> presenterProvider) {
    // The check is active only with assertions enabled. Otherwise a null provider is accepted as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstFragment> create(Provider<FirstPresenter> presenterProvider) {  
      return new FirstFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstFragment instance) {  
    // A null fragment is refused before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
