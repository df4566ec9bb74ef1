/*
 * Implements Dagger's Factory to supply an OrderRepository. It passes a builder from the injected
 * provider to NetworkModule.createOrderService on each get call.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled. Otherwise the failure shows
   * up later, in get.
   */
  public OrderRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Creates a new factory and exposes it as Factory<OrderRepository>.
   */
  public static Factory<OrderRepository> create(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new OrderRepositoryFactory(module, clientProvider);
  }

  @Override
  public OrderRepository get() {
    return Preconditions.checkNotNull(
        module.createOrderService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
