/*
 * Provides LiteraturePresenter objects: each get() takes a LiteratureRepository from the provider,
 * builds a new presenter with it, passes the presenter through the members injector and returns
 * it. create() simply calls the constructor.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.LiteratureRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiteraturePresenterFactory implements Factory<LiteraturePresenter> {
  private final MembersInjector<LiteraturePresenter> membersInjector;
  private final Provider<LiteratureRepository> provider;

  public LiteraturePresenterFactory(
      MembersInjector<LiteraturePresenter> membersInjector,
      Provider<LiteratureRepository> provider) {
    // With assertions disabled, as is the JVM default, a null injector or provider passes here and
    // only fails when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LiteraturePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LiteraturePresenter(provider.get()));
  }

  public static Factory<LiteraturePresenter> create(
      MembersInjector<LiteraturePresenter> membersInjector,
      Provider<LiteratureRepository> provider) {
    return new LiteraturePresenterFactory(membersInjector, provider);
  }
}
