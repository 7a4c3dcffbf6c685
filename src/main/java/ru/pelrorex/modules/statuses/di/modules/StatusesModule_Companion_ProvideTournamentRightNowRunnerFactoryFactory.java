/*
 * Builds the tournament right-now sidebar runner factory from a TournamentEtalonConfig. The
 * factory keeps a Provider for the config and resolves it on each get before calling
 * StatusesModule.Companion. create builds a new factory each time, since each one holds its own
 * provider.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * Kept as a Provider so the config is obtained only when get runs, not when the factory is
   * created.
   */
  private final Provider<TournamentEtalonConfig> configProvider;

  public StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory(
      Provider<TournamentEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // A fresh config is read on every call, so any change the provider reflects reaches the next
    // built runner factory.
    return provideTournamentRightNowRunnerFactory(configProvider.get());
  }

  public static StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory create(
      Provider<TournamentEtalonConfig> configProvider) {
    return new StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory(configProvider);
  }

  /**
   * A null return from the companion is turned into an exception by checkNotNullFromProvides.
   */
  public static ISidebarRunnerFactory provideTournamentRightNowRunnerFactory(
      TournamentEtalonConfig config) {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.provideTournamentRightNowRunnerFactory(config));
  }
}
