/*
 * Dagger members injector for ExtendDetailFragment, passing its ExtendPresenter provider to
 * BaseFragment_MembersInjector.injectPresenter rather than to the activity injector.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.study.child;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ExtendPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExtendDetailFragment_MembersInjector implements MembersInjector<ExtendDetailFragment> {
  private final Provider<ExtendPresenter> presenterProvider;

  public ExtendDetailFragment_MembersInjector(Provider<ExtendPresenter> presenterProvider) {
    // With assertions off, a null provider passes this check and is stored anyway.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtendDetailFragment> create(
      Provider<ExtendPresenter> presenterProvider) {
    return new ExtendDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtendDetailFragment instance) {
    // A null fragment is refused up front, so the delegate is only called with a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
