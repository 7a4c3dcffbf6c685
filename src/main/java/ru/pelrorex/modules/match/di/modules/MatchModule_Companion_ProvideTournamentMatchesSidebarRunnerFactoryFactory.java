/*
 * Supplies an ISidebarRunnerFactory built by
 * MatchModule.Companion.provideTournamentMatchesSidebarRunnerFactory. Unlike the team sidebar
 * factories here, which take a TeamEtalonConfig, this one is built from a TournamentEtalonConfig.
 * get() resolves that config on each call and delegates to the static provide method, which
 * rejects a null result.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<TournamentEtalonConfig> configProvider;

  public MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory(
      Provider<TournamentEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // Nothing is cached in this class, so each get() resolves the config and reruns the module
    // method.
    return provideTournamentMatchesSidebarRunnerFactory(configProvider.get());
  }

  public static MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory create(
      Provider<TournamentEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideTournamentMatchesSidebarRunnerFactory(
      TournamentEtalonConfig config) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTournamentMatchesSidebarRunnerFactory(config));
  }
}
