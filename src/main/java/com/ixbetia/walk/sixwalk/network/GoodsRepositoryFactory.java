/*
 * Implements Dagger's Factory to supply a GoodsRepository. On each get call it hands an
 * OkHttpClient.Builder from the provider to NetworkModule.createGoodsService and refuses a null
 * result.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.GoodsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * Asserts guard against null arguments only when assertions are enabled at runtime.
   */
  public GoodsRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Wraps the constructor and exposes the result as Factory<GoodsRepository>.
   */
  public static Factory<GoodsRepository> create(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new GoodsRepositoryFactory(module, clientProvider);
  }

  @Override
  public GoodsRepository get() {
    return Preconditions.checkNotNull(
        module.createGoodsService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
