/*
 * Supplies the ContentScreenCounter created by the stored CoreModule. get forwards to the static
 * provideContentScreenCounter, which calls the module every time. Whether callers share one
 * counter therefore depends on the module or on scoping, not on this class.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.user.ContentScreenCounter;

public final class CoreModule_ProvideContentScreenCounterFactory implements Factory<ContentScreenCounter> {
  private final CoreModule module;

  public CoreModule_ProvideContentScreenCounterFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ContentScreenCounter get() {
    return provideContentScreenCounter(module);
  }

  public static CoreModule_ProvideContentScreenCounterFactory create(CoreModule module) {
    return new CoreModule_ProvideContentScreenCounterFactory(module);
  }

  public static ContentScreenCounter provideContentScreenCounter(CoreModule instance) {
    // Null results throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentScreenCounter());
  }
}
