/*
 * Supplies the schedule sidebar runner factory to the dependency graph. The provider method needs
 * no inputs, so create() returns a single shared instance held in a lazily loaded holder class.
 */
package ru.pelrorex.modules.olympics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  @Override
  public ISidebarRunnerFactory get() {
    // Each call invokes the module method anew, and a null result fails inside the check below.
    return provideOlympicsScheduleSidebarRunnerFactory();
  }

  public static OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISidebarRunnerFactory provideOlympicsScheduleSidebarRunnerFactory() {
    return Preconditions.checkNotNullFromProvides(OlympicsModule.provideOlympicsScheduleSidebarRunnerFactory());
  }

  /**
   * The JVM creates INSTANCE on the first create() call, when this holder class is first
   * initialized.
   */
  private static final class InstanceHolder {
    private static final OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory INSTANCE = new OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory();
  }
}
