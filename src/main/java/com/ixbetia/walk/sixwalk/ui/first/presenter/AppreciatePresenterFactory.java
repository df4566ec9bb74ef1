/*
 * Creates AppreciatePresenter objects: every get() pulls an AppreciateRepository from the
 * provider, builds a new presenter around it, and passes that presenter through the members
 * injector before handing it back.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.AppreciateRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppreciatePresenterFactory implements Factory<AppreciatePresenter> {
  private final MembersInjector<AppreciatePresenter> membersInjector;
  private final Provider<AppreciateRepository> provider;

  public AppreciatePresenterFactory(
      MembersInjector<AppreciatePresenter> membersInjector,
      Provider<AppreciateRepository> provider) {
    // Assertions are off unless enabled at runtime, so these lines do not guarantee non-null
    // fields; a null provider would fail on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AppreciatePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AppreciatePresenter(provider.get()));
  }

  public static Factory<AppreciatePresenter> create(
      MembersInjector<AppreciatePresenter> membersInjector,
      Provider<AppreciateRepository> provider) {
    return new AppreciatePresenterFactory(membersInjector, provider);
  }
}
