/*
 * Builds a WechatRepository by passing an OkHttpClient.Builder from clientProvider to
 * NetworkModule.createWechatService on every get call.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.api.WechatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WechatRepositoryFactory implements Factory<WechatRepository> {
  private final NetworkModule module;

  private final Provider<okhttp3.OkHttpClient.Builder> clientProvider;

  public WechatRepositoryFactory(NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public WechatRepository get() {
    // The builder and the service are requested anew on each call; if createWechatService returns
    // null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createWechatService(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WechatRepository> create(
      NetworkModule module, Provider<okhttp3.OkHttpClient.Builder> clientProvider) {
    return new WechatRepositoryFactory(module, clientProvider);
  }
}
