/*
 * Produces ExtendPresenter instances: get() fetches an ActivityRepository2 from the provider,
 * constructs the presenter with it, applies the members injector, and returns that object. The
 * static create() is only a shorthand for the constructor.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ActivityRepository2;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExtendPresenterFactory implements Factory<ExtendPresenter> {
  private final MembersInjector<ExtendPresenter> membersInjector;
  private final Provider<ActivityRepository2> provider;

  public ExtendPresenterFactory(
      MembersInjector<ExtendPresenter> membersInjector,
      Provider<ActivityRepository2> provider) {
    // Checked only when the JVM runs with assertions enabled; without them a null is stored and
    // fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ExtendPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ExtendPresenter(provider.get()));
  }

  public static Factory<ExtendPresenter> create(
      MembersInjector<ExtendPresenter> membersInjector,
      Provider<ActivityRepository2> provider) {
    return new ExtendPresenterFactory(membersInjector, provider);
  }
}
