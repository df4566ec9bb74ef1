/*
 * Adapts NetworkModule.createCollectionService to a Provider of CollectionRepository. Each get()
 * obtains a new OkHttpClient.Builder from clientProvider and returns the repository built over
 * CollectionApi.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class CollectionProvidesFactory implements Factory<CollectionRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public CollectionProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    // Java assertions are normally off at run time, so this check helps only in runs that enable
    // them.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public CollectionRepository get() {
    return Preconditions.checkNotNull(
      module.createCollectionService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new CollectionProvidesFactory(module, clientProvider);
  }
}
