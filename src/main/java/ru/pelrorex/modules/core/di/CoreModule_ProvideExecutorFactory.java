/*
 * Supplies an ExecutorService by delegating to CoreModule.provideExecutor(). get() runs the module
 * method again on every call and keeps no instance of its own.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class CoreModule_ProvideExecutorFactory implements Factory<ExecutorService> {
  private final CoreModule module;

  public CoreModule_ProvideExecutorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideExecutor(module);
  }

  public static CoreModule_ProvideExecutorFactory create(CoreModule module) {
    return new CoreModule_ProvideExecutorFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers never receive a null
   * executor.
   */
  public static ExecutorService provideExecutor(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutor());
  }
}
