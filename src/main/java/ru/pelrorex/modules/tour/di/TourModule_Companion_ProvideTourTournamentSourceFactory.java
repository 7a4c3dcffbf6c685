/*
 * Assembles the tournament data source from three dependencies: the TourApiTournament, a
 * TourTeamsBuilder and a TournamentTeamsCacheManager. get draws each one from its provider and
 * passes them to the module's Companion.provideTourTournamentSource. The result is typed as
 * IDataSource<?, ?>, so callers see only the wildcard form, with no key or value types.
 */
package ru.pelrorex.modules.tour.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.tour.api.TourApiTournament;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder;

public final class TourModule_Companion_ProvideTourTournamentSourceFactory implements Factory<IDataSource<?, ?>> {
  private final Provider<TourApiTournament> apiProvider;

  private final Provider<TourTeamsBuilder> builderProvider;

  private final Provider<TournamentTeamsCacheManager> managerProvider;

  public TourModule_Companion_ProvideTourTournamentSourceFactory(
          Provider<TourApiTournament> apiProvider, Provider<TourTeamsBuilder> builderProvider,
          Provider<TournamentTeamsCacheManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public IDataSource<?, ?> get() {
    // The providers are read left to right on every call, first api, then builder, then manager;
    // if any of them throws, the module method never runs.
    return provideTourTournamentSource(apiProvider.get(), builderProvider.get(), managerProvider.get());
  }

  public static TourModule_Companion_ProvideTourTournamentSourceFactory create(
          Provider<TourApiTournament> apiProvider, Provider<TourTeamsBuilder> builderProvider,
          Provider<TournamentTeamsCacheManager> managerProvider) {
    return new TourModule_Companion_ProvideTourTournamentSourceFactory(apiProvider, builderProvider, managerProvider);
  }

  public static IDataSource<?, ?> provideTourTournamentSource(TourApiTournament api,
                                                              TourTeamsBuilder builder, TournamentTeamsCacheManager manager) {
    return Preconditions.checkNotNullFromProvides(TourModule.Companion.provideTourTournamentSource(api, builder, manager));
  }
}
