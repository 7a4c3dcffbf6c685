/*
 * Dagger factory that supplies a TournamentEtalonConfig by delegating to
 * AppModule.provideTournamentEtalonConfig; both get() and the static helper go through the same
 * path, so every value comes from the module method and a null result fails at once.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;

public final class AppModule_ProvideTournamentEtalonConfigFactory implements Factory<TournamentEtalonConfig> {
  private final AppModule module;

  public AppModule_ProvideTournamentEtalonConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TournamentEtalonConfig get() {
    return provideTournamentEtalonConfig(module);
  }

  public static AppModule_ProvideTournamentEtalonConfigFactory create(AppModule module) {
    return new AppModule_ProvideTournamentEtalonConfigFactory(module);
  }

  public static TournamentEtalonConfig provideTournamentEtalonConfig(AppModule instance) {
    TournamentEtalonConfig config = instance.provideTournamentEtalonConfig();
    // Dagger's check throws a NullPointerException when the module method returns null, so null is
    // never injected downstream.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
