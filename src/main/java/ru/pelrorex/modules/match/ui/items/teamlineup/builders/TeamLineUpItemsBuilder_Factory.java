/*
 * Supplies TeamLineUpItemsBuilder objects to dependency injection: get() reads a Context and a
 * FlagHelper from the providers kept in its fields and passes them to newInstance in the
 * constructor's order.
 */
package ru.pelrorex.modules.match.ui.items.teamlineup.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Dagger factory for TeamLineUpItemsBuilder: each get() builds a new one from its providers.
 */
public final class TeamLineUpItemsBuilder_Factory implements Factory<TeamLineUpItemsBuilder> {
  private final Provider<Context> appContextProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public TeamLineUpItemsBuilder_Factory(Provider<Context> appContextProvider, Provider<FlagHelper> flagHelperProvider) {
    this.appContextProvider = appContextProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public TeamLineUpItemsBuilder get() {
    // Both providers are queried on every get() call and nothing is cached in the factory, so each
    // builder gets whatever the providers return at that time.
    return newInstance(appContextProvider.get(), flagHelperProvider.get());
  }

  public static TeamLineUpItemsBuilder_Factory create(Provider<Context> appContextProvider, Provider<FlagHelper> flagHelperProvider) {
    return new TeamLineUpItemsBuilder_Factory(appContextProvider, flagHelperProvider);
  }

  public static TeamLineUpItemsBuilder newInstance(Context appContext, FlagHelper flagHelper) {
    return new TeamLineUpItemsBuilder(appContext, flagHelper);
  }
}
