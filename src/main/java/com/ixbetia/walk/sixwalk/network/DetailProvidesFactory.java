/*
 * Supplies DetailRepository by pairing the held NetworkModule with a client-builder provider.
 * get() passes a fresh builder to createDetailService, which builds a Retrofit proxy for
 * DetailApi.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.DetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class DetailProvidesFactory implements Factory<DetailRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public DetailProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Each call repeats the whole chain, including building a new OkHttpClient and Retrofit instance
   * inside the module method.
   */
  @Override
  public DetailRepository get() {
    return Preconditions.checkNotNull(
      module.createDetailService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new DetailProvidesFactory(module, clientProvider);
  }
}
