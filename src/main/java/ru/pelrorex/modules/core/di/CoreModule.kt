/*
 * Supplies the Dagger graph with app-wide objects built from the application Context, Injector and
 * Android ID given to the constructor. These objects are system services, Glide, preferences, Rx
 * subjects, Retrofit service proxies, sidebar runner factories, remote-config initializers and a
 * few derived values. Each provider returns a constructor value, asks the platform or a library
 * for an instance, or builds a small object from other bindings that Dagger resolves first, such
 * as Retrofit or ApplicationConfig. No provider here carries a scope annotation, so Dagger calls a
 * provider again for each place that requests its type.
 */
package ru.pelrorex.modules.core.di

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.inputmethod.InputMethodManager

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import dagger.Module
import dagger.Provides

import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

import org.greenrobot.eventbus.EventBus

import retrofit2.Retrofit

import ru.pelrorex.modules.core.ads.special.segments.SpecialTargetingSegmentsApi
import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter
import ru.pelrorex.modules.core.analytics.RxAnalytics
import ru.pelrorex.modules.core.api.services.BookmakerConfigApi
import ru.pelrorex.modules.core.api.services.CoreApi
import ru.pelrorex.modules.core.api.services.FavoritesApi
import ru.pelrorex.modules.core.api.services.GeoApi
import ru.pelrorex.modules.core.api.services.GoogleSignInApi
import ru.pelrorex.modules.core.api.services.RecommenderStatsApi
import ru.pelrorex.modules.core.api.services.TagSearchApi
import ru.pelrorex.modules.core.api.services.UserApi
import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.RestorePasswordSource
import ru.pelrorex.modules.core.applinks.AppLinkProcessor
import ru.pelrorex.modules.core.categories.Categories
import ru.pelrorex.modules.core.config.ServerConfig
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.config.app.SportEtalonConfig
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.FetchIntervalRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl
import ru.pelrorex.modules.core.entities.AppMarket
import ru.pelrorex.modules.core.events.EventManager
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository
import ru.pelrorex.modules.core.repositories.GeoRepository
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository
import ru.pelrorex.modules.core.runners.sidebar.AboutAppSidebarRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.FeedbackSidebarRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.InvaluableLeagueSidebarRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.OurAppsSidebarRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.PreferencesSidebarRunnerFactory
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory
import ru.pelrorex.modules.core.user.ContentScreenCounter
import ru.pelrorex.modules.core.util.permissions.PermissionState
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation

import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subjects.ReplaySubject

/**
 * The three constructor values are the module's only state; appContext is handed to Glide,
 * system-service lookups and preferences, so whatever Context is passed lives as long as the
 * objects built from it.
 */
@Module
class CoreModule(
        private val appContext: Context,
        private val injector: Injector,
        private val androidId: String,
) {

    companion object {
        /**
         * Each name maps to its own private preferences file, so session keys and app-review keys
         * never collide.
         */
        private const val SESSION_PREFERENCES_NAME = "session"
        private const val APP_REVIEW_PREFERENCES_NAME = "app_review"
    }

    @Provides
    fun provideContext() = appContext

    @Provides
    fun provideInjector() = injector

    /**
     * The process lifecycle covers the whole app process and does not reach DESTROYED, so
     * coroutines launched here are not cancelled by any screen closing; lifecycleScope runs them
     * on the main dispatcher by default.
     */
    @Provides
    fun provideApplicationCoroutineScope(): CoroutineScope {
        return ProcessLifecycleOwner.get().lifecycleScope
    }

    /**
     * EventBus.getDefault() is the process-wide bus, so every EventManager built here posts to and
     * receives from the same bus.
     */
    @Provides
    fun provideEventManager() = EventManager(EventBus.getDefault())

    /**
     * Zero core threads plus a SynchronousQueue hands each task straight to a thread: if none is
     * idle a new one is started, with no upper bound, and threads idle for 60 seconds exit.
     * Submitting three tasks at once with no idle thread starts three threads, and a minute after
     * they finish the pool holds zero.
     */
    @Provides
    fun provideExecutor(): ExecutorService {
        return ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60,
                TimeUnit.SECONDS,
                SynchronousQueue()
        )
    }

    @Provides
    fun provideCrashlytics() = CrashlyticsAdapter()

    @Provides
    fun provideRxAnalitics() = RxAnalytics()

    /**
     * Glide.get returns Glide's single app-wide instance, so the bitmap pool below is the same
     * pool Glide's own loads recycle into.
     */
    @Provides
    fun provideGlide(): Glide = Glide.get(appContext)

    @Provides
    fun provideResources(): Resources = appContext.resources

    @Provides
    fun provideAndroidId(): String = androidId

    @Provides
    fun provideBitmapPool(glide: Glide): BitmapPool = glide.bitmapPool

    /**
     * The `as` cast throws if the service lookup returns null, rather than passing null on to the
     * consumer.
     */
    @Provides
    fun provideClipboardManager(): ClipboardManager {
        return appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    @Provides
    fun provideNotificationManagerCompat(): NotificationManagerCompat {
        return NotificationManagerCompat.from(appContext)
    }

    /**
     * Starts with false, so a new subscriber gets false at once until someone emits a newer value.
     */
    @Provides
    fun provideSidebarState(): BehaviorSubject<Boolean> = BehaviorSubject.create(false)

    /**
     * Created empty, so subscribers receive nothing until the first permission state is emitted;
     * after that each new subscriber gets the latest one.
     */
    @Provides
    fun providePermissionStateSubject(): BehaviorSubject<PermissionState> = BehaviorSubject.create()

    /**
     * A PublishSubject only delivers lists emitted after subscribing; earlier sync-operation
     * changes are not replayed.
     */
    @Provides
    fun provideFavoritesSyncOperationsChangedSubject(): PublishSubject<List<FavoriteSyncOperation>> {
        return PublishSubject.create()
    }

    /**
     * Unlike the subjects above, this one replays every value it has ever received to each new
     * subscriber, so its buffer grows with each emission.
     */
    @Provides
    fun provideLifecycleStateSubject(): ReplaySubject<Boolean> = ReplaySubject.create()

    /**
     * Bound to the application context, so loads from this RequestManager follow the app lifecycle
     * rather than pausing or cancelling with an activity or fragment.
     */
    @Provides
    fun provideImageLoader(): RequestManager = Glide.with(appContext)

    @Provides
    fun provideInputMethodManager(): InputMethodManager {
        return appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Exposes ApplicationConfig.versionCode as a plain Int binding.
     */
    @Provides
    fun provideAppVersion(config: ApplicationConfig): Int = config.versionCode

    /**
     * Uses the Context binding from provideContext, so in practice this is the application
     * context's preferences.
     */
    @Provides
    fun provideSessionPreferences(ctx: Context): SharedPreferences {
        return ctx.getSharedPreferences(SESSION_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideAppReviewPreferences(ctx: Context): SharedPreferences {
        return ctx.getSharedPreferences(APP_REVIEW_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    fun provideAppLinkProcessor(appConfig: ApplicationConfig): AppLinkProcessor {
        return AppLinkProcessor(appConfig)
    }

    @Provides
    fun provideAppMarket(context: Context) = AppMarket.getAvailableAppMarket(context.packageManager)

    /**
     * Each API below is a proxy that Retrofit generates from the interface; they all share the
     * injected Retrofit instance, so base URL, client and converters come from there.
     */
    @Provides
    fun provideAuthApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    fun provideCoreApi(retrofit: Retrofit): CoreApi {
        return retrofit.create(CoreApi::class.java)
    }

    @Provides
    fun provideGoogleSignInApi(retrofit: Retrofit): GoogleSignInApi {
        return retrofit.create(GoogleSignInApi::class.java)
    }

    @Provides
    fun provideFavoritesApi(retrofit: Retrofit): FavoritesApi {
        return retrofit.create(FavoritesApi::class.java)
    }

    @Provides
    fun provideRecommenderStatsApi(retrofit: Retrofit): RecommenderStatsApi {
        return retrofit.create(RecommenderStatsApi::class.java)
    }

    @Provides
    fun provideTagSearchApi(retrofit: Retrofit): TagSearchApi {
        return retrofit.create(TagSearchApi::class.java)
    }

    @Provides
    fun provideGeoApi(retrofit: Retrofit): GeoApi {
        return retrofit.create(GeoApi::class.java)
    }

    @Provides
    fun provideBookmakerConfigApi(retrofit: Retrofit): BookmakerConfigApi {
        return retrofit.create(BookmakerConfigApi::class.java)
    }

    @Provides
    fun provideSpecialTargetingSegmentsApi(retrofit: Retrofit): SpecialTargetingSegmentsApi {
        return retrofit.create(SpecialTargetingSegmentsApi::class.java)
    }

    /**
     * These factories take no arguments, and each call builds a new instance.
     */
    @Provides
    fun provideAboutAppRunnerFactory(): ISidebarRunnerFactory {
        return AboutAppSidebarRunnerFactory()
    }

    @Provides
    fun providePreferencesRunnerFactory(): ISidebarRunnerFactory {
        return PreferencesSidebarRunnerFactory()
    }

    @Provides
    fun provideFeedbackRunnerFactory(): ISidebarRunnerFactory {
        return FeedbackSidebarRunnerFactory()
    }

    @Provides
    fun provideInvaluableLeagueSidebarRunnerFactory(): ISidebarRunnerFactory {
        return InvaluableLeagueSidebarRunnerFactory()
    }

    @Provides
    fun provideOurAppsSidebarRunnerFactory(): ISidebarRunnerFactory {
        return OurAppsSidebarRunnerFactory()
    }

    /**
     * A RestorePasswordSource over UserApi, exposed only through the wildcard IDataSource type.
     */
    @Provides
    fun provideTagFeedDataSource(api: UserApi): IDataSource<*, *> {
        return RestorePasswordSource(api)
    }

    /**
     * Note the argument order: GoogleSignInRepository takes the API first and the config second.
     */
    @Provides
    fun provideGoogleSignInRepository(
            appConfig: ApplicationConfig,
            api: GoogleSignInApi,
    ): GoogleSignInRepository {
        return GoogleSignInRepository(api, appConfig)
    }

    @Provides
    fun provideContentScreenCounter(): ContentScreenCounter {
        return ContentScreenCounter()
    }

    /**
     * Neither repository is provided in this module, so Dagger has to obtain both from elsewhere
     * in the graph.
     */
    @Provides
    fun provideServerConfig(
            bookmakerAgeRepository: BookmakerAgeRepository,
            geoRepository: GeoRepository,
    ): ServerConfig {
        return ServerConfig(bookmakerAgeRepository, geoRepository)
    }

    // Etalon apps get the flag only for football, hockey or basketball; other apps always get it
    @Provides
    fun provideSidebarNotificationFlag(
            appConfig: ApplicationConfig,
            tournamentEtalonConfig: TournamentEtalonConfig,
            sportEtalonConfig: SportEtalonConfig,
            teamEtalonConfig: TeamEtalonConfig,
    ): Boolean = with(ApplicationConfig) {
        // The checks run in order and the first match decides. For an app that is both sport and
        // team etalon, only sportEtalonConfig.sportId counts; a sport-etalon app whose sportId is
        // hockey gets true, and one with any other sport gets false.
        when {
            isSportEtalon(appConfig) -> sportEtalonConfig.sportId in listOf(
                    Categories.FOOTBALL.id,
                    Categories.HOCKEY.id,
                    Categories.BASKETBALL.id,
            )
            isTeamEtalon(appConfig) -> teamEtalonConfig.sportId in listOf(
                    Categories.FOOTBALL.id,
                    Categories.HOCKEY.id,
                    Categories.BASKETBALL.id,
            )
            isTournamentEtalon(appConfig) -> tournamentEtalonConfig.sportId in listOf(
                    Categories.FOOTBALL.id,
                    Categories.HOCKEY.id,
                    Categories.BASKETBALL.id,
            )
            else -> true
        }
    }

    /**
     * Each initializer is an object reference rather than a new instance, so every call returns
     * the same Initializer.
     */
    @Provides
    fun provideCoreConfigInitializer(): IRemoteConfigInitializer {
        return CoreRemoteConfig.Initializer
    }

    @Provides
    fun provideAppReviewConfigInitializer(): IRemoteConfigInitializer {
        return AppReviewRemoteConfig.Initializer
    }

    @Provides
    fun provideDomainsConfigInitializer(): IRemoteConfigInitializer {
        return MirrorsRemoteConfig.Initializer
    }

    @Provides
    fun provideFetchIntervalConfigInitializer(): IRemoteConfigInitializer {
        return FetchIntervalRemoteConfig.Initializer
    }

    /**
     * Exposes the implementation under the RemoteConfig.FetchIntervalProvider interface, so
     * consumers depend only on the interface.
     */
    @Provides
    fun provideRemoteConfigFetchIntervalProvider(
            remoteConfigFetchIntervalProviderImpl: RemoteConfigFetchIntervalProviderImpl,
    ): RemoteConfig.FetchIntervalProvider {
        return remoteConfigFetchIntervalProviderImpl
    }
}
