/*
 * Exposes the CoroutineScope returned by the stored CoreModule's provideApplicationCoroutineScope.
 * get calls through to the static method, which takes no other dependencies and invokes the module
 * on each call.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoreModule_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoreModule module;

  public CoreModule_ProvideApplicationCoroutineScopeFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope(module);
  }

  public static CoreModule_ProvideApplicationCoroutineScopeFactory create(CoreModule module) {
    return new CoreModule_ProvideApplicationCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideApplicationCoroutineScope(CoreModule instance) {
    // A null scope from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationCoroutineScope());
  }
}
