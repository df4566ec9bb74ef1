/*
 * Gives an AddressManagerActivity its AddressPresenter by keeping one provider and passing it,
 * together with the activity, to BaseActivity_MembersInjector.injectPresenter whenever
 * injectMembers runs.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseActivity_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.AddressPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressManagerActivity_MembersInjector implements MembersInjector<AddressManagerActivity> {
  private final Provider<AddressPresenter> provider;

  public AddressManagerActivity_MembersInjector(Provider<AddressPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * This static factory does the same as the constructor, and AddressAddActivity's injector takes
   * the same AddressPresenter provider type.
   */
  public static MembersInjector<AddressManagerActivity> create(Provider<AddressPresenter> provider) {
    return new AddressManagerActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AddressManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, provider);
  }
}
