/*
 * Makes FirstDetailPresenter objects: each get() obtains an ActivityListRepository2 from the
 * provider, hands it to the package-private constructor, injects members into the new presenter
 * and returns it, so no two calls share a presenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityListRepository2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirstDetailPresenterFactory implements Factory<FirstDetailPresenter> {
  private final MembersInjector<FirstDetailPresenter> membersInjector;
  private final Provider<ActivityListRepository2> provider;

  public FirstDetailPresenterFactory(
      MembersInjector<FirstDetailPresenter> membersInjector,
      Provider<ActivityListRepository2> provider) {
    // These asserts are skipped unless assertions are enabled, so a null injector or provider is
    // only noticed once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FirstDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FirstDetailPresenter(provider.get()));
  }

  public static Factory<FirstDetailPresenter> create(
      MembersInjector<FirstDetailPresenter> membersInjector,
      Provider<ActivityListRepository2> provider) {
    return new FirstDetailPresenterFactory(membersInjector, provider);
  }
}
