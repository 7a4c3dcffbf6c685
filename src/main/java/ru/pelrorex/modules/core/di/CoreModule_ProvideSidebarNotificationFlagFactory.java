/*
 * Dagger factory for a Boolean binding: it stores the CoreModule and four config providers, and
 * each get pulls one instance from every provider and hands them to the module through the static
 * helper. create and the constructor are equivalent; the static method computes the flag from
 * ready objects without a factory.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;

/**
 * Bridges CoreModule.provideSidebarNotificationFlag, passing the application config and the three
 * etalon configs. The flag is a primitive, so there is no null check; get() boxes it.
 */
public final class CoreModule_ProvideSidebarNotificationFlagFactory implements Factory<Boolean> {
  /**
   * The module instance holds the decision logic; the factory only routes arguments to it.
   */
  private final CoreModule module;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<TournamentEtalonConfig> tournamentEtalonConfigProvider;

  private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

  private final Provider<TeamEtalonConfig> teamEtalonConfigProvider;

  public CoreModule_ProvideSidebarNotificationFlagFactory(CoreModule module,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<TournamentEtalonConfig> tournamentEtalonConfigProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider,
      Provider<TeamEtalonConfig> teamEtalonConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
    this.tournamentEtalonConfigProvider = tournamentEtalonConfigProvider;
    this.sportEtalonConfigProvider = sportEtalonConfigProvider;
    this.teamEtalonConfigProvider = teamEtalonConfigProvider;
  }

  @Override
  public Boolean get() {
    // All four providers are queried on every call in the order app, tournament, sport, team, and
    // the module is asked again each time rather than a result being cached.
    return provideSidebarNotificationFlag(module, appConfigProvider.get(),
        tournamentEtalonConfigProvider.get(), sportEtalonConfigProvider.get(),
        teamEtalonConfigProvider.get());
  }

  public static CoreModule_ProvideSidebarNotificationFlagFactory create(CoreModule module,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<TournamentEtalonConfig> tournamentEtalonConfigProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider,
      Provider<TeamEtalonConfig> teamEtalonConfigProvider) {
    return new CoreModule_ProvideSidebarNotificationFlagFactory(module, appConfigProvider,
        tournamentEtalonConfigProvider, sportEtalonConfigProvider, teamEtalonConfigProvider);
  }

  public static boolean provideSidebarNotificationFlag(CoreModule instance,
      ApplicationConfig appConfig, TournamentEtalonConfig tournamentEtalonConfig,
      SportEtalonConfig sportEtalonConfig, TeamEtalonConfig teamEtalonConfig) {
    // Argument order must match the CoreModule signature; the three etalon configs have distinct
    // types, so a swap fails to compile rather than passing the wrong config.
    return instance.provideSidebarNotificationFlag(appConfig, tournamentEtalonConfig,
        sportEtalonConfig, teamEtalonConfig);
  }
}
