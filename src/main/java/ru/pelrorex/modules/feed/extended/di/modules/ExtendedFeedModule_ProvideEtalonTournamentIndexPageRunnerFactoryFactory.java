/*
 * Builds an ISidebarRunnerFactory from a TournamentEtalonConfig. The config comes from the stored
 * Provider at get() time and goes through the static method to ExtendedFeedModule, whose result
 * must not be null.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * Holds the provider, not a resolved config, so each get() asks it for the current
   * TournamentEtalonConfig.
   */
  private final Provider<TournamentEtalonConfig> configProvider;

  public ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory(
      Provider<TournamentEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideEtalonTournamentIndexPageRunnerFactory(configProvider.get());
  }

  public static ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory create(
      Provider<TournamentEtalonConfig> configProvider) {
    // Returns a fresh factory bound to the given provider; there is no shared instance because the
    // provider is state.
    return new ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideEtalonTournamentIndexPageRunnerFactory(
      TournamentEtalonConfig config) {
    // Throws a NullPointerException if the module returns null for this config.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideEtalonTournamentIndexPageRunnerFactory(config));
  }
}
