package com.ixbetia.walk.sixwalk.ui.dynamic;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.DyDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a DynamicFragment2's injected members for Dagger. The fragment's presenter is set through
 * the shared base-fragment injector, using the DyDetailPresenter provider stored at construction.
 */
public final class DynamicFragment2_MembersInjector implements MembersInjector<DynamicFragment2> {
  private final Provider<DyDetailPresenter> presenterProvider;

  public DynamicFragment2_MembersInjector(Provider<DyDetailPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFragment2> create(
      Provider<DyDetailPresenter> presenterProvider) {
    return new DynamicFragment2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment2 instance) {
    // A null fragment fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
