/*
 * Supplies PlayerStatsBuilder objects to dependency injection; the only dependency is a Context,
 * read from its provider on each get() and passed to newInstance.
 */
package ru.pelrorex.modules.match.ui.items.player;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PlayerStatsBuilder: each get() builds a new one from its providers.
 */
public final class PlayerStatsBuilder_Factory implements Factory<PlayerStatsBuilder> {
  private final Provider<Context> contextProvider;

  public PlayerStatsBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerStatsBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static PlayerStatsBuilder_Factory create(Provider<Context> contextProvider) {
    return new PlayerStatsBuilder_Factory(contextProvider);
  }

  /**
   * Builds directly from a ready Context with no provider; get() goes through here, so both paths
   * construct the builder the same way.
   */
  public static PlayerStatsBuilder newInstance(Context context) {
    return new PlayerStatsBuilder(context);
  }
}
