/*
 * Supplies ActivityPresenter instances. get() takes a repository from the provider, passes it to
 * the package-private constructor, runs the members injector on the result and returns that same
 * presenter, so each call yields a new presenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivityPresenterFactory implements Factory<ActivityPresenter> {
  private final MembersInjector<ActivityPresenter> membersInjector;
  private final Provider<ActivityRepository> provider;

  public ActivityPresenterFactory(
      MembersInjector<ActivityPresenter> membersInjector,
      Provider<ActivityRepository> provider) {
    // These checks fire only with Java assertions enabled; otherwise null inputs surface later,
    // when get() dereferences them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ActivityPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ActivityPresenter(provider.get()));
  }

  public static Factory<ActivityPresenter> create(
      MembersInjector<ActivityPresenter> membersInjector,
      Provider<ActivityRepository> provider) {
    return new ActivityPresenterFactory(membersInjector, provider);
  }
}
