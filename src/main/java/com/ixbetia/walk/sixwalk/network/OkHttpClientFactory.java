/*
 * Implements Dagger's Factory to supply the OkHttpClient.Builder that the repository factories
 * draw from. It takes only NetworkModule and no provider.
 */
package com.ixbetia.walk.sixwalk.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the factory typed as Factory<OkHttpClient.Builder>.
   */
  public static Factory<okhttp3.OkHttpClient.Builder> create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }

  @Override
  public okhttp3.OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        module.createOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
