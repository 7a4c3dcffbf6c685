/*
 * Supplies PlayerCareerBuilder objects to dependency injection: its only dependency is a Context
 * provider, which get() reads on every call and passes to newInstance.
 */
package ru.pelrorex.modules.match.ui.items.player;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PlayerCareerBuilder: each get() builds a new one from its providers.
 */
public final class PlayerCareerBuilder_Factory implements Factory<PlayerCareerBuilder> {
  private final Provider<Context> contextProvider;

  public PlayerCareerBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerCareerBuilder get() {
    // The provider is read on each call rather than once, so two builders may receive different
    // Context values if the provider returns different ones.
    return newInstance(contextProvider.get());
  }

  public static PlayerCareerBuilder_Factory create(Provider<Context> contextProvider) {
    return new PlayerCareerBuilder_Factory(contextProvider);
  }

  public static PlayerCareerBuilder newInstance(Context context) {
    return new PlayerCareerBuilder(context);
  }
}
