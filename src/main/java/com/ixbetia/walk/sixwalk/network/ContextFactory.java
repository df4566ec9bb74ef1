/*
 * Supplies the Context held by an AppContextHolder unchanged, on every get call, and throws
 * NullPointerException with the given message if that context is null.
 */
package com.ixbetia.walk.sixwalk.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppContextHolder holder;

  public ContextFactory(AppContextHolder holder) {
    assert holder != null;
    this.holder = holder;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        holder.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppContextHolder holder) {
    return new ContextFactory(holder);
  }
}
