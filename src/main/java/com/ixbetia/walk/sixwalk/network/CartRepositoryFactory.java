/*
 * Builds a CartRepository on demand by passing an OkHttpClient.Builder from clientProvider to
 * NetworkModule.createCartService and rejecting a null result.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartRepositoryFactory implements Factory<CartRepository> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  public CartRepositoryFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider
    // fails later, inside get.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public CartRepository get() {
    // Each call asks the provider and the module again, so nothing is cached here; a null from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createCartService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new CartRepositoryFactory(module, clientProvider);
  }
}
