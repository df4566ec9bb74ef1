/*
 * Implements Dagger's Factory to supply a MessageRepository. It calls
 * NetworkModule.createMessageService with an OkHttpClient.Builder obtained from the provider on
 * every get.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.MessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageRepositoryFactory implements Factory {
  private final NetworkModule module;
  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  /**
   * Null arguments are caught here only when the JVM runs with assertions enabled.
   */
  public MessageRepositoryFactory(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  /**
   * Static creation method, returning the factory as Factory<MessageRepository>.
   */
  public static Factory<MessageRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new MessageRepositoryFactory(module, clientProvider);
  }

  @Override
  public MessageRepository get() {
    return Preconditions.checkNotNull(
        module.createMessageService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
