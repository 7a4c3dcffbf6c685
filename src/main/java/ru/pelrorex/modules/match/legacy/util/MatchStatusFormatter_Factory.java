/*
 * Dagger factory for MatchStatusFormatter that draws a Context from its provider on each get(). It
 * keeps no instance, so any reuse depends on the surrounding component.
 */
package ru.pelrorex.modules.match.legacy.util;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MatchStatusFormatter: each get() builds a new one from its providers.
 */
public final class MatchStatusFormatter_Factory implements Factory<MatchStatusFormatter> {
  private final Provider<Context> contextProvider;

  public MatchStatusFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchStatusFormatter get() {
    // Calls the provider anew on each call and returns a new formatter.
    return newInstance(contextProvider.get());
  }

  public static MatchStatusFormatter_Factory create(Provider<Context> contextProvider) {
    return new MatchStatusFormatter_Factory(contextProvider);
  }

  /**
   * Builds directly from the given Context without going through a provider.
   */
  public static MatchStatusFormatter newInstance(Context context) {
    return new MatchStatusFormatter(context);
  }
}
