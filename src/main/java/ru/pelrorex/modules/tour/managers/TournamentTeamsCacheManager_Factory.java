/*
 * Dagger factory that keeps one provider for the mapper and one for the context, and defers both
 * lookups to get(). create() and the constructor resolve nothing, so dependencies are fetched only
 * when a manager is requested.
 */
package ru.pelrorex.modules.tour.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a TournamentTeamsCacheManager from the mapper and the context on every get().
 */
public final class TournamentTeamsCacheManager_Factory implements Factory<TournamentTeamsCacheManager> {
  private final Provider<TournamentTableMapper> mapperProvider;

  private final Provider<Context> contextProvider;

  public TournamentTeamsCacheManager_Factory(Provider<TournamentTableMapper> mapperProvider,
      Provider<Context> contextProvider) {
    this.mapperProvider = mapperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TournamentTeamsCacheManager get() {
    // Mapper first, then context, to match the manager's constructor.
    return newInstance(mapperProvider.get(), contextProvider.get());
  }

  public static TournamentTeamsCacheManager_Factory create(
      Provider<TournamentTableMapper> mapperProvider, Provider<Context> contextProvider) {
    return new TournamentTeamsCacheManager_Factory(mapperProvider, contextProvider);
  }

  public static TournamentTeamsCacheManager newInstance(TournamentTableMapper mapper,
      Context context) {
    return new TournamentTeamsCacheManager(mapper, context);
  }
}
