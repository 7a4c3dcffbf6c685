/*
 * Supplies Dagger with the team transfers runner factory. get() asks the provider for the team
 * config and passes it to the module's companion method, whose result must not be null. Nothing is
 * cached, so each get() runs the module method again, and any scoping lies with the component.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/**
 * Dagger factory for the team transfers ISidebarRunnerFactory; it shares the ISidebarRunnerFactory
 * type with other bindings, so a qualifier or map key must tell them apart.
 */
public final class MatchModule_Companion_ProvideTeamTransfersSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * The only state; it is set once in the constructor and read on every get().
   */
  private final Provider<TeamEtalonConfig> configProvider;

  public MatchModule_Companion_ProvideTeamTransfersSidebarRunnerFactoryFactory(
      Provider<TeamEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The team config is resolved on every get() rather than kept.
    return provideTeamTransfersSidebarRunnerFactory(configProvider.get());
  }

  /**
   * Does the same as calling the constructor; the component builds the factory through this.
   */
  public static MatchModule_Companion_ProvideTeamTransfersSidebarRunnerFactoryFactory create(
      Provider<TeamEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTeamTransfersSidebarRunnerFactoryFactory(configProvider);
  }

  /**
   * Static path the component may call directly when it already holds the config.
   */
  public static ISidebarRunnerFactory provideTeamTransfersSidebarRunnerFactory(
      TeamEtalonConfig config) {
    // A null runner factory from the module method throws here at provision time.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTeamTransfersSidebarRunnerFactory(config));
  }
}
