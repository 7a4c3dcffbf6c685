/*
 * Supplies an ISidebarRunnerFactory built by MatchModule.Companion.provideTeamLineUpRunnerFactory
 * from a TeamEtalonConfig. The team stats and team table factories in this package take the same
 * input and return the same type; they differ only in which module method they call.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * Resolved on every get() call, so the config is read at the time of the request rather than
   * when the factory is created.
   */
  private final Provider<TeamEtalonConfig> configProvider;

  public MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideTeamLineUpRunnerFactory(configProvider.get());
  }

  public static MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideTeamLineUpRunnerFactory(TeamEtalonConfig config) {
    // Throws NullPointerException if the module method returns null; otherwise it returns the
    // module's result unchanged.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTeamLineUpRunnerFactory(config));
  }
}
