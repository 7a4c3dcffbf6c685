/*
 * Dagger's source of FootballMatchLineUpBuilder instances. The factory keeps a provider for each
 * constructor argument, and each get() asks all of them for a value and passes the results to the
 * constructor through newInstance. create() is the static way the graph obtains the factory
 * itself, and newInstance() builds one directly from ready values.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Dagger factory for FootballMatchLineUpBuilder: each get() builds a new one from its providers.
 */
public final class FootballMatchLineUpBuilder_Factory implements Factory<FootballMatchLineUpBuilder> {
  private final Provider<Resources> resProvider;

  private final Provider<LegendBuilder> legendBuilderProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public FootballMatchLineUpBuilder_Factory(Provider<Resources> resProvider, Provider<LegendBuilder> legendBuilderProvider, Provider<FlagHelper> flagHelperProvider) {
    this.resProvider = resProvider;
    this.legendBuilderProvider = legendBuilderProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public FootballMatchLineUpBuilder get() {
    // Dependencies are read in constructor order (res, legendBuilder, flagHelper), and a new
    // builder results on every call.
    return newInstance(resProvider.get(), legendBuilderProvider.get(), flagHelperProvider.get());
  }

  public static FootballMatchLineUpBuilder_Factory create(Provider<Resources> resProvider, Provider<LegendBuilder> legendBuilderProvider, Provider<FlagHelper> flagHelperProvider) {
    return new FootballMatchLineUpBuilder_Factory(resProvider, legendBuilderProvider, flagHelperProvider);
  }

  public static FootballMatchLineUpBuilder newInstance(Resources res, LegendBuilder legendBuilder, FlagHelper flagHelper) {
    return new FootballMatchLineUpBuilder(res, legendBuilder, flagHelper);
  }
}
