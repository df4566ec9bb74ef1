/*
 * Dagger member injector for LiteratureFragment. It holds the presenter provider and, in
 * injectMembers, hands it to BaseActivity_MembersInjector, which sets the presenter on the given
 * fragment.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.literature;

import com.ixbetia.walk.sixwalk.ui.first.presenter.LiteraturePresenter;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiteratureFragment_MembersInjector
    implements MembersInjector<LiteratureFragment> {
  private final Provider<LiteraturePresenter> presenterProvider;

  public LiteratureFragment_MembersInjector(Provider<LiteraturePresenter> presenterProvider) {
    // This assert only runs with assertions enabled; otherwise a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiteratureFragment> create(
      Provider<LiteraturePresenter> presenterProvider) {
    return new LiteratureFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiteratureFragment instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
