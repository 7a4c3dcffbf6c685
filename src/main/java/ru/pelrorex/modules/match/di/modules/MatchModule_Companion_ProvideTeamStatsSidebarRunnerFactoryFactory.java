/*
 * Supplies an ISidebarRunnerFactory produced by
 * MatchModule.Companion.provideTeamStatsSidebarRunnerFactory from a TeamEtalonConfig. The input
 * and result types match the line-up and table factories here; only the delegated module method
 * differs, so swapping one class for another compiles but changes which runner factory is built.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<TeamEtalonConfig> configProvider;

  public MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // No result is kept between calls, so every get() resolves the config and invokes the module
    // method again.
    return provideTeamStatsSidebarRunnerFactory(configProvider.get());
  }

  public static MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideTeamStatsSidebarRunnerFactory(
      TeamEtalonConfig config) {
    // A null from the module method triggers a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTeamStatsSidebarRunnerFactory(config));
  }
}
