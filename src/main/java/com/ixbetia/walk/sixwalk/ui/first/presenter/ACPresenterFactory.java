/*
 * Builds ACPresenter instances for Dagger: each get() asks the provider for a repository,
 * constructs a new presenter with it, then applies the members injector before returning that same
 * presenter.
 */
package com.ixbetia.walk.sixwalk.ui.first.presenter;

import com.ixbetia.walk.sixwalk.api.ACDetailRepository;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ACPresenterFactory implements Factory<ACPresenter> {
  private final MembersInjector<ACPresenter> membersInjector;
  private final Provider<ACDetailRepository> provider;

  public ACPresenterFactory(
      MembersInjector<ACPresenter> membersInjector,
      Provider<ACDetailRepository> provider) {
    // Java assert runs only when assertions are enabled, so otherwise a null argument is stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ACPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ACPresenter(provider.get()));
  }

  public static Factory<ACPresenter> create(
      MembersInjector<ACPresenter> membersInjector,
      Provider<ACDetailRepository> provider) {
    return new ACPresenterFactory(membersInjector, provider);
  }
}
