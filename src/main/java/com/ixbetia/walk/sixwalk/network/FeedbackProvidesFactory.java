/*
 * Provides FeedbackRepository through NetworkModule.createFeedbackService, which builds it over
 * CollectCommentApi. get() feeds that method a builder from clientProvider.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class FeedbackProvidesFactory implements Factory<FeedbackRepository> {
  private final NetworkModule module;

  /**
   * Source of the OkHttpClient.Builder handed to the module on every get().
   */
  private final Provider<OkHttpClient.Builder> clientProvider;

  public FeedbackProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public FeedbackRepository get() {
    // Guards the injected value: a null from createFeedbackService becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
      module.createFeedbackService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new FeedbackProvidesFactory(module, clientProvider);
  }
}
