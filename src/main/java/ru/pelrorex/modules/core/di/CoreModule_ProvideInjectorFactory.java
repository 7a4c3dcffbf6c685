/*
 * Hands out the Injector that CoreModule.provideInjector() returns, calling the module on every
 * get() and keeping nothing between calls.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideInjectorFactory implements Factory<Injector> {
  private final CoreModule module;

  public CoreModule_ProvideInjectorFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Injector get() {
    return provideInjector(module);
  }

  public static CoreModule_ProvideInjectorFactory create(CoreModule module) {
    return new CoreModule_ProvideInjectorFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException.
   */
  public static Injector provideInjector(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInjector());
  }
}
