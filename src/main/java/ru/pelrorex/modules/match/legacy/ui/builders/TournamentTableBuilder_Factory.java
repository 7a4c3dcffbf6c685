/*
 * Gives Dagger new TournamentTableBuilder instances. Each get() asks the LegendBuilder and
 * Resources providers for values and passes them to the constructor through newInstance. create()
 * builds the factory around those two providers.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TournamentTableBuilder: each get() builds a new one from its providers.
 */
public final class TournamentTableBuilder_Factory implements Factory<TournamentTableBuilder> {
  private final Provider<LegendBuilder> legendBuilderProvider;

  private final Provider<Resources> resProvider;

  public TournamentTableBuilder_Factory(Provider<LegendBuilder> legendBuilderProvider, Provider<Resources> resProvider) {
    this.legendBuilderProvider = legendBuilderProvider;
    this.resProvider = resProvider;
  }

  @Override
  public TournamentTableBuilder get() {
    // The legend builder comes first here, matching the constructor, unlike the line-up factories
    // where Resources leads.
    return newInstance(legendBuilderProvider.get(), resProvider.get());
  }

  public static TournamentTableBuilder_Factory create(Provider<LegendBuilder> legendBuilderProvider, Provider<Resources> resProvider) {
    return new TournamentTableBuilder_Factory(legendBuilderProvider, resProvider);
  }

  public static TournamentTableBuilder newInstance(LegendBuilder legendBuilder, Resources res) {
    return new TournamentTableBuilder(legendBuilder, res);
  }
}
