/*
 * Wires TournamentsTask into the Dagger graph from LegacyTournamentApi and TournamentItemBuilder.
 * create stores both providers and get resolves them on each call. newInstance builds one from
 * ready values.
 */
package ru.pelrorex.modules.match.legacy.tasks.center;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentItemBuilder;

/**
 * Dagger factory for TournamentsTask: each get() builds a new one from its providers.
 */
public final class TournamentsTask_Factory implements Factory<TournamentsTask> {
  private final Provider<LegacyTournamentApi> apiProvider;

  private final Provider<TournamentItemBuilder> builderProvider;

  public TournamentsTask_Factory(Provider<LegacyTournamentApi> apiProvider, Provider<TournamentItemBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public TournamentsTask get() {
    // Each get() gives a separate task, so the category and the day that withParams sets on one
    // task stay with that task.
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static TournamentsTask_Factory create(Provider<LegacyTournamentApi> apiProvider, Provider<TournamentItemBuilder> builderProvider) {
    return new TournamentsTask_Factory(apiProvider, builderProvider);
  }

  public static TournamentsTask newInstance(LegacyTournamentApi api, TournamentItemBuilder builder) {
    return new TournamentsTask(api, builder);
  }
}
