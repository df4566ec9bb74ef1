/*
 * Supplies an ActivityListFragment with its presenter. The provider comes in through create or the
 * constructor, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.ActivityListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<ActivityListPresenter>
      provider;

  public ActivityListFragment_MembersInjector(Provider<ActivityListPresenter> provider) {
    // Java asserts run only when assertions are enabled on the runtime, and without that this
    // check does nothing.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ActivityListFragment> create(Provider<ActivityListPresenter> provider) {
    return new ActivityListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ActivityListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
