/*
 * Dagger member injector for InheritFragment. It keeps the presenter provider, and injectMembers
 * delegates to BaseActivity_MembersInjector to set the presenter on the given instance.
 */
package com.ixbetia.walk.sixwalk.ui.first.branch.inherit;

import com.ixbetia.walk.sixwalk.ui.first.presenter.SharePresenter;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InheritFragment_MembersInjector implements MembersInjector<InheritFragment> {
  private final Provider<SharePresenter> presenterProvider;

  public InheritFragment_MembersInjector(Provider<SharePresenter> presenterProvider) {
    // The assert only checks when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InheritFragment> create(
      Provider<SharePresenter> presenterProvider) {
    return new InheritFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InheritFragment instance) {
    // A null instance throws before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
