/*
 * get() asks each of the four providers for a value on every call and passes them to newInstance,
 * which calls the TransferSvFavorites constructor. The order is favourites manager, context,
 * tournament API, preferences. create builds the factory once from the providers, and the fields
 * keep the providers and no values.
 */
package ru.pelrorex.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.match.api.TournamentApi;

/**
 * Builds TransferSvFavorites from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class TransferSvFavorites_Factory implements Factory<TransferSvFavorites> {
  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TournamentApi> tournamentApiProvider;

  private final Provider<AppPreferences> prefsProvider;

  public TransferSvFavorites_Factory(Provider<FavoritesManager> favManagerProvider,
      Provider<Context> contextProvider,
      Provider<TournamentApi> tournamentApiProvider,
      Provider<AppPreferences> prefsProvider) {
    this.favManagerProvider = favManagerProvider;
    this.contextProvider = contextProvider;
    this.tournamentApiProvider = tournamentApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TransferSvFavorites get() {
    // The argument order must match the constructor's parameter order, and the providers are asked
    // in that same order.
    return newInstance(favManagerProvider.get(), contextProvider.get(), tournamentApiProvider.get(), prefsProvider.get());
  }

  public static TransferSvFavorites_Factory create(Provider<FavoritesManager> favManagerProvider,
      Provider<Context> contextProvider,
      Provider<TournamentApi> tournamentApiProvider,
      Provider<AppPreferences> prefsProvider) {
    return new TransferSvFavorites_Factory(favManagerProvider, contextProvider, tournamentApiProvider, prefsProvider);
  }

  /**
   * Callers that already hold the four values can build the object here without providers.
   */
  public static TransferSvFavorites newInstance(FavoritesManager favManager, Context context, TournamentApi tournamentApi, AppPreferences prefs) {
    return new TransferSvFavorites(favManager, context, tournamentApi, prefs);
  }
}
