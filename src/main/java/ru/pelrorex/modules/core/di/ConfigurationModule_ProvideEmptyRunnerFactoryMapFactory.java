/*
 * Dagger factory with no inputs that returns the ISidebarRunnerFactory from
 * ConfigurationModule.INSTANCE.provideEmptyRunnerFactoryMap, throwing NullPointerException if that
 * is null.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory implements Factory<ISidebarRunnerFactory> {
  @Override
  public ISidebarRunnerFactory get() {
    return provideEmptyRunnerFactoryMap();
  }

  public static ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory create() {
    // Always hands back the one shared instance, since the factory has no fields that could differ
    // between instances.
    return InstanceHolder.INSTANCE;
  }

  public static ISidebarRunnerFactory provideEmptyRunnerFactoryMap() {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideEmptyRunnerFactoryMap());
  }

  /**
   * The holder class delays creating that instance until create() first touches it; JVM class
   * initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory INSTANCE = new ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory();
  }
}
