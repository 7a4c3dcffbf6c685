/*
 * Exposes the Context returned by the stored CoreModule's provideContext. It takes no other inputs
 * and calls the module on each get.
 */
package ru.pelrorex.modules.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CoreModule_ProvideContextFactory create(CoreModule module) {
    return new CoreModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CoreModule instance) {
    // A null Context from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
