/*
 * Supplies the medals sidebar runner factory to the dependency graph. The provider method takes no
 * inputs, so create() hands out one shared instance of this class, kept in a holder class that is
 * loaded on first use.
 */
package ru.pelrorex.modules.olympics.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  @Override
  public ISidebarRunnerFactory get() {
    // Only this class is shared; each get() calls the module method again.
    return provideOlympicsMedalsSidebarRunnerFactory();
  }

  public static OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ISidebarRunnerFactory provideOlympicsMedalsSidebarRunnerFactory() {
    return Preconditions.checkNotNullFromProvides(OlympicsModule.provideOlympicsMedalsSidebarRunnerFactory());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so that single
   * instance is built then.
   */
  private static final class InstanceHolder {
    private static final OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory INSTANCE = new OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory();
  }
}
