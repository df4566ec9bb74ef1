/*
 * Builds a UserRepository by passing an OkHttpClient.Builder from clientProvider to
 * NetworkModule.createUserService and rejecting a null result.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  public UserRepositoryFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public UserRepository get() {
    // Nothing is cached, so each get asks for a new builder and a new service; a null from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createUserService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new UserRepositoryFactory(module, clientProvider);
  }
}
