/*
 * Supplies an ISidebarRunnerFactory through
 * CoreModule.provideInvaluableLeagueSidebarRunnerFactory(). It shares its return type with the
 * feedback, preferences and our-apps sidebar factories, so the provide method called, not the
 * type, decides which runner factory a consumer receives.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final CoreModule module;

  public CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideInvaluableLeagueSidebarRunnerFactory(module);
  }

  public static CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory create(
      CoreModule module) {
    return new CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory(module);
  }

  /**
   * Throws NullPointerException on a null module result.
   */
  public static ISidebarRunnerFactory provideInvaluableLeagueSidebarRunnerFactory(
      CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvaluableLeagueSidebarRunnerFactory());
  }
}
