/*
 * Dagger factory for TourTeamsBuilder: get() takes a FlagHelper from the provider and hands it to
 * newInstance, which calls the constructor. The static create and newInstance let a component make
 * the factory or the builder directly.
 */
package ru.pelrorex.modules.tour.ui.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Creates a TourTeamsBuilder with the flag helper on every get().
 */
public final class TourTeamsBuilder_Factory implements Factory<TourTeamsBuilder> {
  private final Provider<FlagHelper> flagHelperProvider;

  public TourTeamsBuilder_Factory(Provider<FlagHelper> flagHelperProvider) {
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public TourTeamsBuilder get() {
    return newInstance(flagHelperProvider.get());
  }

  public static TourTeamsBuilder_Factory create(Provider<FlagHelper> flagHelperProvider) {
    return new TourTeamsBuilder_Factory(flagHelperProvider);
  }

  public static TourTeamsBuilder newInstance(FlagHelper flagHelper) {
    return new TourTeamsBuilder(flagHelper);
  }
}
