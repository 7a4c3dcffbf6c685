/*
 * Supplies the ISidebarRunnerFactory produced by CoreModule.provideOurAppsSidebarRunnerFactory().
 * Its return type is the same as the other sidebar runner factories here. Calling the wrong
 * provide method would still compile but would bind the wrong runner factory.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final CoreModule module;

  public CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideOurAppsSidebarRunnerFactory(module);
  }

  public static CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory create(CoreModule module) {
    return new CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory(module);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static ISidebarRunnerFactory provideOurAppsSidebarRunnerFactory(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOurAppsSidebarRunnerFactory());
  }
}
