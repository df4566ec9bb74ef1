/*
 * Implements Dagger's Factory to supply an ActivityListRepository2. On each get call it asks
 * NetworkModule to build the repository from an OkHttpClient.Builder taken from the injected
 * provider.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.ActivityListRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppServiceFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise null arguments pass
   * through and fail later in get.
   */
  public AppServiceFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Returns the factory typed as Factory<ActivityListRepository2>, though the class itself
   * implements raw Factory.
   */
  public static Factory<ActivityListRepository2> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new AppServiceFactory(module, clientProvider);
  }

  @Override
  public ActivityListRepository2 get() {
    return Preconditions.checkNotNull(
        module.createActivityList2Service(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
