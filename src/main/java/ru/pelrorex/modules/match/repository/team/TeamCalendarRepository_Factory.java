/*
 * Dagger factory for TeamCalendarRepository. It pairs the TeamApi from
 * ru.pelrorex.modules.match.api with a TeamMatchCalendarItemsBuilder, both from providers, and
 * builds a new repository on every get() call.
 */
package ru.pelrorex.modules.match.repository.team;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.api.TeamApi;
import ru.pelrorex.modules.match.ui.items.calendar.TeamMatchCalendarItemsBuilder;

/**
 * Dagger factory for TeamCalendarRepository: each get() builds a new one from its providers.
 */
public final class TeamCalendarRepository_Factory implements Factory<TeamCalendarRepository> {
  private final Provider<TeamApi> apiProvider;

  private final Provider<TeamMatchCalendarItemsBuilder> builderProvider;

  public TeamCalendarRepository_Factory(Provider<TeamApi> apiProvider, Provider<TeamMatchCalendarItemsBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    // Only stores the providers; neither is called until get() runs.
    this.builderProvider = builderProvider;
  }

  @Override
  public TeamCalendarRepository get() {
    // Resolves both providers anew on each call, so any sharing depends on how they are scoped.
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static TeamCalendarRepository_Factory create(Provider<TeamApi> apiProvider, Provider<TeamMatchCalendarItemsBuilder> builderProvider) {
    return new TeamCalendarRepository_Factory(apiProvider, builderProvider);
  }

  /**
   * Builds directly from the given api and builder.
   */
  public static TeamCalendarRepository newInstance(TeamApi api, TeamMatchCalendarItemsBuilder builder) {
    return new TeamCalendarRepository(api, builder);
  }
}
