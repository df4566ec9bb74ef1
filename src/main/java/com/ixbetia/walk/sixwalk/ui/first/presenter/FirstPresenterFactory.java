/*
 * Builds FirstPresenter instances: get() draws a HomeRepository from the provider, constructs a
 * new presenter, runs the members injector over it and returns it. create() only wraps the
 * constructor.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.HomeRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirstPresenterFactory implements Factory<FirstPresenter> {
  private final MembersInjector<FirstPresenter> membersInjector;
  private final Provider<HomeRepository> provider;

  public FirstPresenterFactory(
      MembersInjector<FirstPresenter> membersInjector,
      Provider<HomeRepository> provider) {
    // Java asserts are inactive by default, so these checks only catch a null argument when
    // assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public FirstPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FirstPresenter(provider.get()));
  }

  public static Factory<FirstPresenter> create(
      MembersInjector<FirstPresenter> membersInjector,
      Provider<HomeRepository> provider) {
    return new FirstPresenterFactory(membersInjector, provider);
  }
}
