/*
 * Hands out IRefWatcherHolder instances by calling AppModule.privideRefWatcherHolder, which takes
 * no dependencies, on every get().
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.util.leakcanary.IRefWatcherHolder;

public final class AppModule_PrivideRefWatcherHolderFactory implements Factory<IRefWatcherHolder> {
  private final AppModule module;

  public AppModule_PrivideRefWatcherHolderFactory(AppModule module) {
    this.module = module;
  }

  public static IRefWatcherHolder privideRefWatcherHolder(AppModule instance) {
    // A null module result is rejected with a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.privideRefWatcherHolder());
  }

  @Override
  public IRefWatcherHolder get() {
    return privideRefWatcherHolder(module);
  }
}
