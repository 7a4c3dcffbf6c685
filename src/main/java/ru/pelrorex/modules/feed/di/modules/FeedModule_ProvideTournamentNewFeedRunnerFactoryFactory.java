/*
 * Supplies an ISidebarRunnerFactory built from a TournamentEtalonConfig. Get reads the config from
 * teamEtalonConfigProvider and passes it to
 * FeedModule.INSTANCE.provideTournamentNewFeedRunnerFactory, rejecting a null result. Unlike the
 * rumors and transfers sidebar factories, its input is a configuration object rather than a ready
 * runner factory.
 */
package ru.pelrorex.modules.feed.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<TournamentEtalonConfig> teamEtalonConfigProvider;

  public FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory(
      Provider<TournamentEtalonConfig> teamEtalonConfigProvider) {
    this.teamEtalonConfigProvider = teamEtalonConfigProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The config is read from the provider on each call, so every runner factory is built from the
    // config the provider returns at that moment.
    return provideTournamentNewFeedRunnerFactory(teamEtalonConfigProvider.get());
  }

  public static FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory create(
      Provider<TournamentEtalonConfig> teamEtalonConfigProvider) {
    return new FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory(teamEtalonConfigProvider);
  }

  public static ISidebarRunnerFactory provideTournamentNewFeedRunnerFactory(
      TournamentEtalonConfig tournamentEtalonConfig) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideTournamentNewFeedRunnerFactory(tournamentEtalonConfig));
  }
}
