/*
 * Builds a StudyRepository by passing an OkHttpClient.Builder from clientProvider to
 * NetworkModule.createStudyService, on each get call.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.StudyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudyRepositoryFactory implements Factory<StudyRepository> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  public StudyRepositoryFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public StudyRepository get() {
    // Each call makes a new request to the provider and the module, so reuse depends on them; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createStudyService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudyRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new StudyRepositoryFactory(module, clientProvider);
  }
}
