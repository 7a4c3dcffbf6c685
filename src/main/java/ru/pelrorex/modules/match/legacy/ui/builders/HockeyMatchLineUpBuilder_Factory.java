/*
 * Dagger's source of HockeyMatchLineUpBuilder instances. The factory keeps a provider for each
 * constructor argument, and each get() asks all of them for a value and passes the results to the
 * constructor through newInstance. create() is how the graph obtains the factory itself, and
 * newInstance() builds one from ready values.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Dagger factory for HockeyMatchLineUpBuilder: each get() builds a new one from its providers.
 */
public final class HockeyMatchLineUpBuilder_Factory implements Factory<HockeyMatchLineUpBuilder> {
  private final Provider<Resources> resProvider;

  private final Provider<LegendBuilder> legendBuilderProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public HockeyMatchLineUpBuilder_Factory(Provider<Resources> resProvider, Provider<LegendBuilder> legendBuilderProvider, Provider<FlagHelper> flagHelperProvider) {
    this.resProvider = resProvider;
    this.legendBuilderProvider = legendBuilderProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public HockeyMatchLineUpBuilder get() {
    // The providers are read in constructor order (res, legendBuilder, flagHelper), and every call
    // returns a new builder.
    return newInstance(resProvider.get(), legendBuilderProvider.get(), flagHelperProvider.get());
  }

  public static HockeyMatchLineUpBuilder_Factory create(Provider<Resources> resProvider, Provider<LegendBuilder> legendBuilderProvider, Provider<FlagHelper> flagHelperProvider) {
    return new HockeyMatchLineUpBuilder_Factory(resProvider, legendBuilderProvider, flagHelperProvider);
  }

  public static HockeyMatchLineUpBuilder newInstance(Resources res, LegendBuilder legendBuilder, FlagHelper flagHelper) {
    return new HockeyMatchLineUpBuilder(res, legendBuilder, flagHelper);
  }
}
