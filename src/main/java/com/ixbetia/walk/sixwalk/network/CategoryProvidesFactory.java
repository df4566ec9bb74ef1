/*
 * Provides CategoryRepository for injection. The module and client-builder provider are fixed at
 * construction, and get() combines them through NetworkModule.createCategoryService over
 * CategoryApi.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class CategoryProvidesFactory implements Factory<CategoryRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public CategoryProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public CategoryRepository get() {
    // Returns what the module produced, or throws NullPointerException with the given message when
    // that is null.
    return Preconditions.checkNotNull(
      module.createCategoryService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new CategoryProvidesFactory(module, clientProvider);
  }
}
