/*
 * Hands an AddressAddActivity its AddressPresenter. Each injectMembers call passes the stored
 * provider and the activity to BaseActivity_MembersInjector.injectPresenter.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.AddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressAddActivity_MembersInjector implements MembersInjector<AddressAddActivity> {
  private final Provider<AddressPresenter> provider;

  public AddressAddActivity_MembersInjector(Provider<AddressPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AddressAddActivity> create(Provider<AddressPresenter> provider) {
    return new AddressAddActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AddressAddActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is touched, so
    // injectPresenter is never called with null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, provider);
  }
}
