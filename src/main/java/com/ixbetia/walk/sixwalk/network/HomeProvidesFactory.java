/*
 * Exposes NetworkModule.createHomeService as a Provider of HomeRepository. get() takes a builder
 * from clientProvider, the module builds a HomeApi client with it, and a null result is refused.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class HomeProvidesFactory implements Factory<HomeRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  /**
   * Stores both dependencies; the assert lines have no effect unless assertions are enabled.
   */
  public HomeProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public HomeRepository get() {
    return Preconditions.checkNotNull(
      module.createHomeService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new HomeProvidesFactory(module, clientProvider);
  }
}
