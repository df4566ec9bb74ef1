/*
 * Implements Dagger's Factory to supply a GoodsInstitutionRepository. Each get call passes an
 * OkHttpClient.Builder from the provider to NetworkModule.createGoodsInstitutionService and
 * rejects a null result.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.GoodsInstitutionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GoodsInstitutionRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * The null checks are Java asserts, so they are skipped unless assertions are enabled.
   */
  public GoodsInstitutionRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Static creation method, returning the factory under the typed Factory interface.
   */
  public static Factory<GoodsInstitutionRepository> create(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new GoodsInstitutionRepositoryFactory(module, clientProvider);
  }

  @Override
  public GoodsInstitutionRepository get() {
    return Preconditions.checkNotNull(
        module.createGoodsInstitutionService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
