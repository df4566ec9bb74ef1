/*
 * Supplies the MainApplication obtained through AppContextHolder.getApplication, so the holder's
 * cast runs on every get call; a null result throws NullPointerException with the given message.
 */
package com.ixbetia.walk.sixwalk.network;

import com.ixbetia.walk.sixwalk.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationFactory implements Factory<MainApplication> {
  private final AppContextHolder holder;

  public MainApplicationFactory(AppContextHolder holder) {
    assert holder != null;
    this.holder = holder;
  }

  @Override
  public MainApplication get() {
    return Preconditions.checkNotNull(
        holder.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainApplication> create(AppContextHolder holder) {
    return new MainApplicationFactory(holder);
  }
}
