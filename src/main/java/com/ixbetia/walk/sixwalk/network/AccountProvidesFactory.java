/*
 * Builds the AccountRepository binding for injection. It passes a builder obtained from
 * clientProvider to NetworkModule.createAccountService, so each request gets a client made from
 * that builder.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AccountProvidesFactory implements Factory<AccountRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public AccountProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountRepository get() {
    // A null result from the module method raises NullPointerException with this message instead
    // of letting null reach the injection site.
    return Preconditions.checkNotNull(
      module.createAccountService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new AccountProvidesFactory(module, clientProvider);
  }
}
