/*
 * Supplies app-wide Dagger bindings: config objects read from BuildConfig, cookie handling,
 * locale, migration and cleanup managers, JSON asset paths for the sidebar and index screen,
 * sidebar adapter and runner factories, and navigator interface bindings. The RefWatcher given to
 * the constructor is the only state the module holds. Cookies flow from PersistentCookieStore
 * through CopyFromMirrorCookieStoreProxy into a CookieManager. Both asset-name providers branch on
 * ApplicationConfig.applicationType, and for ETALON_SPORT also on SportEtalonConfig.sportId. No
 * provider here carries a scope annotation, so Dagger calls it again for every injection.
 */
package ru.pelrorex.di.modules

import android.content.ContentResolver
import android.content.Context

import com.squareup.leakcanary.RefWatcher

import dagger.Module
import dagger.Provides

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore

import kotlinx.coroutines.CoroutineScope

import ru.pelrorex.BuildConfig
import ru.pelrorex.api.internal.PersistentCookieStore
import ru.pelrorex.api.util.GsonTypeAdapters
import ru.pelrorex.cache.CleanUpManager
import ru.pelrorex.cache.TournamentsManager
import ru.pelrorex.etalon_sport.sidebar.TagSidebarAdapterFactory
import ru.pelrorex.etalon_sport.sidebar.TournamentsSidebarAdapterFactory
import ru.pelrorex.etalon_sport.sidebar.main_tournament.SportMainTournamentSidebarAdapterFactory
import ru.pelrorex.modules.core.api.internal.CopyFromMirrorCookieStoreProxy
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters
import ru.pelrorex.modules.core.applinks.IAppLinkHandler
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.cache.ICleanUpManager
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.config.IRunnerFactory
import ru.pelrorex.modules.core.config.MainRouter
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.ApplicationType
import ru.pelrorex.modules.core.config.app.FunctionsConfig
import ru.pelrorex.modules.core.config.app.ILocaleHolder
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.di.Injector
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.tasks.update.IMigrationManager
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter
import ru.pelrorex.modules.core.user.AppPreferences
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.core.util.appreview.AppReviewNavigator
import ru.pelrorex.modules.core.util.leakcanary.IRefWatcherHolder
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator
import ru.pelrorex.modules.match.repository.TagRepository
import ru.pelrorex.modules.playoff.runners.sidebar.PlayoffSidebarRunnerFactory
import ru.pelrorex.modules.postseditor.other.PostEditorNavigator
import ru.pelrorex.navigator.AppReviewNavigatorImpl
import ru.pelrorex.navigator.MatchSnippetNavigatorImpl
import ru.pelrorex.navigator.PostEditorNavigatorImpl
import ru.pelrorex.runners.sidebar.AppsAdsSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.CategoriesMoreSidebarRunnerFactory
import ru.pelrorex.runners.sidebar.CategoriesSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.FavTeamSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.FavouriteTagsSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.LoginPageSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.NotificationSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.PersonalFeedSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.PersonalFeedSidebarRunnerFactory
import ru.pelrorex.runners.sidebar.SettingsSidebarAdapterFactory
import ru.pelrorex.runners.sidebar.SubscriptionSidebarAdapterFactory
import ru.pelrorex.update.MigrationManager
import ru.pelrorex.util.AppLinkHandler
import ru.pelrorex.util.LocaleHolder
import ru.pelrorex.util.leakcanary.RefWatcherHolder

import rx.subjects.PublishSubject

@Module
class AppModule(private val refWatcher: RefWatcher) {

    /**
     * Configures BuildConfig.CONFIG in place with the debug flag, URL, build type, build year and
     * dependency list; apply returns that same receiver, not a copy, and because the binding is
     * unscoped these setters run again, with the same constant arguments, each time
     * ApplicationConfig is injected.
     */
    @Provides
    fun provideApplicationConfig(): ApplicationConfig {
        return BuildConfig.CONFIG.apply {
            setDebug(BuildConfig.DEBUG)
            setCleverUrl("http://studio.example/")
            setBuildType(BuildConfig.BUILD_TYPE)
            setBuildYear(2021)
            setDependencies(BuildConfig.DEPENDENCIES)
        }
    }

    /**
     * FunctionsConfig and the three etalon configs are returned straight from BuildConfig fields,
     * with no changes applied.
     */
    @Provides
    fun provideFunctionsConfig(): FunctionsConfig = BuildConfig.FUNCTIONS_CONFIG

    @Provides
    fun provideTeamEtalonConfig(): TeamEtalonConfig = BuildConfig.TEAM_ETALON_CONFIG

    @Provides
    fun provideTournamentEtalonConfig(): TournamentEtalonConfig = BuildConfig.TOURNAMENT_ETALON_CONFIG

    @Provides
    fun provideSportEtalonConig(): SportEtalonConfig = BuildConfig.SPORT_ETALON_CONFIG

    /**
     * Each CookieStore injection wraps the persistent store in a fresh
     * CopyFromMirrorCookieStoreProxy, so code asking for CookieStore never gets
     * PersistentCookieStore directly.
     */
    @Provides
    fun provideCookieStore(store: PersistentCookieStore): CookieStore =
        CopyFromMirrorCookieStoreProxy(store)

    /**
     * Takes the proxied CookieStore bound above, so cookie reads and writes pass through the
     * proxy; ACCEPT_ALL accepts cookies from any host, not only the one that served the response.
     */
    @Provides
    fun provideCookieManager(store: CookieStore): CookieManager =
        CookieManager(store, CookiePolicy.ACCEPT_ALL)

    /**
     * The holder is new on each injection, but the watcher inside is always the one instance
     * passed to the module constructor.
     */
    @Provides
    fun privideRefWatcherHolder(): IRefWatcherHolder = RefWatcherHolder(refWatcher)

    /**
     * The ApplicationConfig argument comes from provideApplicationConfig, so the locale holder
     * sees the config after its setters have run.
     */
    @Provides
    fun privideLanguageHolder(prefs: AppPreferences, applicationConfig: ApplicationConfig): ILocaleHolder = LocaleHolder(prefs, applicationConfig)

    /**
     * Both managers receive the Injector itself rather than individual dependencies.
     */
    @Provides
    fun provideMigrationManager(injector: Injector): IMigrationManager = MigrationManager(injector)

    @Provides
    fun provideTournamentsManager(injector: Injector): TournamentsManager = TournamentsManager(injector)

    @Provides
    fun provideCleanUpManager(ctx: Context): ICleanUpManager = CleanUpManager(ctx)

    @Provides
    fun providesApplinkHandler(ctx: Context, prefs: AppPreferences, runnerFactory: IRunnerFactory, mainRouter: MainRouter): IAppLinkHandler =
        AppLinkHandler(ctx, prefs, runnerFactory, mainRouter)

    @Provides
    fun provideGsonTypeAdapters(): IGsonTypeAdepters = GsonTypeAdapters()

    /**
     * Picks the sidebar asset by application type; for ETALON_SPORT the sportId checks run in the
     * order biathlon, basketball, Kazakhstan, and the first one that returns true wins. For
     * example, ETALON_SPORT with a sportId that Categories.isBasketball accepts yields
     * config/sidebar_config_sport_basketball.json, ETALON_TEAM yields
     * config/sidebar_config_team.json, and any type not listed falls back to
     * config/sidebar_config.json. The sport config is injected for every type but read only in the
     * ETALON_SPORT branch.
     */
    @Provides
    fun provideSidebarConfigAssetName(config: ApplicationConfig, etalonSportConfig: SportEtalonConfig): String = when (config.applicationType) {
        ApplicationType.ETALON_SPORT -> when {
            Categories.isBiathlon(etalonSportConfig.sportId) -> "config/sidebar_config_sport_biathlon.json"
            Categories.isBasketball(etalonSportConfig.sportId) -> "config/sidebar_config_sport_basketball.json"
            Categories.isKazakhstan(etalonSportConfig.sportId) -> "config/sidebar_config_sport_kz.json"
            else -> "config/sidebar_config_sport.json"
        }
        ApplicationType.ETALON_TEAM -> "config/sidebar_config_team.json"
        ApplicationType.ETALON_TOURNAMENT -> "config/sidebar_config_tournament.json"
        ApplicationType.SCORES_AND_VIDEO -> "config/sidebar_config_scores_and_video.json"
        ApplicationType.TRANSFERS -> "config/sidebar_config_transfers.json"
        else -> "config/sidebar_config.json"
    }

    /**
     * Mirrors the sidebar choice with fewer branches: a Kazakhstan sportId gets
     * config/index_fragment_config_sport.json here, and SCORES_AND_VIDEO and TRANSFERS, which have
     * their own sidebar files, fall through to config/index_fragment_config.json.
     */
    @Provides
    fun provideIndexFragmentConfigAssetName(config: ApplicationConfig, etalonSportConfig: SportEtalonConfig): String = when (config.applicationType) {
        ApplicationType.ETALON_SPORT -> when {
            Categories.isBiathlon(etalonSportConfig.sportId) -> "config/index_fragment_config_sport_biathlon.json"
            Categories.isBasketball(etalonSportConfig.sportId) -> "config/index_fragment_config_sport_basketball.json"
            else -> "config/index_fragment_config_sport.json"
        }
        ApplicationType.ETALON_TEAM -> "config/index_fragment_config_team.json"
        ApplicationType.ETALON_TOURNAMENT -> "config/index_fragment_config_tournament.json"
        else -> "config/index_fragment_config.json"
    }

    /**
     * From here on each adapter factory is a new object per injection, built only from its
     * parameters; every adapter factory except the apps-ads one receives MainRouter.
     */
    @Provides
    fun provideCategoriesAdapterFactory(
        categoriesManager: CategoriesManager,
        mainRouter: MainRouter
    ): ISidebarItemAdapterFactory = CategoriesSidebarAdapterFactory(categoriesManager, mainRouter)

    @Provides
    fun provideFavouriteTagsSidebarItemAdapterFactory(
            favoritesManager: FavoritesManager,
            router: MainRouter,
            applicationConfig: ApplicationConfig
    ): ISidebarItemAdapterFactory = FavouriteTagsSidebarAdapterFactory(favoritesManager, router, applicationConfig)

    @Provides
    fun provideLoginPageSidebarItemAdapterFactory(
            authManager: AuthManager,
            router: MainRouter
    ): ISidebarItemAdapterFactory = LoginPageSidebarAdapterFactory(authManager, router)

    @Provides
    fun provideFavTeamSidebarItemAdapterFactory(
            favManager: FavoritesManager,
            router: MainRouter,
            appPreferences: AppPreferences
    ): ISidebarItemAdapterFactory = FavTeamSidebarAdapterFactory(favManager, router, appPreferences)

    /**
     * Its TournamentsManager comes from provideTournamentsManager, which builds a new instance per
     * injection, so this factory and the main-tournament factory each hold a separate manager.
     */
    @Provides
    fun provideTournamentsSidebarItemAdapterFactory(
        tournamentsManager: TournamentsManager,
        router: MainRouter
    ): ISidebarItemAdapterFactory = TournamentsSidebarAdapterFactory(
        tournamentsManager,
        router
    )

    /**
     * Has no dependencies, so a plain new instance is returned per injection.
     */
    @Provides
    fun providePlayoffSidebarRunnerFactory(): ISidebarRunnerFactory =
            PlayoffSidebarRunnerFactory()

    @Provides
    fun provideCategoriesMoreSidebarRunnerFactory(): ISidebarRunnerFactory =
            CategoriesMoreSidebarRunnerFactory()

    @Provides
    fun providePersonalFeedSidebarAdapterFactory(
        authManager: AuthManager,
        router: MainRouter
    ): ISidebarItemAdapterFactory = PersonalFeedSidebarAdapterFactory(authManager, router)

    /**
     * Needs only AuthManager, unlike the personal-feed adapter factory above, which also takes
     * MainRouter.
     */
    @Provides
    fun providePersonalFeedSidebarRunnerFactory(
        authManager: AuthManager
    ): ISidebarRunnerFactory = PersonalFeedSidebarRunnerFactory(authManager)

    /**
     * Receives the BadgeCounter and AuthManager along with the router; this module does not bind
     * BadgeCounter, so where it comes from is decided elsewhere in the graph.
     */
    @Provides
    fun provideNotificationSidebarAdapterFactory(
            router: MainRouter,
            counter: BadgeCounter,
            auth: AuthManager
    ): ISidebarItemAdapterFactory = NotificationSidebarAdapterFactory(router, counter, auth)

    @Provides
    fun provideSettingsSidebarAdapterFactory(
            router: MainRouter,
            pushSettingsOnboarding: NewPushSettingsOnboarding
    ): ISidebarItemAdapterFactory = SettingsSidebarAdapterFactory(router, pushSettingsOnboarding)

    @Provides
    fun provideAppsAdsSidebarAdapterFactory(
            context: Context
    ): ISidebarItemAdapterFactory = AppsAdsSidebarAdapterFactory(context)

    /**
     * Reads SportEtalonConfig, the same BuildConfig object that the asset-name providers use to
     * choose sport-specific files.
     */
    @Provides
    fun provideMainTournamentSidebarAdapterFactory(
        config: SportEtalonConfig,
        tournamentsManager: TournamentsManager,
        router: MainRouter
    ): ISidebarItemAdapterFactory {
        return SportMainTournamentSidebarAdapterFactory(config, tournamentsManager, router)
    }

    /**
     * Receives the injected application CoroutineScope, so coroutines it starts there follow that
     * scope's lifetime rather than any single screen's.
     */
    @Provides
    fun provideTagSidebarAdapterFactory(
        tagRepository: TagRepository,
        router: MainRouter,
        applicationScope: CoroutineScope,
        coreRemoteConfig: CoreRemoteConfig
    ): ISidebarItemAdapterFactory =
        TagSidebarAdapterFactory(tagRepository, router, applicationScope, coreRemoteConfig)

    /**
     * Unscoped, so each injection site gets its own new PublishSubject; a value emitted on one
     * instance reaches only subscribers of that same instance, and subscribers see only items
     * emitted after they subscribe.
     */
    @Provides
    fun provideChangeTeamSubject(): PublishSubject<Boolean> =
        PublishSubject.create()

    @Provides
    fun provideSubscriptionAdapterFactory(
        router: MainRouter,
        showAd: ShowAdHolder
    ): ISidebarItemAdapterFactory =
            SubscriptionSidebarAdapterFactory(router, showAd)

    /**
     * Returns the resolver of whichever Context the graph binds; no new object is created here.
     */
    @Provides
    fun provideContentResolver(context: Context): ContentResolver =
            context.contentResolver

    /**
     * These three bindings expose implementations taken from the graph as their interfaces,
     * returning the same object they receive with no wrapping or extra setup.
     */
    @Provides
    fun provideAppReviewNavigator(appReviewNavigatorImpl: AppReviewNavigatorImpl): AppReviewNavigator =
        appReviewNavigatorImpl

    @Provides
    fun provideMatchSnippetNavigator(navigator: MatchSnippetNavigatorImpl): MatchSnippetNavigator =
        navigator

    @Provides
    fun providePostEditorNavigator(impl: PostEditorNavigatorImpl): PostEditorNavigator = impl
}
