/*
 * Supplies FunctionsConfig from AppModule.provideFunctionsConfig, which takes no injected
 * dependencies; create() and the constructor both just store the module.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.app.FunctionsConfig;

public final class AppModule_ProvideFunctionsConfigFactory implements Factory<FunctionsConfig> {
  private final AppModule module;

  public AppModule_ProvideFunctionsConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FunctionsConfig get() {
    // No result is cached here, so each call asks the module again.
    return provideFunctionsConfig(module);
  }

  public static AppModule_ProvideFunctionsConfigFactory create(AppModule module) {
    return new AppModule_ProvideFunctionsConfigFactory(module);
  }

  public static FunctionsConfig provideFunctionsConfig(AppModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFunctionsConfig());
  }
}
