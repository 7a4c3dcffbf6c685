/*
 * Dagger factory for TournamentTableRepository that pairs the tournament API with the standings
 * item builder. The providers are stored at creation and asked for values on every get(), which
 * returns a new repository each time.
 */
package ru.pelrorex.modules.common.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.common.api.TournamentApi;
import ru.pelrorex.modules.common.ui.items.builders.TournamentTableItemsBuilder;

public final class TournamentTableRepository_Factory implements Factory<TournamentTableRepository> {
  private final Provider<TournamentApi> apiProvider;

  private final Provider<TournamentTableItemsBuilder> builderProvider;

  public TournamentTableRepository_Factory(Provider<TournamentApi> apiProvider, Provider<TournamentTableItemsBuilder> builderProvider) {
    this.apiProvider = apiProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public TournamentTableRepository get() {
    return newInstance(apiProvider.get(), builderProvider.get());
  }

  public static TournamentTableRepository_Factory create(Provider<TournamentApi> apiProvider, Provider<TournamentTableItemsBuilder> builderProvider) {
    return new TournamentTableRepository_Factory(apiProvider, builderProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the API and builder; the
   * argument order mirrors the constructor.
   */
  public static TournamentTableRepository newInstance(TournamentApi api, TournamentTableItemsBuilder builder) {
    return new TournamentTableRepository(api, builder);
  }
}
