/*
 * Implements Dagger's Factory to supply a MainRepository. Each get call feeds an
 * OkHttpClient.Builder from the provider into NetworkModule.createMainService.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * The argument checks are Java asserts, so they are active only with assertions enabled.
   */
  public MainRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Returns a new factory under the typed Factory interface.
   */
  public static Factory<MainRepository> create(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new MainRepositoryFactory(module, clientProvider);
  }

  @Override
  public MainRepository get() {
    return Preconditions.checkNotNull(
        module.createMainService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
