/*
 * Builds a DataRepositoryHolder by handing a builder from clientProvider to
 * NetworkModule.createJandanService; the module method is named differently from the type it
 * returns, so trace this repository through that method name.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.DataRepositoryHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryHolderFactory implements Factory<DataRepositoryHolder> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  public DataRepositoryHolderFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public DataRepositoryHolder get() {
    // A new builder is fetched and the module called on every get, so the caller decides whether
    // instances are reused; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createJandanService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataRepositoryHolder> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new DataRepositoryHolderFactory(module, clientProvider);
  }
}
