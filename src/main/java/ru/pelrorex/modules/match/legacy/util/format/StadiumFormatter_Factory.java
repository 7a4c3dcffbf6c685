/*
 * Dagger factory for StadiumFormatter. It takes a new Context from its provider for every instance
 * it builds.
 */
package ru.pelrorex.modules.match.legacy.util.format;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for StadiumFormatter: each get() builds a new one from its providers.
 */
public final class StadiumFormatter_Factory implements Factory<StadiumFormatter> {
  private final Provider<Context> contextProvider;

  public StadiumFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StadiumFormatter get() {
    // Resolves the provider anew on each call and returns a new formatter.
    return newInstance(contextProvider.get());
  }

  public static StadiumFormatter_Factory create(Provider<Context> contextProvider) {
    return new StadiumFormatter_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, without a provider.
   */
  public static StadiumFormatter newInstance(Context context) {
    return new StadiumFormatter(context);
  }
}
