/*
 * Dagger members injector for TourTeamsFragment holding five providers: data source provider,
 * tournament config, favourites manager, the Boolean PublishSubject and app preferences.
 * injectMembers pulls one value from each provider and writes it straight into the fragment's
 * package-visible fields, in declaration order. The static inject methods set one field at a time
 * instead.
 */
package ru.pelrorex.modules.tour.ui.tournament;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.user.AppPreferences;

import rx.subjects.PublishSubject;

public final class TourTeamsFragment_MembersInjector implements MembersInjector<TourTeamsFragment> {
  /**
   * Named like the fragment field, but it is a Provider of DataSourceProvider, so get yields the
   * DataSourceProvider itself.
   */
  private final Provider<DataSourceProvider> dataSourceProvider;

  private final Provider<TournamentEtalonConfig> configProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  /**
   * Each get may return a new or a shared subject depending on the binding's scope; two injected
   * fragments share one stream only if the binding returns one instance.
   */
  private final Provider<PublishSubject<Boolean>> teamItemBehaviorSubjectProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public TourTeamsFragment_MembersInjector(Provider<DataSourceProvider> dataSourceProvider,
      Provider<TournamentEtalonConfig> configProvider, Provider<FavoritesManager> favManagerProvider,
      Provider<PublishSubject<Boolean>> teamItemBehaviorSubjectProvider,
      Provider<AppPreferences> appPrefsProvider) {
    // Asserts run only with Java assertions enabled; without them a null provider is accepted here
    // and throws at the first injectMembers call.
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert favManagerProvider != null;
    this.favManagerProvider = favManagerProvider;
    assert teamItemBehaviorSubjectProvider != null;
    this.teamItemBehaviorSubjectProvider = teamItemBehaviorSubjectProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<TourTeamsFragment> create(
      Provider<DataSourceProvider> dataSourceProvider, Provider<TournamentEtalonConfig> configProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<PublishSubject<Boolean>> teamItemBehaviorSubjectProvider,
      Provider<AppPreferences> appPrefsProvider) {
    // Passes the providers straight to the constructor in the same order.
    return new TourTeamsFragment_MembersInjector(dataSourceProvider, configProvider, favManagerProvider, teamItemBehaviorSubjectProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(TourTeamsFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataSourceProvider = dataSourceProvider.get();
    instance.config = configProvider.get();
    instance.favManager = favManagerProvider.get();
    instance.teamItemBehaviorSubject = teamItemBehaviorSubjectProvider.get();
    instance.appPrefs = appPrefsProvider.get();
  }

  /**
   * Static setters bypass the providers and write exactly one field, leaving the others as they
   * were.
   */
  public static void injectDataSourceProvider(
      TourTeamsFragment instance, DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }

  public static void injectConfig(
      TourTeamsFragment instance, TournamentEtalonConfig config) {
    instance.config = config;
  }

  public static void injectFavManager(
      TourTeamsFragment instance, FavoritesManager favManager) {
    instance.favManager = favManager;
  }

  public static void injectTeamItemBehaviorSubject(
      TourTeamsFragment instance, PublishSubject<Boolean> teamItemBehaviorSubject) {
    instance.teamItemBehaviorSubject = teamItemBehaviorSubject;
  }

  public static void injectAppPrefs(
      TourTeamsFragment instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
