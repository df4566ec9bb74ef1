/*
 * Builds a ShareRepository by passing an OkHttpClient.Builder from clientProvider to
 * NetworkModule.createShareService and rejecting a null result.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.ShareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShareRepositoryFactory implements Factory<ShareRepository> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  public ShareRepositoryFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ShareRepository get() {
    // The provider and the module are called again on every get, with no caching here; a null from
    // createShareService becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.createShareService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new ShareRepositoryFactory(module, clientProvider);
  }
}
