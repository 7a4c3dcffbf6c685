/*
 * Supplies the ApplicationConfig from AppModule.provideApplicationConfig, which has no injected
 * inputs; create() and the constructor are interchangeable ways to build the factory.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class AppModule_ProvideApplicationConfigFactory implements Factory<ApplicationConfig> {
  private final AppModule module;

  public AppModule_ProvideApplicationConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationConfig get() {
    return provideApplicationConfig(module);
  }

  public static AppModule_ProvideApplicationConfigFactory create(AppModule module) {
    return new AppModule_ProvideApplicationConfigFactory(module);
  }

  public static ApplicationConfig provideApplicationConfig(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null config from here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationConfig());
  }
}
