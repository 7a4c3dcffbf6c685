/*
 * Dagger factory that supplies the calendar ISidebarRunnerFactory. On every get() it reads a
 * SportEtalonConfig from its provider and passes it to AutoBiathlonModule.INSTANCE. The static
 * method lets generated code build the value without a factory instance.
 */
package ru.pelrorex.modules.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<SportEtalonConfig> configProvider;

  public AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory(
      Provider<SportEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // No caching, so each call asks the module for a new result.
    return provideCalendarRunnerFactory(configProvider.get());
  }

  public static AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory create(
      Provider<SportEtalonConfig> configProvider) {
    return new AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideCalendarRunnerFactory(SportEtalonConfig config) {
    // Throws if the module method returns null, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(AutoBiathlonModule.INSTANCE.provideCalendarRunnerFactory(config));
  }
}
