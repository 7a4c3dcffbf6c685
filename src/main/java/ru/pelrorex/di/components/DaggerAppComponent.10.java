package ru.pelrorex.di.components;
import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;

import java.net.CookieManager;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCategoriesAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideNotificationSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePlayoffSidebarRunnerFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSettingsSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSidebarConfigAssetNameFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSubscriptionAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTagSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig;
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig_Factory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.ResourceMapper_Factory;
import ru.pelrorex.modules.core.config.SectionSwitcher_Factory;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.config.main.IndexFragmentConfig;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarConfig;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideConfigJsonFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideIndexFragmentConfigFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideSidebarContextFactory;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAboutAppRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFeedbackRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvidePreferencesRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.entities.Section;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.core.tasks.update.TransferCookies_Factory;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.feed.bookmarks.BookmarkMapper_Factory;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource_Factory;
import ru.pelrorex.modules.feed.config.sidebar.RumorsSidebarRunner_Factory_Factory;
import ru.pelrorex.modules.feed.config.sidebar.TransfersSidebarRunner_Factory_Factory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSectionFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBlogsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBookmarksRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewFeedRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSectionFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRumorsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTransfersSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTribuneSectionFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideMainSectionFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideMainTeamFeedSectionFactory;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideMatchCenterRunnerFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamSTransfersSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentTableSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideMatchCenterRunnerFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory;
import ru.pelrorex.modules.match.repository.TagRepository_Factory;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory;
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideTribuneSectionFactory;
import ru.pelrorex.update.TransferBookmarks_Factory;
import ru.pelrorex.update.TransferSvFavorites_Factory;
import rx.subjects.PublishSubject;

/**
 * Holds the application-wide dependency graph as Provider fields. Each field is assigned once
 * during the initializeN steps, and a field must be set before any later provider that takes it as
 * a constructor argument is created, because factories capture the Provider reference at create
 * time rather than looking it up later.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AgePolicyProvider> agePolicyProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<BookmakerBonusesRemoteConfig> bookmakerBonusesRemoteConfigProvider;

  private Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

  private Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

  private Provider<BookmarksSource> bookmarksSourceProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<CoreRemoteConfig> coreRemoteConfigProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<FeedItemBuilder> feedItemBuilderProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<Map<String, ISidebarItemAdapterFactory>> mapOfStringAndISidebarItemAdapterFactoryProvider;

  private Provider<Map<String, ISidebarRunnerFactory>> mapOfStringAndISidebarRunnerFactoryProvider;

  private Provider<Map<String, Section>> mapOfStringAndSectionProvider;

  private Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider;

  private Provider<ILocaleHolder> privideLanguageHolderProvider;

  private Provider<ISidebarRunnerFactory> provideAboutAppRunnerFactoryProvider;

  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  private Provider<ISidebarItemAdapterFactory> provideAppsAdsSidebarAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideArticlesSidebarRunnerFactoryProvider;

  private Provider<BadgeCounter> provideBadgeDelegateProvider;

  private Provider<ISidebarRunnerFactory> provideBlogsSidebarRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideBookmakerBonusAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideBookmakerBonusRunnerFactoryInterfaceProvider;

  private Provider<BookmakerSidebarRunnerFactory> provideBookmakerBonusRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideCalendarRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideCategoriesAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideCategoriesMoreSidebarRunnerFactoryProvider;

  private Provider<SidebarConfig> provideConfigJsonProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<ISidebarRunnerFactory> provideEtalonSportIndexPageRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideEtalonSportNewsFeedSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideEtalonTournamentIndexPageRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideFavTeamSidebarItemAdapterFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideFavouriteTagsSidebarItemAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideFeedbackRunnerFactoryProvider;

  private Provider<FunctionsConfig> provideFunctionsConfigProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<String> provideIndexFragmentConfigAssetNameProvider;

  private Provider<IndexFragmentConfig> provideIndexFragmentConfigProvider;

  private Provider<ISidebarRunnerFactory> provideIndexPageEtalonTeamRunnerFactoryProvider;

  private Provider<Injector> provideInjectorProvider;

  private Provider<ISidebarRunnerFactory> provideInvaluableLeagueSidebarRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideLoginPageSidebarItemAdapterFactoryProvider;

  private Provider<Section> provideMainTeamFeedSectionProvider;

  private Provider<ISidebarItemAdapterFactory> provideMainTournamentSidebarAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideMatchCenterRunnerProvider;

  private Provider<ISidebarRunnerFactory> provideNewFeedRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideNewPostRunnerFactoryInterfaceProvider;

  private Provider<NewPostSidebarRunnerFactory> provideNewPostRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideNotificationSidebarAdapterFactoryProvider;

  /**
   * Wires the section, sidebar-runner and sidebar-adapter graphs plus the data-transfer tasks. It
   * reads many fields set by earlier initialize steps (context, Gson, auth, router, etalon
   * configs, remote config). Moving this call ahead of those steps would hand null providers to
   * the factories below.
   */
  private void initialize5(AppModule appModuleParam, CoreModule coreModuleParam,
      ABTestModule aBTestModuleParam) {
    // DoubleCheck makes the index page config a lazily created singleton. It is built on first
    // get() and then shared, so the asset is parsed with Gson at most once per component.
    provideIndexFragmentConfigProvider = DoubleCheck.provider(ConfigurationModule_ProvideIndexFragmentConfigFactory.create(provideContextProvider,
        provideGsonProvider, provideIndexFragmentConfigAssetNameProvider));
    // Not wrapped in DoubleCheck, so each get() asks the factory again. It is also reused as the
    // "main_team_feed" map entry below, so it must be assigned before the section map is built.
    provideMainTeamFeedSectionProvider = ExtendedFeedModule_ProvideMainTeamFeedSectionFactory.create(provideTeamEtalonConfigProvider);

    // Feed sections keyed by config name
    MapFactory.Builder sectionMapBuilder = MapFactory.builder(6);
    // The keys here are the strings the config uses to pick a section. Renaming a key breaks
    // lookups from config that still uses the old name. MapFactory keeps providers, not values, so
    // each Section is created only when the map is obtained.
    sectionMapBuilder.put_2("news", FeedModule_ProvideNewsSectionFactory.create());
    sectionMapBuilder.put_2("articles", FeedModule_ProvideArticlesSectionFactory.create());
    sectionMapBuilder.put_2("tribune", FeedModule_ProvideTribuneSectionFactory.create());
    // The statuses module's tribune-section provider is registered under "statuses", separate from
    // the feed module's "tribune" entry. Each key maps to its own provider.
    sectionMapBuilder.put_2("statuses", StatusesModule_Companion_ProvideTribuneSectionFactory.create());
    sectionMapBuilder.put_2("main", ExtendedFeedModule_ProvideMainSectionFactory.create());
    sectionMapBuilder.put_2("main_team_feed", provideMainTeamFeedSectionProvider);
    // The builder was sized for exactly the six puts above. Adding or removing an entry should
    // keep the size argument in step.
    mapOfStringAndSectionProvider = sectionMapBuilder.build();
    // The section switcher depends on both the index config and the section map, so it must come
    // after both. DoubleCheck keeps one switcher per component.
    sectionSwitcherProvider = DoubleCheck.provider(SectionSwitcher_Factory.create(provideIndexFragmentConfigProvider,
        mapOfStringAndSectionProvider));
    // The sidebar asset name is chosen from the application config and the sport etalon config. It
    // is not scoped, so it is recomputed whenever the scoped config JSON below is first created.
    provideSidebarConfigAssetNameProvider = AppModule_ProvideSidebarConfigAssetNameFactory.create(appModuleParam,
        provideApplicationConfigProvider, provideSportEtalonConigProvider);
    // The sidebar config is parsed once and cached. It needs the asset-name provider above, which
    // is why the asset name is assigned first.
    provideConfigJsonProvider = DoubleCheck.provider(ConfigurationModule_ProvideConfigJsonFactory.create(provideContextProvider,
        provideSidebarConfigAssetNameProvider, provideGsonProvider));
    resourceMapperProvider = DoubleCheck.provider(ResourceMapper_Factory.create(provideContextProvider));
    providePlayoffSidebarRunnerFactoryProvider = AppModule_ProvidePlayoffSidebarRunnerFactoryFactory.create(appModuleParam);
    provideCategoriesMoreSidebarRunnerFactoryProvider = AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory.create(appModuleParam);
    providePersonalFeedSidebarRunnerFactoryProvider = AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory.create(appModuleParam,
        authManagerProvider);
    provideAboutAppRunnerFactoryProvider = CoreModule_ProvideAboutAppRunnerFactoryFactory.create(coreModuleParam);
    providePreferencesRunnerFactoryProvider = CoreModule_ProvidePreferencesRunnerFactoryFactory.create(coreModuleParam);
    provideFeedbackRunnerFactoryProvider = CoreModule_ProvideFeedbackRunnerFactoryFactory.create(coreModuleParam);
    provideInvaluableLeagueSidebarRunnerFactoryProvider = CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory.create(coreModuleParam);
    provideOurAppsSidebarRunnerFactoryProvider = CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory.create(coreModuleParam);
    // The etalon-based runner factories each capture one of the sport, team or tournament etalon
    // config providers. Those fields come from an earlier initialize step and must already be
    // non-null here.
    provideEtalonSportNewsFeedSidebarRunnerFactoryProvider = FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory.create(provideSportEtalonConigProvider);
    provideTournamentNewFeedRunnerFactoryProvider = FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory.create(provideTournamentEtalonConfigProvider);
    provideNewFeedRunnerFactoryProvider = FeedModule_ProvideNewFeedRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideArticlesSidebarRunnerFactoryProvider = FeedModule_ProvideArticlesSidebarRunnerFactoryFactory.create(provideSportEtalonConigProvider);
    provideBlogsSidebarRunnerFactoryProvider = FeedModule_ProvideBlogsSidebarRunnerFactoryFactory.create(provideSportEtalonConigProvider);
    provideTransfersSidebarRunnerFactoryProvider = FeedModule_ProvideTransfersSidebarRunnerFactoryFactory.create(TransfersSidebarRunner_Factory_Factory.create());
    provideRumorsSidebarRunnerFactoryProvider = FeedModule_ProvideRumorsSidebarRunnerFactoryFactory.create(RumorsSidebarRunner_Factory_Factory.create());
    provideMatchCenterRunnerProvider = MatchModule_Companion_ProvideMatchCenterRunnerFactory.create(provideTeamEtalonConfigProvider);
    provideTeamLineUpRunnerFactoryProvider = MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTeamStatsSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTeamSTransfersSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTeamSTransfersSidebarRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTeamTableSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTournamentTableSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTournamentTableSidebarRunnerFactoryFactory.create(provideTournamentEtalonConfigProvider);
    provideTournamentStatSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory.create(provideTournamentEtalonConfigProvider);
    provideTournamentMatchesSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory.create(provideTournamentEtalonConfigProvider);
    provideTeamRightNowRunnerFactoryProvider = StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTournamentRightNowRunnerFactoryProvider = StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory.create(provideTournamentEtalonConfigProvider);
    provideIndexPageEtalonTeamRunnerFactoryProvider = ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideEtalonSportIndexPageRunnerFactoryProvider = ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory.create(provideSportEtalonConigProvider);
    provideEtalonTournamentIndexPageRunnerFactoryProvider = ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory.create(provideTournamentEtalonConfigProvider);
    provideCalendarRunnerFactoryProvider = AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory.create(provideSportEtalonConigProvider);
    provideTournamentTableRunnerFactoryProvider = AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory.create(provideSportEtalonConigProvider);
    // The concrete bookmaker runner factory is exposed both as itself and, in the next line, as an
    // ISidebarRunnerFactory. Both the runner map and the bookmaker adapters below share this one
    // provider, so it must be built before either of them.
    provideBookmakerBonusRunnerFactoryProvider = BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory.create(appPreferencesProvider,
        provideFunctionsConfigProvider, provideServerConfigProvider);
    provideBookmakerBonusRunnerFactoryInterfaceProvider = BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory.create(provideBookmakerBonusRunnerFactoryProvider);
    // Same split as the bookmaker factory: the concrete new-post runner factory backs the
    // "new_post" runner entry and the post-editor onboarding adapter.
    provideNewPostRunnerFactoryProvider = PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory.create(authManagerProvider,
        analyticsProvider);
    provideNewPostRunnerFactoryInterfaceProvider = PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory.create(provideNewPostRunnerFactoryProvider);

    // Sidebar runner factories keyed by config name
    MapFactory.Builder runnerMapBuilder = MapFactory.builder(40);
    runnerMapBuilder.put_2("playoff", providePlayoffSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("categories_more", provideCategoriesMoreSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("personal_feed_runner", providePersonalFeedSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("about_app", provideAboutAppRunnerFactoryProvider);
    runnerMapBuilder.put_2("preferences", providePreferencesRunnerFactoryProvider);
    runnerMapBuilder.put_2("feedback", provideFeedbackRunnerFactoryProvider);
    runnerMapBuilder.put_2("invaluable_league", provideInvaluableLeagueSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("our_apps", provideOurAppsSidebarRunnerFactoryProvider);
    // Providers created inline here, such as this bookmarks one, are not stored in a field, so
    // nothing else in the component shares this instance.
    runnerMapBuilder.put_2("bookmarks", FeedModule_ProvideBookmarksRunnerFactoryFactory.create());
    runnerMapBuilder.put_2("etalon_sport_news_feed", provideEtalonSportNewsFeedSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("tournament_news_feed", provideTournamentNewFeedRunnerFactoryProvider);
    runnerMapBuilder.put_2("etalon_team_news_feed", provideNewFeedRunnerFactoryProvider);
    runnerMapBuilder.put_2("etalon_sport_articles", provideArticlesSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("etalon_sport_blogs", provideBlogsSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("transfers", provideTransfersSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("rumors", provideRumorsSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("team_matches", provideMatchCenterRunnerProvider);
    runnerMapBuilder.put_2("lineup", provideTeamLineUpRunnerFactoryProvider);
    runnerMapBuilder.put_2("team_stats", provideTeamStatsSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("team_transfers", provideTeamSTransfersSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("team_table", provideTeamTableSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("tournament_table", provideTournamentTableSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("tournament_stats", provideTournamentStatSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("tournament_matches", provideTournamentMatchesSidebarRunnerFactoryProvider);
    runnerMapBuilder.put_2("right_now", StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory.create());
    runnerMapBuilder.put_2("team_right_now", provideTeamRightNowRunnerFactoryProvider);
    runnerMapBuilder.put_2("tournament_right_now", provideTournamentRightNowRunnerFactoryProvider);
    runnerMapBuilder.put_2("match_center", LegacyMatchModule_ProvideMatchCenterRunnerFactory.create());
    runnerMapBuilder.put_2("statistics", LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory.create());
    runnerMapBuilder.put_2("index_page", ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory.create());
    runnerMapBuilder.put_2("etalon_team_index_page", provideIndexPageEtalonTeamRunnerFactoryProvider);
    runnerMapBuilder.put_2("etalon_sport_index_page", provideEtalonSportIndexPageRunnerFactoryProvider);
    runnerMapBuilder.put_2("tournament_index_page", provideEtalonTournamentIndexPageRunnerFactoryProvider);
    // "empty_runner" gives config a named no-op entry that resolves through the same lookup as the
    // real runners.
    runnerMapBuilder.put_2("empty_runner", ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory.create());
    runnerMapBuilder.put_2("auto_biathlon_calendar", provideCalendarRunnerFactoryProvider);
    runnerMapBuilder.put_2("auto_biathlon_tournament_table", provideTournamentTableRunnerFactoryProvider);
    runnerMapBuilder.put_2("bookmaker", provideBookmakerBonusRunnerFactoryInterfaceProvider);
    runnerMapBuilder.put_2("new_post", provideNewPostRunnerFactoryInterfaceProvider);
    runnerMapBuilder.put_2("olympics_medals", OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory.create());
    runnerMapBuilder.put_2("olympics_schedule", OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory.create());
    // This must be built after every runner provider above is assigned, because the map captures
    // their current references.
    mapOfStringAndISidebarRunnerFactoryProvider = runnerMapBuilder.build();

    // The adapter factories below reuse providers from earlier steps, such as the router, the auth
    // manager and the favorites manager. They only need those providers assigned; no instances are
    // created at this point.
    provideCategoriesAdapterFactoryProvider = AppModule_ProvideCategoriesAdapterFactoryFactory.create(appModuleParam,
        categoriesManagerProvider, mainRouterProvider);
    provideFavouriteTagsSidebarItemAdapterFactoryProvider = AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory.create(appModuleParam,
        favoritesManagerProvider, mainRouterProvider, provideApplicationConfigProvider);
    provideLoginPageSidebarItemAdapterFactoryProvider = AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory.create(appModuleParam,
        authManagerProvider, mainRouterProvider);
    provideFavTeamSidebarItemAdapterFactoryProvider = AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory.create(appModuleParam,
        favoritesManagerProvider, mainRouterProvider, appPreferencesProvider);
    provideTournamentsSidebarItemAdapterFactoryProvider = AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory.create(appModuleParam,
        provideTournamentsManagerProvider, mainRouterProvider);
    providePersonalFeedSidebarAdapterFactoryProvider = AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory.create(appModuleParam,
        authManagerProvider, mainRouterProvider);
    provideNotificationSidebarAdapterFactoryProvider = AppModule_ProvideNotificationSidebarAdapterFactoryFactory.create(appModuleParam,
        mainRouterProvider, provideBadgeDelegateProvider, authManagerProvider);
    provideSettingsSidebarAdapterFactoryProvider = AppModule_ProvideSettingsSidebarAdapterFactoryFactory.create(appModuleParam,
        mainRouterProvider, newPushSettingsOnboardingProvider);
    provideAppsAdsSidebarAdapterFactoryProvider = AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory.create(appModuleParam,
        provideContextProvider);
    provideMainTournamentSidebarAdapterFactoryProvider = AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory.create(appModuleParam,
        provideSportEtalonConigProvider, provideTournamentsManagerProvider, mainRouterProvider);
    // The tag repository is unscoped and used only by the tag sidebar adapter. It must exist
    // before that adapter factory is created.
    tagRepositoryProvider = TagRepository_Factory.create(provideTagApiProvider);
    provideTagSidebarAdapterFactoryProvider = AppModule_ProvideTagSidebarAdapterFactoryFactory.create(appModuleParam,
        tagRepositoryProvider, mainRouterProvider,
        provideApplicationCoroutineScopeProvider, coreRemoteConfigProvider);
    provideSubscriptionAdapterFactoryProvider = AppModule_ProvideSubscriptionAdapterFactoryFactory.create(appModuleParam,
        mainRouterProvider, showAdHolderProvider);
    // The bookmaker bonuses remote config is scoped, so the promobet and bookmaker-bonus adapters
    // share one instance. It must be assigned before both of them.
    bookmakerBonusesRemoteConfigProvider = DoubleCheck.provider(BookmakerBonusesRemoteConfig_Factory.create(remoteConfigProvider,
        provideFunctionsConfigProvider));
    providePromobetSidebarAdapterFactoryProvider = BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory.create(mainRouterProvider,
        provideBookmakerBonusRunnerFactoryProvider, showAdHolderProvider, sessionManagerProvider,
        provideFunctionsConfigProvider, bookmakerBonusesRemoteConfigProvider);
    provideBookmakerBonusAdapterFactoryProvider = BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory.create(showAdHolderProvider,
        mainRouterProvider, provideFunctionsConfigProvider, provideBookmakerBonusRunnerFactoryProvider,
        agePolicyProvider, bookmakerBonusesRemoteConfigProvider);
    providePodcastsSidebarAdapterFactoryProvider = PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory.create(provideFunctionsConfigProvider,
        mainRouterProvider, appPreferencesProvider);
    providePostEditorOnboardingSidebarAdapterFactoryProvider = PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory.create(mainRouterProvider,
        provideNewPostRunnerFactoryProvider, showAdHolderProvider, sessionManagerProvider,
        provideFunctionsConfigProvider);

    // Sidebar item adapter factories keyed by config name
    MapFactory.Builder adapterMapBuilder = MapFactory.builder(17);
    adapterMapBuilder.put_2("categories", provideCategoriesAdapterFactoryProvider);
    adapterMapBuilder.put_2("favourite_tags", provideFavouriteTagsSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put_2("login_page", provideLoginPageSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put_2("fav_team", provideFavTeamSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put_2("sidebar_tournaments", provideTournamentsSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put_2("personal_feed", providePersonalFeedSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("notifications", provideNotificationSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("settings", provideSettingsSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("apps_ads", provideAppsAdsSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("sidebar_main_tournament", provideMainTournamentSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("sidebar_tag", provideTagSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("in_app", provideSubscriptionAdapterFactoryProvider);
    adapterMapBuilder.put_2("empty_adapter_factory",
        ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory.create());
    adapterMapBuilder.put_2("promobet", providePromobetSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("bookmaker_bonuses", provideBookmakerBonusAdapterFactoryProvider);
    adapterMapBuilder.put_2("podcasts_sidebar", providePodcastsSidebarAdapterFactoryProvider);
    adapterMapBuilder.put_2("post_editor_onboarding", providePostEditorOnboardingSidebarAdapterFactoryProvider);
    // This map must be built after all adapter providers above are set, for the same capture
    // reason as the runner map.
    mapOfStringAndISidebarItemAdapterFactoryProvider = adapterMapBuilder.build();

    // The sidebar context combines the parsed config, the resource mapper and both lookup maps. It
    // is the last sidebar step because it needs all four, and it is scoped so the maps are
    // resolved once.
    provideSidebarContextProvider = DoubleCheck.provider(ConfigurationModule_ProvideSidebarContextFactory.create(provideConfigJsonProvider,
        resourceMapperProvider, mapOfStringAndISidebarRunnerFactoryProvider, mapOfStringAndISidebarItemAdapterFactoryProvider));
    transferCookiesProvider = TransferCookies_Factory.create(authManagerProvider, provideCookieManagerProvider,
        privideLanguageHolderProvider);
    // The bookmarks source is unscoped and built with its own mapper instance. The
    // transfer-bookmarks task reuses this provider, so it must be assigned before that task.
    bookmarksSourceProvider = BookmarksSource_Factory.create(provideInjectorProvider,
        provideGsonProvider, provideContextProvider, BookmarkMapper_Factory.create(), feedItemBuilderProvider,
        bookmarkAddedSubjectProvider, bookmarkRemovedSubjectProvider);
    transferBookmarksProvider = TransferBookmarks_Factory.create(provideContextProvider, provideGsonProvider,
        bookmarksSourceProvider);
    transferSvFavoritesProvider = TransferSvFavorites_Factory.create(favoritesManagerProvider,
        provideContextProvider, provideTournamentApiProvider, appPreferencesProvider);
  }
}
