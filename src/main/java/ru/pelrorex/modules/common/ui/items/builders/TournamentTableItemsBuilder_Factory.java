/*
 * Dagger factory for TournamentTableItemsBuilder. The Context and FlagHelper providers are stored
 * and asked once per get(), which returns a new builder every time; whether the two values are
 * shared is up to their providers.
 */
package ru.pelrorex.modules.common.ui.items.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

public final class TournamentTableItemsBuilder_Factory implements Factory<TournamentTableItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public TournamentTableItemsBuilder_Factory(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    this.contextProvider = contextProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public TournamentTableItemsBuilder get() {
    return newInstance(contextProvider.get(), flagHelperProvider.get());
  }

  public static TournamentTableItemsBuilder_Factory create(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    return new TournamentTableItemsBuilder_Factory(contextProvider, flagHelperProvider);
  }

  /**
   * Builds the item builder from values the caller already holds, in the order context, then flag
   * helper.
   */
  public static TournamentTableItemsBuilder newInstance(Context context, FlagHelper flagHelper) {
    return new TournamentTableItemsBuilder(context, flagHelper);
  }
}
