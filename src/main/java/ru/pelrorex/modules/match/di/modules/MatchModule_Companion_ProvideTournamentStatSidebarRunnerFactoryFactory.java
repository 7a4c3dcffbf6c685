/*
 * Supplies Dagger with the tournament stats runner factory from the tournament config. The work is
 * delegated to the module's companion method, and this class only guards against a null result. No
 * instance is kept, so every get() reads the config again and runs the module method again, unless
 * the component scopes this binding.
 */
package ru.pelrorex.modules.match.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

/**
 * Dagger factory for the tournament stats ISidebarRunnerFactory, one of several bindings of that type
 * built from the tournament config.
 */
public final class MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  /**
   * The provider is held instead of the config so the config is read at each provision, not when
   * the factory is made.
   */
  private final Provider<TournamentEtalonConfig> configProvider;

  public MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory(
      Provider<TournamentEtalonConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The config is resolved on each get() and passed straight to the module method.
    return provideTournamentStatSidebarRunnerFactory(configProvider.get());
  }

  /**
   * The static creator the component uses; it matches the constructor and adds no checks.
   */
  public static MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory create(
      Provider<TournamentEtalonConfig> configProvider) {
    return new MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory(configProvider);
  }

  /**
   * Static path the component may call directly when it already holds the config.
   */
  public static ISidebarRunnerFactory provideTournamentStatSidebarRunnerFactory(
      TournamentEtalonConfig config) {
    // A null runner factory from the module method throws here at provision time.
    return Preconditions.checkNotNullFromProvides(MatchModule.Companion.provideTournamentStatSidebarRunnerFactory(config));
  }
}
