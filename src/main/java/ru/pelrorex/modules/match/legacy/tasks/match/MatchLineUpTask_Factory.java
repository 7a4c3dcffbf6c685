/*
 * Builds MatchLineUpTask for dependency injection from four providers, one per constructor
 * argument. create stores the providers, and get() pulls one value from each, in constructor
 * order, and hands them to newInstance. Every get() produces a new task, so the matchId set
 * through withParams belongs to that task alone. Whether the api and the builders are shared
 * across tasks depends on the providers.
 */
package ru.pelrorex.modules.match.legacy.tasks.match;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.ui.builders.BasketballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.FootballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.HockeyMatchLineUpBuilder;

/**
 * Dagger factory for MatchLineUpTask: each get() builds a new one from its providers.
 */
public final class MatchLineUpTask_Factory implements Factory<MatchLineUpTask> {
  private final Provider<MatchApi> apiProvider;

  private final Provider<FootballMatchLineUpBuilder> footballBuilderProvider;

  private final Provider<HockeyMatchLineUpBuilder> hockeyBuilderProvider;

  private final Provider<BasketballMatchLineUpBuilder> basketballBuilderProvider;

  public MatchLineUpTask_Factory(Provider<MatchApi> apiProvider, Provider<FootballMatchLineUpBuilder> footballBuilderProvider, Provider<HockeyMatchLineUpBuilder> hockeyBuilderProvider, Provider<BasketballMatchLineUpBuilder> basketballBuilderProvider) {
    this.apiProvider = apiProvider;
    this.footballBuilderProvider = footballBuilderProvider;
    this.hockeyBuilderProvider = hockeyBuilderProvider;
    this.basketballBuilderProvider = basketballBuilderProvider;
  }

  @Override
  public MatchLineUpTask get() {
    // All four providers are asked on every call, even though run later uses only one of the three
    // builders.
    return newInstance(apiProvider.get(), footballBuilderProvider.get(), hockeyBuilderProvider.get(), basketballBuilderProvider.get());
  }

  public static MatchLineUpTask_Factory create(Provider<MatchApi> apiProvider, Provider<FootballMatchLineUpBuilder> footballBuilderProvider, Provider<HockeyMatchLineUpBuilder> hockeyBuilderProvider, Provider<BasketballMatchLineUpBuilder> basketballBuilderProvider) {
    return new MatchLineUpTask_Factory(apiProvider, footballBuilderProvider, hockeyBuilderProvider, basketballBuilderProvider);
  }

  /**
   * Calls the constructor directly, for code that already has the api and the builders and does
   * not go through the providers.
   */
  public static MatchLineUpTask newInstance(MatchApi api, FootballMatchLineUpBuilder footballBuilder, HockeyMatchLineUpBuilder hockeyBuilder, BasketballMatchLineUpBuilder basketballBuilder) {
    return new MatchLineUpTask(api, footballBuilder, hockeyBuilder, basketballBuilder);
  }
}
