/*
 * Supplies an ISidebarRunnerFactory produced by
 * MatchModule.Companion.provideTeamTableSidebarRunnerFactory from a TeamEtalonConfig. It shares
 * its input and result types with the stats and line-up factories here, so callers must choose the
 * class by the module method it wraps, because the types alone do not tell them apart.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

public final class MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<TeamEtalonConfig> configProvider;

  public MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The config is resolved afresh on each call, and nothing is cached, so each get() builds
    // through the module method again.
    return provideTeamTableSidebarRunnerFactory(configProvider.get());
  }

  public static MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory(configProvider);
  }

  public static ISidebarRunnerFactory provideTeamTableSidebarRunnerFactory(
      TeamEtalonConfig config) {
    // checkNotNullFromProvides throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTeamTableSidebarRunnerFactory(config));
  }
}
