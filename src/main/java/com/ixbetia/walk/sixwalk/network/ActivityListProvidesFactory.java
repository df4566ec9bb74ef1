/*
 * Provides ActivityListRepository by asking clientProvider for a builder and passing it to
 * NetworkModule.createActivityListService, which targets ActivityListApi.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.ActivityListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ActivityListProvidesFactory implements Factory<ActivityListRepository> {
  private final NetworkModule module;

  /**
   * Queried once per get(), so each repository request receives its own builder.
   */
  private final Provider<OkHttpClient.Builder> clientProvider;

  public ActivityListProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * get() keeps no cache of its own; whether the same repository object comes back depends on
   * ActivityListRepository.getInstance.
   */
  @Override
  public ActivityListRepository get() {
    return Preconditions.checkNotNull(
      module.createActivityListService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityListRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new ActivityListProvidesFactory(module, clientProvider);
  }
}
