package com.ixbetia.walk.sixwalk.ui.dynamic;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.CourseCategoryPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a DynamicFragment's injected members for Dagger. The fragment's presenter is set through
 * the shared base-fragment injector, using the CourseCategoryPresenter provider stored at
 * construction.
 */
public final class DynamicFragment_MembersInjector implements MembersInjector<DynamicFragment> {
  private final Provider<CourseCategoryPresenter> presenterProvider;

  public DynamicFragment_MembersInjector(Provider<CourseCategoryPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(
      Provider<CourseCategoryPresenter> presenterProvider) {
    return new DynamicFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DynamicFragment instance) {
    // A null fragment fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
