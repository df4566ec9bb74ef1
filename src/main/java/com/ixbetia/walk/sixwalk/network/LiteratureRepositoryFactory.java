/*
 * Implements Dagger's Factory to supply a LiteratureRepository. It builds the repository through
 * NetworkModule.createLiteratureService, using an OkHttpClient.Builder from the provider.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.LiteratureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LiteratureRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * The null checks run only when assertions are turned on. Otherwise null is accepted here.
   */
  public LiteratureRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Static creation method, returning the factory under its typed Factory interface.
   */
  public static Factory<LiteratureRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new LiteratureRepositoryFactory(module, clientProvider);
  }

  @Override
  public LiteratureRepository get() {
    return Preconditions.checkNotNull(
        module.createLiteratureService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
