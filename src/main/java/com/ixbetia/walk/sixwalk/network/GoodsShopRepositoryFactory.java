/*
 * Implements Dagger's Factory to supply a GoodsShopRepository. It calls
 * NetworkModule.createGoodsShopService with a builder pulled from the injected provider on every
 * get.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.GoodsShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsShopRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * Both arguments are stored as final fields. The asserts check them only under an
   * assertions-enabled JVM.
   */
  public GoodsShopRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Returns a new factory each time. It does not cache or share instances.
   */
  public static Factory<GoodsShopRepository> create(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new GoodsShopRepositoryFactory(module, clientProvider);
  }

  @Override
  public GoodsShopRepository get() {
    return Preconditions.checkNotNull(
        module.createGoodsShopService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
