/*
 * Creates TournamentTableItemsBuilder objects from a Context. The Context provider is stored once,
 * and each get() asks it for a Context and passes that to newInstance, which calls the builder's
 * constructor.
 */
package ru.pelrorex.modules.match.ui.items.builders.tournament.table;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for TournamentTableItemsBuilder: each get() builds a new one from its providers.
 */
public final class TournamentTableItemsBuilder_Factory implements Factory<TournamentTableItemsBuilder> {
  private final Provider<Context> ctxProvider;

  public TournamentTableItemsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TournamentTableItemsBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static TournamentTableItemsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new TournamentTableItemsBuilder_Factory(ctxProvider);
  }

  /**
   * A static entry point for callers that already hold a Context and need no provider.
   */
  public static TournamentTableItemsBuilder newInstance(Context ctx) {
    return new TournamentTableItemsBuilder(ctx);
  }
}
