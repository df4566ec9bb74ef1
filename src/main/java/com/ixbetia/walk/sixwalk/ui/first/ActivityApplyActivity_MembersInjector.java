/*
 * Dagger members injector for ActivityApplyActivity. It stores a provider of ActivityPresenter,
 * and injectMembers passes the activity and that provider to the base activity injector, which
 * fills the presenter field.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.first.presenter.ActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityApplyActivity_MembersInjector implements MembersInjector<ActivityApplyActivity> {
  private final Provider<ActivityPresenter> presenterProvider;

  public ActivityApplyActivity_MembersInjector(Provider<ActivityPresenter> presenterProvider) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // stored without any check.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivityApplyActivity> create(Provider<ActivityPresenter> presenterProvider) {  
      return new ActivityApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivityApplyActivity instance) {  
    // A null target is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
