/*
 * Exposes the String returned by the stored CoreModule's provideAndroidId as a dependency, asking
 * the module again on every get call.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAndroidIdFactory implements Factory<String> {
  private final CoreModule module;

  public CoreModule_ProvideAndroidIdFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAndroidId(module);
  }

  public static CoreModule_ProvideAndroidIdFactory create(CoreModule module) {
    return new CoreModule_ProvideAndroidIdFactory(module);
  }

  public static String provideAndroidId(CoreModule instance) {
    // A null id from the module raises a NullPointerException rather than reaching the places it
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidId());
  }
}
