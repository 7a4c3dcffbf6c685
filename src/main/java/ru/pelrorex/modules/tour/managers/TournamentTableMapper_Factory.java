/*
 * Shares one stateless Dagger factory through a holder class that is initialized on the first
 * create() call. Each get() still builds a new TournamentTableMapper.
 */
package ru.pelrorex.modules.tour.managers;

import dagger.internal.Factory;

/**
 * The mapper has no dependencies, so one shared factory instance serves every request.
 */
public final class TournamentTableMapper_Factory implements Factory<TournamentTableMapper> {
  @Override
  public TournamentTableMapper get() {
    return newInstance();
  }

  public static TournamentTableMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TournamentTableMapper newInstance() {
    return new TournamentTableMapper();
  }

  private static final class InstanceHolder {
    private static final TournamentTableMapper_Factory INSTANCE = new TournamentTableMapper_Factory();
  }
}
