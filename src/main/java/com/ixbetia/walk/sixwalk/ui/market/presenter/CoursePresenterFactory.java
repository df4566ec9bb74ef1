/*
 * Creates CoursePresenter instances for Dagger: get() pulls a CategoryRepository from apiProvider
 * on every call, constructs the presenter with it, and returns the instance after membersInjector
 * has injected its members.
 */
package com.ixbetia.walk.sixwalk.ui.market.presenter;

import com.ixbetia.walk.sixwalk.api.CategoryRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final MembersInjector<CoursePresenter> membersInjector;
  private final Provider<CategoryRepository> apiProvider;

  public CoursePresenterFactory(
      MembersInjector<CoursePresenter> membersInjector,
      Provider<CategoryRepository> apiProvider) {
    // Both null checks are Java asserts, active only with assertions enabled, so a null provider
    // would otherwise surface later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CoursePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CoursePresenter(apiProvider.get()));
  }

  public static Factory<CoursePresenter> create(
      MembersInjector<CoursePresenter> membersInjector,
      Provider<CategoryRepository> apiProvider) {
    return new CoursePresenterFactory(membersInjector, apiProvider);
  }
}
