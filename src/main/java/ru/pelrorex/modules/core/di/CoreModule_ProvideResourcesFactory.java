/*
 * Supplies Android Resources to the Dagger graph by calling CoreModule; the factory stores only
 * the module, so every get() asks the module again.
 */
package ru.pelrorex.modules.core.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CoreModule module;

  public CoreModule_ProvideResourcesFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static CoreModule_ProvideResourcesFactory create(CoreModule module) {
    return new CoreModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(CoreModule instance) {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
