/*
 * Gives Dagger new TournamentItemBuilder instances. Each get() asks the stored Context provider
 * for a value and hands it to the constructor through newInstance, and create() builds the factory
 * itself around that single provider.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TournamentItemBuilder: each get() builds a new one from its providers.
 */
public final class TournamentItemBuilder_Factory implements Factory<TournamentItemBuilder> {
  private final Provider<Context> contextProvider;

  public TournamentItemBuilder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TournamentItemBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static TournamentItemBuilder_Factory create(Provider<Context> contextProvider) {
    return new TournamentItemBuilder_Factory(contextProvider);
  }

  public static TournamentItemBuilder newInstance(Context context) {
    return new TournamentItemBuilder(context);
  }
}
