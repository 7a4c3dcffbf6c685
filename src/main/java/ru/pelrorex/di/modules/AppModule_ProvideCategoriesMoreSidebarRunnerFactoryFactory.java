/*
 * Supplies an ISidebarRunnerFactory from AppModule.provideCategoriesMoreSidebarRunnerFactory,
 * which needs no injected arguments.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final AppModule module;

  public AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // Every call goes back to the module, because this class holds only the module reference and
    // no built runner factory.
    return provideCategoriesMoreSidebarRunnerFactory(module);
  }

  public static AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory create(AppModule module) {
    return new AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory(module);
  }

  public static ISidebarRunnerFactory provideCategoriesMoreSidebarRunnerFactory(AppModule instance) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesMoreSidebarRunnerFactory());
  }
}
