/*
 * Creates TournamentStatsBuilder objects that need no dependencies at all. get() delegates to
 * newInstance(), which calls the no-argument constructor.
 */
package ru.pelrorex.modules.match.ui.items.builders.tournament.stats;

import dagger.internal.Factory;

/**
 * Dagger factory for TournamentStatsBuilder: each get() builds a new one from its providers.
 */
public final class TournamentStatsBuilder_Factory implements Factory<TournamentStatsBuilder> {
  public TournamentStatsBuilder_Factory() {
  }

  @Override
  public TournamentStatsBuilder get() {
    return newInstance();
  }

  /**
   * The factory itself holds no state, so any instance behaves the same.
   */
  public static TournamentStatsBuilder_Factory create() {
    return new TournamentStatsBuilder_Factory();
  }

  public static TournamentStatsBuilder newInstance() {
    return new TournamentStatsBuilder();
  }
}
