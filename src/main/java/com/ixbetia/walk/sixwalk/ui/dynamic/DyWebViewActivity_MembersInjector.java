/*
 * Fills a DyWebViewActivity's injected members for Dagger. The activity's presenter is set through
 * the shared base-activity injector, using the FeedbackPresenter provider stored at construction.
 */
package com.ixbetia.walk.sixwalk.ui.dynamic;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.dynamic.presenter.FeedbackPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DyWebViewActivity_MembersInjector implements MembersInjector<DyWebViewActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public DyWebViewActivity_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DyWebViewActivity> create(
      Provider<FeedbackPresenter> presenterProvider) {
    return new DyWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DyWebViewActivity instance) {
    // A null activity fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
