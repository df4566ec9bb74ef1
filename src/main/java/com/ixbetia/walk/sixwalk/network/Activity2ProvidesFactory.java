/*
 * Turns NetworkModule.createActivity2Service into a Provider of ActivityRepository2. The module
 * and a client-builder provider are captured once, and each get() runs the module method again
 * over ActivityApi2.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.ActivityRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class Activity2ProvidesFactory implements Factory<ActivityRepository2> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public Activity2ProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ActivityRepository2 get() {
    return Preconditions.checkNotNull(
      module.createActivity2Service(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stores the same two arguments as the constructor and returns the
   * factory typed as Factory.
   */
  public static Factory<ActivityRepository2> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new Activity2ProvidesFactory(module, clientProvider);
  }
}
