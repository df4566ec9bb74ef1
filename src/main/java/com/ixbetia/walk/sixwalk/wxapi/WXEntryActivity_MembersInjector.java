/*
 * Fills in the presenter of a WXEntryActivity by handing the stored provider to the base
 * activity's injector. The provider is fixed at construction. injectMembers rejects a null
 * activity with a NullPointerException before any field is touched.
 */
package com.ixbetia.walk.sixwalk.wxapi;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<WXEntryPresenter> presenterProvider;

  public WXEntryActivity_MembersInjector(Provider<WXEntryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<WXEntryPresenter> presenterProvider) {
    return new WXEntryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
