/*
 * Dagger factory for RefereeFormatter. It builds a new formatter from a provided Context on each
 * get().
 */
package ru.pelrorex.modules.match.legacy.util.format;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for RefereeFormatter: each get() builds a new one from its providers.
 */
public final class RefereeFormatter_Factory implements Factory<RefereeFormatter> {
  private final Provider<Context> contextProvider;

  public RefereeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefereeFormatter get() {
    // Asks the provider every time, so no formatter is shared between calls.
    return newInstance(contextProvider.get());
  }

  public static RefereeFormatter_Factory create(Provider<Context> contextProvider) {
    return new RefereeFormatter_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context.
   */
  public static RefereeFormatter newInstance(Context context) {
    return new RefereeFormatter(context);
  }
}
