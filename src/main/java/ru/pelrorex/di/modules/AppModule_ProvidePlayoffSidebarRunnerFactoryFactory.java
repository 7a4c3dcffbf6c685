/*
 * Provides the playoff sidebar runner factory straight from AppModule, with no other dependencies.
 * get() calls the module method each time and throws NullPointerException if it returns null. This
 * class stores only the module.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePlayoffSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final AppModule module;

  public AppModule_ProvidePlayoffSidebarRunnerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return providePlayoffSidebarRunnerFactory(module);
  }

  public static AppModule_ProvidePlayoffSidebarRunnerFactoryFactory create(AppModule module) {
    return new AppModule_ProvidePlayoffSidebarRunnerFactoryFactory(module);
  }

  // Usable without a factory instance when the module is already at hand.
  public static ISidebarRunnerFactory providePlayoffSidebarRunnerFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayoffSidebarRunnerFactory());
  }
}
