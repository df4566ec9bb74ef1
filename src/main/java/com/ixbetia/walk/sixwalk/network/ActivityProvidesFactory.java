/*
 * Connects NetworkModule.createActivityService to dependency injection. It produces an
 * ActivityRepository backed by ActivityApi, using a client builder that clientProvider supplies on
 * every get().
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ActivityProvidesFactory implements Factory<ActivityRepository> {
  /**
   * The module whose createActivityService does the Retrofit setup; only the reference is held.
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public ActivityProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ActivityRepository get() {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
      module.createActivityService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new ActivityProvidesFactory(module, clientProvider);
  }
}
