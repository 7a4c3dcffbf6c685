/*
 * Builds an ISidebarRunnerFactory from a TeamEtalonConfig. get() takes the config from the stored
 * Provider and hands it to the static method, which calls ExtendedFeedModule and rejects a null
 * result.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * Queried on every get(), so the team config is looked up each time a runner factory is
   * provided.
   */
  private final Provider<TeamEtalonConfig> configProvider;

  public ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideIndexPageEtalonTeamRunnerFactory(configProvider.get());
  }

  public static ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    // A fresh factory per call, since each holds its own config provider.
    return new ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideIndexPageEtalonTeamRunnerFactory(
      TeamEtalonConfig config) {
    // Throws a NullPointerException when the module returns null for the given config.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideIndexPageEtalonTeamRunnerFactory(config));
  }
}
