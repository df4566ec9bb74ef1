/*
 * Gives a UserInfoActivity its UserInfoPresenter by handing the provider stored at construction,
 * together with the activity, to BaseActivity_MembersInjector.injectPresenter on every
 * injectMembers call.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> provider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> provider) {
    // This check is active only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserInfoPresenter> provider) {
    return new UserInfoActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Rejecting null here means injectPresenter is only reached with a real activity instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, provider);
  }
}
