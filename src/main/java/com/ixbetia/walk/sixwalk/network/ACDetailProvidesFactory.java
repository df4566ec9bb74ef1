/*
 * Supplies an ACDetailRepository on demand: each get() pulls a fresh OkHttpClient.Builder from
 * clientProvider and hands it to NetworkModule.createACDetailService, which wraps a Retrofit proxy
 * of ActivityCollectApi.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.ACDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ACDetailProvidesFactory implements Factory<ACDetailRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public ACDetailProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and fails at the first get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ACDetailRepository get() {
    return Preconditions.checkNotNull(
      module.createACDetailService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ACDetailRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new ACDetailProvidesFactory(module, clientProvider);
  }
}
