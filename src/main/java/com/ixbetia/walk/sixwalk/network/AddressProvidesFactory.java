/*
 * Makes an AddressRepository available to injection. get() fetches an OkHttpClient.Builder,
 * NetworkModule.createAddressService builds a Retrofit client over AddressApi with it, and the
 * non-null result is returned.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AddressProvidesFactory implements Factory<AddressRepository> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> clientProvider;

  public AddressProvidesFactory(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    // Skipped unless assertions are enabled, so a null clientProvider is caught only when get()
    // dereferences it.
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public AddressRepository get() {
    return Preconditions.checkNotNull(
      module.createAddressService(clientProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressRepository> create(NetworkModule module, Provider<OkHttpClient.Builder> clientProvider) {
    return new AddressProvidesFactory(module, clientProvider);
  }
}
