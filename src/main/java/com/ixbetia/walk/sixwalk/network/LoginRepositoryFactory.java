/*
 * Implements Dagger's Factory to supply a LoginRepository, built by
 * NetworkModule.createLoginService from a builder that the injected provider yields on each get.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * The asserts take effect only when assertions are enabled. The fields are final once set.
   */
  public LoginRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Creates a new factory, exposed as Factory<LoginRepository>.
   */
  public static Factory<LoginRepository> create(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new LoginRepositoryFactory(module, clientProvider);
  }

  @Override
  public LoginRepository get() {
    return Preconditions.checkNotNull(
        module.createLoginService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
