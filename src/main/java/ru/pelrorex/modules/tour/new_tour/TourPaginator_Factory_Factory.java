/*
 * Supplies TourPaginator.Factory objects for injection. create() hands out one shared factory,
 * held in a holder class that loads on first use, and each get() builds a new
 * TourPaginator.Factory.
 */
package ru.pelrorex.modules.tour.new_tour;

import dagger.internal.Factory;

/**
 * TourPaginator.Factory has no dependencies, so one shared factory instance serves every request.
 */
public final class TourPaginator_Factory_Factory implements Factory<TourPaginator.Factory> {
  @Override
  public TourPaginator.Factory get() {
    return newInstance();
  }

  public static TourPaginator_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourPaginator.Factory newInstance() {
    return new TourPaginator.Factory();
  }

  private static final class InstanceHolder {
    private static final TourPaginator_Factory_Factory INSTANCE = new TourPaginator_Factory_Factory();
  }
}
