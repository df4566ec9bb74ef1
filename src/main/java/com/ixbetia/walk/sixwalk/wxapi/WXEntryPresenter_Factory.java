/*
 * Builds a WXEntryPresenter on each get call. It asks the provider for a repository, passes it to
 * the package-private constructor, and then lets the members injector apply field injection to the
 * new instance. The static create method only wraps the two dependencies, which are stored at
 * construction.
 */
package com.ixbetia.walk.sixwalk.wxapi;

import com.ixbetia.walk.sixwalk.api.WechatRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WXEntryPresenter_Factory implements Factory<WXEntryPresenter> {
  private final MembersInjector<WXEntryPresenter> membersInjector;

  private final Provider<WechatRepository> repositoryProvider;

  public WXEntryPresenter_Factory(
      MembersInjector<WXEntryPresenter> membersInjector,
      Provider<WechatRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WXEntryPresenter get() {
    // Field injection runs after construction, so the constructor itself can use only the
    // repository.
    return MembersInjectors.injectMembers(
        membersInjector, new WXEntryPresenter(repositoryProvider.get()));
  }

  public static Factory<WXEntryPresenter> create(
      MembersInjector<WXEntryPresenter> membersInjector,
      Provider<WechatRepository> repositoryProvider) {
    return new WXEntryPresenter_Factory(membersInjector, repositoryProvider);
  }
}
