/*
 * Builds the team right-now sidebar runner factory from a TeamEtalonConfig. The config comes
 * through a Provider held by the factory and is read again on every get. Unlike the
 * dependency-free factories, create returns a new factory instance for each call.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * Read lazily in get rather than at construction, so the config is resolved only when a runner
   * factory is requested.
   */
  private final Provider<TeamEtalonConfig> configProvider;

  public StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory(Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // Each call fetches the config from the provider first and then builds through the static
    // method.
    return provideTeamRightNowRunnerFactory(configProvider.get());
  }

  public static StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    return new StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory(configProvider);
  }

  /**
   * Usable without a factory instance; a null result from the companion makes
   * checkNotNullFromProvides throw.
   */
  public static ISidebarRunnerFactory provideTeamRightNowRunnerFactory(TeamEtalonConfig config) {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.provideTeamRightNowRunnerFactory(config));
  }
}
