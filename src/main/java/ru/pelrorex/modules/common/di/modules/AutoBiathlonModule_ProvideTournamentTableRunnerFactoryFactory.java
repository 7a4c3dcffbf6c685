/*
 * Dagger factory that supplies the tournament-table ISidebarRunnerFactory. It has the same shape
 * as the calendar factory: a SportEtalonConfig provider is read on each get() and passed to
 * AutoBiathlonModule.INSTANCE. The module's null result is rejected, and create builds the factory
 * for generated wiring.
 */
package ru.pelrorex.modules.common.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<SportEtalonConfig> configProvider;

  public AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory(
      Provider<SportEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The config is fetched fresh from the provider for every requested runner factory.
    return provideTournamentTableRunnerFactory(configProvider.get());
  }

  public static AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory create(
      Provider<SportEtalonConfig> configProvider) {
    return new AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideTournamentTableRunnerFactory(
      SportEtalonConfig config) {
    // Throws if the module returns null, so injected consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AutoBiathlonModule.INSTANCE.provideTournamentTableRunnerFactory(config));
  }
}
