package ru.pelrorex.di.components;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.net.CookieManager;
import java.net.CookieStore;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ru.pelrorex.api.internal.PersistentCookieStore;
import ru.pelrorex.api.internal.PersistentCookieStore_Factory;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideLanguageHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideAppReviewNavigatorFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCleanUpManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCookieManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCookieStoreFactory;
import ru.pelrorex.di.modules.AppModule_ProvideGsonTypeAdaptersFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSportEtalonConigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentEtalonConfigFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory;
import ru.pelrorex.modules.core.ab.ABActivator;
import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest_Factory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Analytics_Factory;
import ru.pelrorex.modules.core.analytics.Appmetrica;
import ru.pelrorex.modules.core.analytics.Appmetrica_Factory;
import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker_Factory;
import ru.pelrorex.modules.core.api.PushApi_Factory;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor_Factory;
import ru.pelrorex.modules.core.api.interceptors.OfflineCacheInterceptor;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor_Factory;
import ru.pelrorex.modules.core.api.services.FavoritesApi;
import ru.pelrorex.modules.core.api.services.GoogleSignInApi;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;
import ru.pelrorex.modules.core.api.util.UserAgent_Factory;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.auth.AuthManager_Factory;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.categories.CategoriesManager_Factory;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.FetchIntervalRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.FetchIntervalRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig_Factory;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideABActivatorFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideRecommenderABTestFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideSupertopRemoteConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideCrashlyticsInterceptorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideGoogleGateRetrofitFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideGsonFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOfflineCacheInterceptorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOkHttpCacheFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvidePushPreferencesFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideRecommenderClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideRecommenderRetrofitFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideRetrofitFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideSingleHostClientFactory;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAndroidIdFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppReviewConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppReviewPreferencesFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppVersionFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideApplicationCoroutineScopeFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAuthApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideClipboardManagerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContentScreenCounterFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCoreConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCrashlyticsFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideDomainsConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideEventManagerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideExecutorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFavoritesApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFetchIntervalConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGlideFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGoogleSignInApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGoogleSignInRepositoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInputMethodManagerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideLifecycleStateSubjectFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideRxAnaliticsFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSessionPreferencesFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideTagSearchApiFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager_Factory;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager_Factory;
import ru.pelrorex.modules.core.push.PushManager_Factory;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.push.PushRequestSerializer_Factory;
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository;
import ru.pelrorex.modules.core.tasks.TaskExecutor_Factory;
import ru.pelrorex.modules.core.tasks.TaskRunner_Factory;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.AppPreferences_Factory;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager_Factory;
import ru.pelrorex.modules.core.util.ConnectivityStateReceiver;
import ru.pelrorex.modules.core.util.ConnectivityStateReceiver_Factory;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.core.util.HostChangeHelper_Factory;
import ru.pelrorex.modules.core.util.ResourceManager_Factory;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.AdsManager_Factory;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder_Factory;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager_Factory;
import ru.pelrorex.modules.core.util.appreview.AppReviewNavigator;
import ru.pelrorex.modules.core.util.appreview.AppReviewTracker;
import ru.pelrorex.modules.core.util.appreview.AppReviewTracker_Factory;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTagApiFactory;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideItem2ItemApiFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRemoteConfigInitializerFactory;
import ru.pelrorex.modules.tour.di.TourModule_ProvideOnboardingApiFactory;
import ru.pelrorex.modules.tour.new_tour.TourPaginator_Factory_Factory;
import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi;
import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi;
import ru.pelrorex.modules.tour.new_tour.repository.TourFavoritesRepository_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourAuthViewModel_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushViewModel_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.util.TourAuthFooterTextBuilder_Factory;
import ru.pelrorex.navigator.AppReviewNavigatorImpl;
import ru.pelrorex.navigator.AppReviewNavigatorImpl_Factory;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * Root component. Each field holds a provider, and its wrapper sets how often a new instance is
 * made. A DoubleCheck wrapper builds one instance, lazily and under a lock, and reuses it for the
 * component's lifetime. A SingleCheck wrapper also caches, but without locking. A bare factory
 * builds a new instance on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdsManager> adsManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  private Provider<AppReviewNavigatorImpl> appReviewNavigatorImplProvider;

  private Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider;

  private Provider<AppReviewTracker> appReviewTrackerProvider;

  private Provider<Appmetrica> appmetricaProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<ConnectivityStateReceiver> connectivityStateReceiverProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<FavoritesSyncManager> favoritesSyncManagerProvider;

  private Provider<FetchIntervalRemoteConfig> fetchIntervalRemoteConfigProvider;

  private Provider<HostChangeHelper> hostChangeHelperProvider;

  private Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  private Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private Provider<ILocaleHolder> privideLanguageHolderProvider;

  private Provider<ABActivator> provideABActivatorProvider;

  private Provider<String> provideAndroidIdProvider;

  private Provider<IRemoteConfigInitializer> provideAppReviewConfigInitializerProvider;

  private Provider<AppReviewNavigator> provideAppReviewNavigatorProvider;

  private Provider<SharedPreferences> provideAppReviewPreferencesProvider;

  private Provider<Integer> provideAppVersionProvider;

  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  private Provider<UserApi> provideAuthApiProvider;

  private Provider<IRemoteConfigInitializer> provideBetOfDayConfigInitializerProvider;

  private Provider<IRemoteConfigInitializer> provideBookmakerBonusesConfigInitializerProvider;

  private Provider<ICleanUpManager> provideCleanUpManagerProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<ClipboardManager> provideClipboardManagerProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<CookieStore> provideCookieStoreProvider;

  private Provider<IRemoteConfigInitializer> provideCoreConfigInitializerProvider;

  private Provider<CrashlyticsInterceptor> provideCrashlyticsInterceptorProvider;

  private Provider<CrashlyticsAdapter> provideCrashlyticsProvider;

  private Provider<IRemoteConfigInitializer> provideDomainsConfigInitializerProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<ExecutorService> provideExecutorProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<PublishSubject<List<FavoriteSyncOperation>>> provideFavoritesSyncOperationsChangedSubjectProvider;

  private Provider<IRemoteConfigInitializer> provideFetchIntervalConfigInitializerProvider;

  private Provider<Glide> provideGlideProvider;

  private Provider<Retrofit> provideGoogleGateRetrofitProvider;

  private Provider<GoogleSignInApi> provideGoogleSignInApiProvider;

  private Provider<GoogleSignInRepository> provideGoogleSignInRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IGsonTypeAdepters> provideGsonTypeAdaptersProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<Item2ItemApi> provideItem2ItemApiProvider;

  private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;

  private Provider<IRemoteConfigInitializer> provideNewsSwipeOnboardingABRemoteConfigInitializerProvider;

  private Provider<OfflineCacheInterceptor> provideOfflineCacheInterceptorProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<PushPreferences> providePushPreferencesProvider;

  private Provider<IRemoteConfigInitializer> providePushSettingsRemoteConfigInitializerProvider;

  private Provider<ABTest> provideRecommenderABTestProvider;

  private Provider<OkHttpClient> provideRecommenderClientProvider;

  private Provider<IRemoteConfigInitializer> provideRecommenderRemoteConfigInitializerProvider;

  private Provider<Retrofit> provideRecommenderRetrofitProvider;

  private Provider<RemoteConfig.FetchIntervalProvider> provideRemoteConfigFetchIntervalProvider;

  /**
   * Wires every provider in dependency order. A provider must be assigned before it is passed to a
   * factory below. Factories keep the reference they were given, so passing a field that is still
   * null leaves that factory holding null for good. Runs once; calling it again would replace the
   * shared singletons with new ones.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final CoreModule coreModuleParam,
      final ABTestModule aBTestModuleParam) {
    // Scoped, so the interceptor built below and any other user see one helper and share its host
    // state.
    this.hostChangeHelperProvider = DoubleCheck.provider(HostChangeHelper_Factory.create());
    // Unscoped: the module method runs again on every get(), so it should stay cheap.
    this.provideAndroidIdProvider = CoreModule_ProvideAndroidIdFactory.create(coreModuleParam);
    this.provideContextProvider = CoreModule_ProvideContextFactory.create(coreModuleParam);
    this.provideApplicationConfigProvider =
        AppModule_ProvideApplicationConfigFactory.create(appModuleParam);
    // One cookie store per component. A second instance would keep its own cookies apart from the
    // one the cookie manager uses.
    this.persistentCookieStoreProvider =
        DoubleCheck.provider(PersistentCookieStore_Factory.create(provideContextProvider));
    // Scoped over the scoped store, so the CookieStore binding and PersistentCookieStore resolve
    // to the same object.
    this.provideCookieStoreProvider =
        DoubleCheck.provider(AppModule_ProvideCookieStoreFactory.create(appModuleParam, persistentCookieStoreProvider));
    // Every HTTP client below takes this one manager. Requests on different clients therefore
    // share session cookies.
    this.provideCookieManagerProvider =
        DoubleCheck.provider(AppModule_ProvideCookieManagerFactory.create(appModuleParam, provideCookieStoreProvider));
    // Unscoped: each interceptor instance gets a fresh user agent object built from the
    // application config.
    this.userAgentProvider =
        UserAgent_Factory.create(provideApplicationConfigProvider);
    this.userAgentInterceptorProvider =
        UserAgentInterceptor_Factory.create(userAgentProvider);
    // Shared by the single-host, main and recommender clients. Keeping it scoped gives them one
    // interceptor instance.
    this.provideCrashlyticsInterceptorProvider =
        DoubleCheck.provider(CoreApiModule_ProvideCrashlyticsInterceptorFactory.create());
    // Unscoped: each get() may build a new OkHttpClient. It is only reached through the scoped
    // Google gate Retrofit, which caches the first one it gets.
    this.provideSingleHostClientProvider =
        CoreApiModule_ProvideSingleHostClientFactory.create(provideApplicationConfigProvider, provideCookieManagerProvider, userAgentInterceptorProvider, provideCrashlyticsInterceptorProvider);
    this.provideGsonTypeAdaptersProvider =
        AppModule_ProvideGsonTypeAdaptersFactory.create(appModuleParam);
    // One Gson for all Retrofit instances and the push API, so every one uses the same type
    // adapters.
    this.provideGsonProvider = DoubleCheck.provider(CoreApiModule_ProvideGsonFactory.create(provideGsonTypeAdaptersProvider));
    this.provideGoogleGateRetrofitProvider =
        DoubleCheck.provider(CoreApiModule_ProvideGoogleGateRetrofitFactory.create(provideSingleHostClientProvider, provideGsonProvider));
    // Unscoped: a service object is created on each get(). The repository below is scoped and
    // keeps the first one.
    this.provideGoogleSignInApiProvider =
        CoreModule_ProvideGoogleSignInApiFactory.create(coreModuleParam, provideGoogleGateRetrofitProvider);
    this.provideGoogleSignInRepositoryProvider =
        DoubleCheck.provider(CoreModule_ProvideGoogleSignInRepositoryFactory.create(coreModuleParam, provideApplicationConfigProvider, provideGoogleSignInApiProvider));
    // Unscoped: each consumer gets its own AppPreferences object built on the same Context.
    this.appPreferencesProvider = AppPreferences_Factory.create(provideContextProvider);
    this.privideLanguageHolderProvider =
        AppModule_PrivideLanguageHolderFactory.create(appModuleParam, appPreferencesProvider, provideApplicationConfigProvider);
    // Scoped so only one Cache object exists for the cache directory. Two caches on the same
    // directory would compete for it.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(CoreApiModule_ProvideOkHttpCacheFactory.create(provideContextProvider));
    this.provideOfflineCacheInterceptorProvider =
        DoubleCheck.provider(CoreApiModule_ProvideOfflineCacheInterceptorFactory.create(provideContextProvider));
    this.hostChangeInterceptorProvider =
        DoubleCheck.provider(HostChangeInterceptor_Factory.create(hostChangeHelperProvider));
    // Main API client. It must come after the cookie manager, user agent interceptor, language
    // holder, cache, offline and host change interceptors, because each is passed in here.
    this.provideClientProvider =
        DoubleCheck.provider(CoreApiModule_ProvideClientFactory.create(provideCookieManagerProvider, appPreferencesProvider, userAgentInterceptorProvider, privideLanguageHolderProvider, provideApplicationConfigProvider, provideOkHttpCacheProvider, provideOfflineCacheInterceptorProvider, hostChangeInterceptorProvider, provideCrashlyticsInterceptorProvider));
    // Depends on the language holder as well as the client and Gson. Anything taken from it below
    // uses this single scoped instance.
    this.provideRetrofitProvider =
        DoubleCheck.provider(CoreApiModule_ProvideRetrofitFactory.create(privideLanguageHolderProvider, provideClientProvider, provideGsonProvider));
    this.provideAuthApiProvider =
        CoreModule_ProvideAuthApiFactory.create(coreModuleParam, provideRetrofitProvider);
    // Unscoped: a new clean-up manager is built for each consumer, here the auth and favorites
    // sync managers.
    this.provideCleanUpManagerProvider =
        AppModule_ProvideCleanUpManagerFactory.create(appModuleParam, provideContextProvider);
    // Delegate breaks the cycle between analytics and the auth manager.
    this.analyticsProvider = new DelegateFactory<>();
    // Receives the still-empty analytics delegate. AuthManager must not call get() on it while it
    // is being built, because the delegate is only filled in after Appmetrica, which itself needs
    // this auth manager.
    this.authManagerProvider =
        DoubleCheck.provider(AuthManager_Factory.create(provideContextProvider, provideGoogleSignInRepositoryProvider, provideAuthApiProvider, provideCookieManagerProvider, provideApplicationConfigProvider, provideCleanUpManagerProvider, analyticsProvider));
    this.providePushPreferencesProvider =
        DoubleCheck.provider(CoreApiModule_ProvidePushPreferencesFactory.create(provideContextProvider));
    this.appmetricaProvider =
        DoubleCheck.provider(Appmetrica_Factory.create(provideAndroidIdProvider, authManagerProvider, appPreferencesProvider, providePushPreferencesProvider));
    // Closes the analytics cycle. The delegate may be set only once. Any get() on
    // analyticsProvider before this line would fail, so it must stay after appmetricaProvider and
    // before the first real request.
    DelegateFactory.setDelegate(analyticsProvider, DoubleCheck.provider(Analytics_Factory.create(appmetricaProvider)));
    // Spelling kept as in the module method name.
    this.provideRxAnaliticsProvider =
        DoubleCheck.provider(CoreModule_ProvideRxAnaliticsFactory.create(coreModuleParam));
    this.showAdHolderProvider =
        DoubleCheck.provider(ShowAdHolder_Factory.create(appPreferencesProvider, privideLanguageHolderProvider));
    this.provideSessionPreferencesProvider =
        DoubleCheck.provider(CoreModule_ProvideSessionPreferencesFactory.create(coreModuleParam, provideContextProvider));
    this.provideAppVersionProvider =
        CoreModule_ProvideAppVersionFactory.create(coreModuleParam, provideApplicationConfigProvider);
    // These four remote-config initializers are unscoped, so each read of the set below creates
    // fresh instances of them.
    this.provideCoreConfigInitializerProvider =
        CoreModule_ProvideCoreConfigInitializerFactory.create(coreModuleParam);
    this.provideAppReviewConfigInitializerProvider =
        CoreModule_ProvideAppReviewConfigInitializerFactory.create(coreModuleParam);
    this.provideDomainsConfigInitializerProvider =
        CoreModule_ProvideDomainsConfigInitializerFactory.create(coreModuleParam);
    this.provideFetchIntervalConfigInitializerProvider =
        CoreModule_ProvideFetchIntervalConfigInitializerFactory.create(coreModuleParam);
    // These initializers are scoped: the same instance shows up in every read of the set.
    this.provideRecommenderRemoteConfigInitializerProvider =
        DoubleCheck.provider(ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory.create(aBTestModuleParam));
    this.provideSupertopRemoteConfigInitializerProvider =
        DoubleCheck.provider(ABTestModule_ProvideSupertopRemoteConfigInitializerFactory.create(aBTestModuleParam));
    this.providePushSettingsRemoteConfigInitializerProvider =
        DoubleCheck.provider(ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory.create(aBTestModuleParam));
    this.provideNewsSwipeOnboardingABRemoteConfigInitializerProvider =
        DoubleCheck.provider(FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory.create());
    this.provideBetOfDayConfigInitializerProvider =
        DoubleCheck.provider(ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory.create());
    this.provideBookmakerBonusesConfigInitializerProvider =
        DoubleCheck.provider(BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory.create());
    // The builder sizes must match the calls. The 11 counts the addProvider calls for single
    // providers, and the 0 counts collection providers. Adding or removing an initializer without
    // updating 11 breaks the set build. The tour initializer is passed as a bare factory, so it is
    // new on each read.
    this.setOfIRemoteConfigInitializerProvider =
        SetFactory.<IRemoteConfigInitializer>builder(11, 0).addProvider(provideCoreConfigInitializerProvider).addProvider(provideAppReviewConfigInitializerProvider).addProvider(provideDomainsConfigInitializerProvider).addProvider(provideFetchIntervalConfigInitializerProvider).addProvider(provideRecommenderRemoteConfigInitializerProvider).addProvider(provideSupertopRemoteConfigInitializerProvider).addProvider(providePushSettingsRemoteConfigInitializerProvider).addProvider(TourModule_Companion_ProvideTourRemoteConfigInitializerFactory.create()).addProvider(provideNewsSwipeOnboardingABRemoteConfigInitializerProvider).addProvider(provideBetOfDayConfigInitializerProvider).addProvider(provideBookmakerBonusesConfigInitializerProvider).build();
    // Delegates break the cycles between remote config, fetch interval and A/B tests.
    this.setOfABTestProvider = new DelegateFactory<>();
    // Remote config, the fetch interval and the A/B tests depend on each other. The delegate lets
    // the fetch interval config hold remote config before it exists.
    this.remoteConfigProvider = new DelegateFactory<>();
    // SingleCheck caches without a lock. Under concurrent first access more than one instance may
    // be built, though callers then keep one.
    this.fetchIntervalRemoteConfigProvider =
        SingleCheck.provider(FetchIntervalRemoteConfig_Factory.create(remoteConfigProvider));
    this.remoteConfigFetchIntervalProviderImplProvider =
        DoubleCheck.provider(RemoteConfigFetchIntervalProviderImpl_Factory.create(provideApplicationConfigProvider, appPreferencesProvider, fetchIntervalRemoteConfigProvider));
    // Unscoped binding over the scoped impl: every get() returns the same impl object.
    this.provideRemoteConfigFetchIntervalProvider =
        CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory.create(coreModuleParam, remoteConfigFetchIntervalProviderImplProvider);
    // Fills the remote config delegate. It gets the A/B test set while that is still an empty
    // delegate, so RemoteConfig must not read the set during construction.
    DelegateFactory.setDelegate(remoteConfigProvider, DoubleCheck.provider(RemoteConfig_Factory.create(setOfIRemoteConfigInitializerProvider, analyticsProvider, setOfABTestProvider, provideRemoteConfigFetchIntervalProvider)));
    this.recommenderABRemoteConfigProvider =
        DoubleCheck.provider(RecommenderABRemoteConfig_Factory.create(remoteConfigProvider));
    // Reads analytics through the delegate already set above, and remote config through its
    // now-filled delegate.
    this.recommenderABTestProvider =
        DoubleCheck.provider(RecommenderABTest_Factory.create(recommenderABRemoteConfigProvider, provideContextProvider, provideApplicationConfigProvider, appPreferencesProvider, analyticsProvider));
    this.provideRecommenderABTestProvider =
        DoubleCheck.provider(ABTestModule_ProvideRecommenderABTestFactory.create(aBTestModuleParam, recommenderABTestProvider));
    // Closes the last cycle. The 1 matches the single provider added. This line must stay before
    // any get() on remote config or the A/B activator, or the empty delegate would throw.
    DelegateFactory.setDelegate(setOfABTestProvider, SetFactory.<ABTest>builder(1, 0).addProvider(provideRecommenderABTestProvider).build());
    this.provideABActivatorProvider =
        DoubleCheck.provider(ABTestModule_ProvideABActivatorFactory.create(aBTestModuleParam, setOfABTestProvider));
    // Scoped session manager. The ads and app review managers below receive this same instance.
    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManager_Factory.create(provideSessionPreferencesProvider, provideAppVersionProvider, provideContextProvider, provideABActivatorProvider, provideApplicationConfigProvider, provideRxAnaliticsProvider));
    this.provideContentScreenCounterProvider =
        DoubleCheck.provider(CoreModule_ProvideContentScreenCounterFactory.create(coreModuleParam));
    // Unscoped: the module method is called on every get(). Whether it returns the same scope each
    // time depends on the module.
    this.provideApplicationCoroutineScopeProvider =
        CoreModule_ProvideApplicationCoroutineScopeFactory.create(coreModuleParam);
    this.adsManagerProvider =
        DoubleCheck.provider(AdsManager_Factory.create(sessionManagerProvider, showAdHolderProvider, provideContentScreenCounterProvider, provideApplicationCoroutineScopeProvider));
    this.provideCrashlyticsProvider =
        DoubleCheck.provider(CoreModule_ProvideCrashlyticsFactory.create(coreModuleParam));
    this.provideEventManagerProvider =
        DoubleCheck.provider(CoreModule_ProvideEventManagerFactory.create(coreModuleParam));
    this.provideExecutorProvider =
        DoubleCheck.provider(CoreModule_ProvideExecutorFactory.create(coreModuleParam));
    // Unscoped: the scoped task executor below takes one runner the first time it is built.
    this.taskRunnerProvider =
        TaskRunner_Factory.create(provideApplicationConfigProvider, provideEventManagerProvider, provideCrashlyticsProvider);
    this.taskExecutorProvider =
        DoubleCheck.provider(TaskExecutor_Factory.create(provideExecutorProvider, taskRunnerProvider));
    this.pushRequestSerializerProvider =
        DoubleCheck.provider(PushRequestSerializer_Factory.create());
    // Push requests go over the main client with the shared Gson and language holder, not over a
    // separate client.
    this.pushApiProvider =
        DoubleCheck.provider(PushApi_Factory.create(provideApplicationConfigProvider, privideLanguageHolderProvider, provideClientProvider, provideGsonProvider, pushRequestSerializerProvider));
    // Unscoped: each get() creates a new receiver object.
    this.connectivityStateReceiverProvider =
        ConnectivityStateReceiver_Factory.create(provideContextProvider);
    // One subject shared by the favorites manager and favorites sync manager. Sync operation
    // changes emitted by one side reach the other only because this is scoped.
    this.provideFavoritesSyncOperationsChangedSubjectProvider =
        DoubleCheck.provider(CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory.create(coreModuleParam));
    this.favoritesManagerProvider =
        DoubleCheck.provider(FavoritesManager_Factory.create(provideFavoritesSyncOperationsChangedSubjectProvider, provideApplicationConfigProvider));
    this.categoriesManagerProvider =
        DoubleCheck.provider(CategoriesManager_Factory.create());
    this.pushManagerProvider =
        DoubleCheck.provider(PushManager_Factory.create(provideContextProvider, provideApplicationConfigProvider, pushApiProvider, connectivityStateReceiverProvider, providePushPreferencesProvider, taskExecutorProvider, favoritesManagerProvider, categoriesManagerProvider, analyticsProvider));
    this.provideInputMethodManagerProvider =
        DoubleCheck.provider(CoreModule_ProvideInputMethodManagerFactory.create(coreModuleParam));
    this.provideLifecycleStateSubjectProvider =
        DoubleCheck.provider(CoreModule_ProvideLifecycleStateSubjectFactory.create(coreModuleParam));
    this.appReviewRemoteConfigProvider =
        DoubleCheck.provider(AppReviewRemoteConfig_Factory.create(remoteConfigProvider));
    this.provideAppReviewPreferencesProvider =
        DoubleCheck.provider(CoreModule_ProvideAppReviewPreferencesFactory.create(coreModuleParam, provideContextProvider));
    // Unscoped: a navigator is built each time the app review manager is created. Because that
    // manager is scoped, this happens once.
    this.appReviewNavigatorImplProvider =
        AppReviewNavigatorImpl_Factory.create(provideApplicationConfigProvider);
    this.provideAppReviewNavigatorProvider =
        AppModule_ProvideAppReviewNavigatorFactory.create(appModuleParam, appReviewNavigatorImplProvider);
    this.appReviewTrackerProvider =
        AppReviewTracker_Factory.create(analyticsProvider);
    this.appReviewManagerProvider =
        DoubleCheck.provider(AppReviewManager_Factory.create(appReviewRemoteConfigProvider, sessionManagerProvider, provideAppReviewPreferencesProvider, provideAppReviewNavigatorProvider, appReviewTrackerProvider, provideAppVersionProvider));
    this.provideGlideProvider =
        DoubleCheck.provider(CoreModule_ProvideGlideFactory.create(coreModuleParam));
    this.provideClipboardManagerProvider =
        DoubleCheck.provider(CoreModule_ProvideClipboardManagerFactory.create(coreModuleParam));
    // Onboarding API and the tag APIs use the main Retrofit. Item-to-item goes through the
    // recommender Retrofit below.
    this.provideOnboardingApiProvider =
        TourModule_ProvideOnboardingApiFactory.create(provideRetrofitProvider);
    // The recommender client shares cookies, host change handling and crash reporting with the
    // main client, but not its cache, language or user agent interceptors.
    this.provideRecommenderClientProvider =
        DoubleCheck.provider(CoreApiModule_ProvideRecommenderClientFactory.create(provideApplicationConfigProvider, provideCookieManagerProvider, hostChangeInterceptorProvider, provideCrashlyticsInterceptorProvider));
    this.provideRecommenderRetrofitProvider =
        DoubleCheck.provider(CoreApiModule_ProvideRecommenderRetrofitFactory.create(provideApplicationConfigProvider, provideRecommenderClientProvider, provideGsonProvider));
    this.provideItem2ItemApiProvider =
        TourModule_Companion_ProvideItem2ItemApiFactory.create(provideRecommenderRetrofitProvider);
    this.provideTagApiProvider =
        DoubleCheck.provider(MatchModule_Companion_ProvideTagApiFactory.create(provideRetrofitProvider));
    this.provideTagSearchApiProvider =
        CoreModule_ProvideTagSearchApiFactory.create(coreModuleParam, provideRetrofitProvider);
    // SingleCheck without a lock. Concurrent first calls may each build a repository before one is
    // kept.
    this.tourFavoritesRepositoryProvider =
        SingleCheck.provider(TourFavoritesRepository_Factory.create(provideOnboardingApiProvider, provideItem2ItemApiProvider, provideTagApiProvider, provideTagSearchApiProvider, categoriesManagerProvider, favoritesManagerProvider, pushManagerProvider, appPreferencesProvider));
    this.resourceManagerProvider =
        DoubleCheck.provider(ResourceManager_Factory.create(provideContextProvider));
    this.provideFavoritesApiProvider =
        CoreModule_ProvideFavoritesApiFactory.create(coreModuleParam, provideRetrofitProvider);
    this.provideSportEtalonConigProvider =
        AppModule_ProvideSportEtalonConigFactory.create(appModuleParam);
    this.provideTournamentEtalonConfigProvider =
        AppModule_ProvideTournamentEtalonConfigFactory.create(appModuleParam);
    // Receives the same favorites manager and change subject as the sync operations above. Keeping
    // both scoped keeps them on one stream.
    this.favoritesSyncManagerProvider =
        DoubleCheck.provider(FavoritesSyncManager_Factory.create(provideFavoritesApiProvider, authManagerProvider, favoritesManagerProvider, appPreferencesProvider, provideCleanUpManagerProvider, provideApplicationConfigProvider, provideSportEtalonConigProvider, provideTournamentEtalonConfigProvider, provideFavoritesSyncOperationsChangedSubjectProvider));
    // Unscoped view model factory: every get() builds a new view model over the shared managers.
    this.tourFavoritesViewModelProvider =
        TourFavoritesViewModel_Factory.create(provideApplicationCoroutineScopeProvider, TourPaginator_Factory_Factory.create(), tourFavoritesRepositoryProvider, resourceManagerProvider, favoritesSyncManagerProvider, authManagerProvider, analyticsProvider);
    // Scoped, and depends on remote config, push manager and push preferences, all already set
    // above.
    this.pushSettingsABRemoteConfigProvider =
        DoubleCheck.provider(PushSettingsABRemoteConfig_Factory.create(remoteConfigProvider, pushManagerProvider, providePushPreferencesProvider));
    this.pushFlagsTrackerProvider =
        PushFlagsTracker_Factory.create(analyticsProvider, providePushPreferencesProvider);
    this.tourPushViewModelProvider =
        TourPushViewModel_Factory.create(pushManagerProvider, providePushPreferencesProvider, pushSettingsABRemoteConfigProvider, pushFlagsTrackerProvider, analyticsProvider);
    this.tourAuthFooterTextBuilderProvider =
        TourAuthFooterTextBuilder_Factory.create(provideContextProvider);
    // Unscoped: each get() builds a new footer builder and view model.
    this.tourAuthViewModelProvider =
        TourAuthViewModel_Factory.create(provideApplicationConfigProvider, tourAuthFooterTextBuilderProvider);
  }
}
