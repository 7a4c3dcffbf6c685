/*
 * Supplies Dagger with the team matches runner factory by delegating to the module's companion
 * method; this class only wires the config in and adds the non-null check. Nothing is cached, so
 * each get() yields whatever the module method returns for the current config, and any scoping
 * belongs to the component.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/**
 * Dagger factory that yields the team matches ISidebarRunnerFactory, built from the team config.
 */
public final class MatchModule_Companion_ProvideTeamMatchesSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final Provider<TeamEtalonConfig> configProvider;

  /**
   * Only the provider is stored; the config itself is read on each get().
   */
  public MatchModule_Companion_ProvideTeamMatchesSidebarRunnerFactoryFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    return provideTeamMatchesSidebarRunnerFactory(configProvider.get());
  }

  /**
   * The static entry the component uses to build this factory from its config provider; it does
   * the same as the constructor.
   */
  public static MatchModule_Companion_ProvideTeamMatchesSidebarRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTeamMatchesSidebarRunnerFactoryFactory(configProvider);
  }

  /**
   * Static path the component may call directly when it already holds the config.
   */
  public static ISidebarRunnerFactory provideTeamMatchesSidebarRunnerFactory(TeamEtalonConfig config) {
    // A null runner factory from the module method throws here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTeamMatchesSidebarRunnerFactory(config));
  }
}
