/*
 * Dagger factory for CalendarMatchItemsBuilder. It takes a Context provider and a FlagHelper
 * provider and calls both on every get(), so each call returns a new builder.
 */
package ru.pelrorex.modules.common.ui.items.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.util.FlagHelper;

public final class CalendarMatchItemsBuilder_Factory implements Factory<CalendarMatchItemsBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<FlagHelper> flagHelperProvider;

  public CalendarMatchItemsBuilder_Factory(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    this.contextProvider = contextProvider;
    this.flagHelperProvider = flagHelperProvider;
  }

  @Override
  public CalendarMatchItemsBuilder get() {
    return newInstance(contextProvider.get(), flagHelperProvider.get());
  }

  public static CalendarMatchItemsBuilder_Factory create(Provider<Context> contextProvider, Provider<FlagHelper> flagHelperProvider) {
    return new CalendarMatchItemsBuilder_Factory(contextProvider, flagHelperProvider);
  }

  /**
   * Direct construction from already resolved arguments, in constructor order: context, then flag
   * helper.
   */
  public static CalendarMatchItemsBuilder newInstance(Context context, FlagHelper flagHelper) {
    return new CalendarMatchItemsBuilder(context, flagHelper);
  }
}
