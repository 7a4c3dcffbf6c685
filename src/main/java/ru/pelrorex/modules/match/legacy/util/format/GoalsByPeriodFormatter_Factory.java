/*
 * Dagger factory for GoalsByPeriodFormatter. Every get() draws a Context from the provider and
 * builds a new formatter.
 */
package ru.pelrorex.modules.match.legacy.util.format;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for GoalsByPeriodFormatter: each get() builds a new one from its providers.
 */
public final class GoalsByPeriodFormatter_Factory implements Factory<GoalsByPeriodFormatter> {
  private final Provider<Context> contextProvider;

  public GoalsByPeriodFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoalsByPeriodFormatter get() {
    // Resolves the provider on each call; this factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static GoalsByPeriodFormatter_Factory create(Provider<Context> contextProvider) {
    return new GoalsByPeriodFormatter_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context without going through the provider.
   */
  public static GoalsByPeriodFormatter newInstance(Context context) {
    return new GoalsByPeriodFormatter(context);
  }
}
