/*
 * Supplies AppreciateRepository by running NetworkModule.createAppreciateService on each get(),
 * giving it a fresh builder from clientProvider; the repository wraps a Retrofit AppreciateApi
 * proxy.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.AppreciateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AppreciateProvidesFactory implements Factory<AppreciateRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public AppreciateProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public AppreciateRepository get() {
    // The builder is requested before the module call, so a failure inside clientProvider.get()
    // propagates out of get() before the module method runs.
    return Preconditions.checkNotNull(
      module.createAppreciateService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppreciateRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new AppreciateProvidesFactory(module, clientProvider);
  }
}
