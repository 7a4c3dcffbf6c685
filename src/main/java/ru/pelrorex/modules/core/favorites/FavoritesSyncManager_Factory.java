/*
 * Dagger factory that builds FavoritesSyncManager from one provider per constructor argument.
 * get() resolves most providers at call time and constructs a new manager on every call, because
 * nothing here caches instances. The two etalon config providers are passed through unresolved, so
 * the manager resolves them itself only when it needs them. create() wraps a set of providers in a
 * factory, and newInstance() calls the constructor directly with already-resolved arguments.
 */
package ru.pelrorex.modules.core.favorites;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.FavoritesApi;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;

import rx.subjects.PublishSubject;

public final class FavoritesSyncManager_Factory implements Factory<FavoritesSyncManager> {
  private final Provider<FavoritesApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ICleanUpManager> cleanUpManagerProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<SportEtalonConfig> sportEtalonConfigProvider;

  private final Provider<TournamentEtalonConfig> tournamentEtalonConfigProvider;

  /**
   * Supplies the shared operations stream. It is resolved on each get(), so the manager sees
   * whatever subject the provider returns at that moment.
   */
  private final Provider<PublishSubject<List<FavoriteSyncOperation>>> favSyncOperationsChangedProvider;

  /**
   * Only stores the providers. None is resolved until get() is called.
   */
  public FavoritesSyncManager_Factory(Provider<FavoritesApi> apiProvider,
      Provider<AuthManager> authManagerProvider, Provider<FavoritesManager> favManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ICleanUpManager> cleanUpManagerProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider,
      Provider<TournamentEtalonConfig> tournamentEtalonConfigProvider,
      Provider<PublishSubject<List<FavoriteSyncOperation>>> favSyncOperationsChangedProvider) {
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
    this.favManagerProvider = favManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.cleanUpManagerProvider = cleanUpManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.sportEtalonConfigProvider = sportEtalonConfigProvider;
    this.tournamentEtalonConfigProvider = tournamentEtalonConfigProvider;
    this.favSyncOperationsChangedProvider = favSyncOperationsChangedProvider;
  }

  @Override
  public FavoritesSyncManager get() {
    // Calls the providers in constructor order except for the two etalon configs, whose providers
    // are passed as they are. Note that the preferences argument is the AppPreferences object,
    // from which the manager takes its adapter.
    return newInstance(apiProvider.get(), authManagerProvider.get(), favManagerProvider.get(), appPreferencesProvider.get(), cleanUpManagerProvider.get(), appConfigProvider.get(), sportEtalonConfigProvider, tournamentEtalonConfigProvider, favSyncOperationsChangedProvider.get());
  }

  /**
   * Static entry point that builds the factory from its nine providers, in the same order as the
   * constructor.
   */
  public static FavoritesSyncManager_Factory create(Provider<FavoritesApi> apiProvider,
      Provider<AuthManager> authManagerProvider, Provider<FavoritesManager> favManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ICleanUpManager> cleanUpManagerProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<SportEtalonConfig> sportEtalonConfigProvider,
      Provider<TournamentEtalonConfig> tournamentEtalonConfigProvider,
      Provider<PublishSubject<List<FavoriteSyncOperation>>> favSyncOperationsChangedProvider) {
    return new FavoritesSyncManager_Factory(apiProvider, authManagerProvider, favManagerProvider, appPreferencesProvider, cleanUpManagerProvider, appConfigProvider, sportEtalonConfigProvider, tournamentEtalonConfigProvider, favSyncOperationsChangedProvider);
  }

  /**
   * Builds a manager from resolved values. The argument order matches the manager's constructor:
   * the auth manager comes before the favorites manager.
   */
  public static FavoritesSyncManager newInstance(FavoritesApi api, AuthManager authManager,
      FavoritesManager favManager, AppPreferences preferences, ICleanUpManager cleanUpManager,
      ApplicationConfig appConfig, Provider<SportEtalonConfig> sportEtalonConfig,
      Provider<TournamentEtalonConfig> tournamentEtalonConfig,
      PublishSubject<List<FavoriteSyncOperation>> syncFavOperationsChanged) {
    return new FavoritesSyncManager(api, authManager, favManager, preferences, cleanUpManager, appConfig, sportEtalonConfig, tournamentEtalonConfig, syncFavOperationsChanged);
  }
}
