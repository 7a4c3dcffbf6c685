/*
 * Dagger factory for BasketballMatchLineUpBuilder. get() pulls a Context and a FlagHelper from
 * their providers and passes them to newInstance, which calls the constructor. create and
 * newInstance are static entry points: the first wraps providers in a factory, and the second
 * builds directly from values.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

/**
 * Dagger factory for BasketballMatchLineUpBuilder: each get() builds a new one from its providers.
 */
public final class BasketballMatchLineUpBuilder_Factory implements Factory<BasketballMatchLineUpBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public BasketballMatchLineUpBuilder_Factory(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    this.contextProvider = contextProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public BasketballMatchLineUpBuilder get() {
    // Both providers are asked on every get(), so whether instances are shared is left to the
    // providers.
    return newInstance(contextProvider.get(), flagHelperProvider.get());
  }

  public static BasketballMatchLineUpBuilder_Factory create(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    return new BasketballMatchLineUpBuilder_Factory(contextProvider, flagHelperProvider);
  }

  public static BasketballMatchLineUpBuilder newInstance(Context context, FlagHelper flagHelper) {
    return new BasketballMatchLineUpBuilder(context, flagHelper);
  }
}
