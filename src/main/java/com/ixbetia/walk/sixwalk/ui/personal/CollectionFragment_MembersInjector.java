/*
 * Supplies a CollectionFragment with its presenter. The provider kept from create or the
 * constructor goes, with the fragment, to BaseFragment_MembersInjector.injectPresenter inside
 * injectMembers.
 */
package com.ixbetia.walk.sixwalk.ui.personal;

import com.ixbetia.walk.sixwalk.ui.base.BaseFragment_MembersInjector;
import com.ixbetia.walk.sixwalk.ui.personal.presenter.CollectionPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CollectionFragment_MembersInjector implements MembersInjector<CollectionFragment> {
  private final Provider<CollectionPresenter>
      provider;

  public CollectionFragment_MembersInjector(Provider<CollectionPresenter> provider) {
    // The check applies only when the runtime enables assertions, and the constructor stores the
    // provider without calling it.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CollectionFragment> create(Provider<CollectionPresenter> provider) {
    return new CollectionFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CollectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
