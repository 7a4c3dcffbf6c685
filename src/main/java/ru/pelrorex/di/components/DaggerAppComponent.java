package ru.pelrorex.di.components;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

import com.apollographql.apollo.ApolloClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.gson.Gson;

import java.net.CookieManager;
import java.net.CookieStore;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi;
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.comments.api.services.SpamCheckApi;
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi;
import ru.pelrorex.modules.comments.ui.builders.ICommentsItemBuilder;
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;
import ru.pelrorex.modules.core.ab.ABActivator;
import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ads.special.segments.SpecialTargetingSegmentsApi;
import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.TagApi;
import ru.pelrorex.modules.core.api.interceptors.OfflineCacheInterceptor;
import ru.pelrorex.modules.core.api.services.BookmakerConfigApi;
import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.api.services.FavoritesApi;
import ru.pelrorex.modules.core.api.services.GeoApi;
import ru.pelrorex.modules.core.api.services.GoogleSignInApi;
import ru.pelrorex.modules.core.api.services.RecommenderStatsApi;
import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;
import ru.pelrorex.modules.core.applinks.AppLinkProcessor;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.main.IndexFragmentConfig;
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.entities.AppMarket;
import ru.pelrorex.modules.core.entities.Section;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.core.tasks.update.IMigrationManager;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.util.appreview.AppReviewNavigator;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;
import ru.pelrorex.modules.core.util.permissions.PermissionState;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.MatchSnippetApi;
import ru.pelrorex.modules.feed.api.PollsApi;
import ru.pelrorex.modules.feed.api.RecommenderApi;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel;
import ru.pelrorex.modules.feed.repositories.PollsRepository;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder;
import ru.pelrorex.modules.match.api.PlayerApi;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.legacy.api.services.FactApi;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask;
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel;
import ru.pelrorex.modules.playoff.api.PlayoffApi;
import ru.pelrorex.modules.podcasts.api.PodcastsApi;
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository;
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory;
import ru.pelrorex.modules.profile.data.NotificationRepository;
import ru.pelrorex.modules.profile.data.NotificationSubscriptionRepository;
import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;
import ru.pelrorex.modules.tour.api.TourApiTournament;
import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi;
import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * Every field holds a javax.inject.Provider, and each get() call on it yields the bound value. No
 * field is final, so each one is null until it is assigned, and a get() before that throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PlayerStatViewModel> playerStatViewModelProvider;

  private Provider<PlayerStatsBuilder> playerStatsBuilderProvider;

  private Provider<PlayerViewModel> playerViewModelProvider;

  private Provider<PodcastsListViewModel> podcastsListViewModelProvider;

  private Provider<PollItemsBuilder> pollItemsBuilderProvider;

  private Provider<PollViewModel> pollViewModelProvider;

  private Provider<PollsDelegate> pollsDelegateProvider;

  private Provider<PollsRepository> pollsRepositoryProvider;

  private Provider<PopularItemsTask> popularItemsTaskProvider;

  private Provider<PostsEditorRepository> postsEditorRepositoryProvider;

  /**
   * The spelling "privide" in this name is part of the field's identifier. Any reference to the
   * field must match it exactly.
   */
  private Provider<ILocaleHolder> privideLanguageHolderProvider;

  private Provider<ABActivator> provideABActivatorProvider;

  private Provider<ISidebarRunnerFactory> provideAboutAppRunnerFactoryProvider;

  /**
   * The IDataSource fields differ only in their names: all, main, personal, single, related, tag,
   * chat, bookmarks, blog and log-out variants. A consumer has to pick the provider field that
   * matches its feed.
   */
  private Provider<IDataSource<?, ?>> provideAllArticlesDataSourceProvider;

  private Provider<IDataSource<?, ?>> provideAllNewsDataSourceProvider;

  private Provider<IDataSource<?, ?>> provideAllPostsDataSourceProvider;

  /**
   * provideAndroidIdProvider, provideIndexFragmentConfigAssetNameProvider,
   * providePodcastsAppsLinkProvider and provideSidebarConfigAssetNameProvider are all
   * Provider<String>. A mix-up between them would pass compilation and show up only at runtime.
   */
  private Provider<String> provideAndroidIdProvider;

  private Provider<ApolloClient> provideApolloClientForPostEditorProvider;

  private Provider<ApolloClient> provideApolloClientProvider;

  private Provider<AppBarScrollingManager> provideAppBarScrollingManagerProvider;

  private Provider<AppLinkProcessor> provideAppLinkProcessorProvider;

  private Provider<AppMarket> provideAppMarketProvider;

  /**
   * Eleven fields are typed Provider<IRemoteConfigInitializer>, and each is told apart only by its
   * name.
   */
  private Provider<IRemoteConfigInitializer> provideAppReviewConfigInitializerProvider;

  private Provider<AppReviewNavigator> provideAppReviewNavigatorProvider;

  /**
   * This field and provideSessionPreferencesProvider are both Provider<SharedPreferences>. Each
   * yields its own preferences object, selected by field name alone.
   */
  private Provider<SharedPreferences> provideAppReviewPreferencesProvider;

  /**
   * The app version is held as a boxed Integer, so get() may return null and unboxing it would
   * then throw.
   */
  private Provider<Integer> provideAppVersionProvider;

  private Provider<ApplicationConfig> provideApplicationConfigProvider;

  private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

  private Provider<ISidebarItemAdapterFactory> provideAppsAdsSidebarAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideArticlesSidebarRunnerFactoryProvider;

  private Provider<IDataSource<?, ?>> provideArticlesSingleDataSourceProvider;

  private Provider<UserApi> provideAuthApiProvider;

  private Provider<BadgeCounter> provideBadgeDelegateProvider;

  private Provider<IRemoteConfigInitializer> provideBetOfDayConfigInitializerProvider;

  private Provider<BitmapPool> provideBitmapPoolProvider;

  private Provider<IDataSource<?, ?>> provideBlogPostsDataSourceProvider;

  private Provider<ISidebarRunnerFactory> provideBlogsSidebarRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideBookmakerBonusAdapterFactoryProvider;

  private Provider<BookmakerBonusApi> provideBookmakerBonusApiProvider;

  /**
   * Two providers exist for the bookmaker bonus runner factory. This one is typed as the
   * ISidebarRunnerFactory interface, and provideBookmakerBonusRunnerFactoryProvider is typed as
   * the concrete BookmakerSidebarRunnerFactory. provideNewPostRunnerFactoryInterfaceProvider and
   * provideNewPostRunnerFactoryProvider follow the same pairing.
   */
  private Provider<ISidebarRunnerFactory> provideBookmakerBonusRunnerFactoryInterfaceProvider;

  private Provider<BookmakerSidebarRunnerFactory> provideBookmakerBonusRunnerFactoryProvider;

  private Provider<IRemoteConfigInitializer> provideBookmakerBonusesConfigInitializerProvider;

  private Provider<BookmakerConfigApi> provideBookmakerConfigApiProvider;

  private Provider<BookmakerDocumentRepository> provideBookmakerRepositoryProvider;

  private Provider<IDataSource<?, ?>> provideBookmarksDataSourceProvider;

  private Provider<ISidebarRunnerFactory> provideCalendarRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideCategoriesAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideCategoriesMoreSidebarRunnerFactoryProvider;

  /**
   * PublishSubject delivers only the items emitted after a subscriber attaches. A subscriber that
   * joins late misses earlier values of this flag.
   */
  private Provider<PublishSubject<Boolean>> provideChangeTeamSubjectProvider;

  private Provider<ru.pelrorex.modules.match.api.ChatApi> provideChatApiProvider;

  private Provider<IDataSource<?, ?>> provideChatDataSourceProvider;

  private Provider<ICleanUpManager> provideCleanUpManagerProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<ClipboardManager> provideClipboardManagerProvider;

  private Provider<ICommentsItemBuilder> provideCommentItemBuilderProvider;

  /**
   * This field is typed by the imported legacy CommentsApi. The next field names
   * ru.pelrorex.modules.comments.api.services.CommentsApi in full because the simple name is already
   * taken by the import. Changing the import changes this field's type.
   */
  private Provider<CommentsApi> provideCommentsApiProvider;

  /**
   * The 2 suffix exists only because provideCommentsApiProvider is already used for the other
   * CommentsApi type.
   */
  private Provider<ru.pelrorex.modules.comments.api.services.CommentsApi> provideCommentsApiProvider2;

  private Provider<SidebarConfig> provideConfigJsonProvider;

  private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<CookieStore> provideCookieStoreProvider;

  private Provider<CoreApi> provideCoreApiProvider;

  private Provider<IRemoteConfigInitializer> provideCoreConfigInitializerProvider;

  private Provider<CrashlyticsInterceptor> provideCrashlyticsInterceptorProvider;

  private Provider<CrashlyticsAdapter> provideCrashlyticsProvider;

  private Provider<IRemoteConfigInitializer> provideDomainsConfigInitializerProvider;

  private Provider<ISidebarRunnerFactory> provideEtalonSportIndexPageRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideEtalonSportNewsFeedSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideEtalonTournamentIndexPageRunnerFactoryProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<ExecutorService> provideExecutorProvider;

  private Provider<ExtendedFeedApi> provideExtendedFeedApiProvider;

  private Provider<FactApi> provideFactApiProvider;

  private Provider<ISidebarItemAdapterFactory> provideFavTeamSidebarItemAdapterFactoryProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  /**
   * This is a PublishSubject as well, so a list of sync operations emitted before anyone
   * subscribes is not kept.
   */
  private Provider<PublishSubject<List<FavoriteSyncOperation>>> provideFavoritesSyncOperationsChangedSubjectProvider;

  private Provider<ISidebarItemAdapterFactory> provideFavouriteTagsSidebarItemAdapterFactoryProvider;

  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<ISidebarRunnerFactory> provideFeedbackRunnerFactoryProvider;

  private Provider<IRemoteConfigInitializer> provideFetchIntervalConfigInitializerProvider;

  private Provider<FunctionsConfig> provideFunctionsConfigProvider;

  private Provider<GeoApi> provideGeoApiProvider;

  private Provider<OkHttpClient> provideGlideClientProvider;

  private Provider<Glide> provideGlideProvider;

  private Provider<Retrofit> provideGoogleGateRetrofitProvider;

  private Provider<GoogleSignInApi> provideGoogleSignInApiProvider;

  private Provider<GoogleSignInRepository> provideGoogleSignInRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IGsonTypeAdepters> provideGsonTypeAdaptersProvider;

  private Provider<RequestManager> provideImageLoaderProvider;

  /**
   * Nineteen fields are typed Provider<IDataSource<?, ?>>. With both type arguments as wildcards,
   * the compiler cannot check which source goes where. Assigning the wrong provider to one of
   * these fields builds without error, so each must be matched by its name.
   */
  private Provider<IDataSource<?, ?>> provideIndexFeedDataSourceProvider;

  private Provider<String> provideIndexFragmentConfigAssetNameProvider;

  private Provider<IndexFragmentConfig> provideIndexFragmentConfigProvider;

  private Provider<ISidebarRunnerFactory> provideIndexPageEtalonTeamRunnerFactoryProvider;

  private Provider<Injector> provideInjectorProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<ISidebarRunnerFactory> provideInvaluableLeagueSidebarRunnerFactoryProvider;

  private Provider<Item2ItemApi> provideItem2ItemApiProvider;

  /**
   * The full package name is needed here because the simple name CoreApi already refers to
   * ru.pelrorex.modules.core.api.services.CoreApi through the import.
   */
  private Provider<ru.pelrorex.modules.core.legacy.api.services.CoreApi> provideLegacyCoreApiProvider;

  /**
   * A ReplaySubject replays every item emitted so far to each new subscriber. Unless a size or
   * time bound is set when it is created, its buffer grows with every emitted lifecycle state.
   */
  private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;

  private Provider<LocalCommentsManager> provideLocalCommentManagerProvider;

  private Provider<IDataSource<?, ?>> provideLogOutPersonalFeedSourceProvider;

  private Provider<ISidebarItemAdapterFactory> provideLoginPageSidebarItemAdapterFactoryProvider;

  private Provider<IDataSource<?, ?>> provideMainNewsDataSourceProvider;

  private Provider<IDataSource<?, ?>> provideMainPostsDataSourceProvider;

  private Provider<Section> provideMainTeamFeedSectionProvider;

  private Provider<ISidebarItemAdapterFactory> provideMainTournamentSidebarAdapterFactoryProvider;

  private Provider<ru.pelrorex.modules.match.api.MatchApi> provideMatchApiProvider;

  private Provider<ISidebarRunnerFactory> provideMatchCenterRunnerProvider;

  private Provider<MatchSnippetApi> provideMatchSnippetApiProvider;

  private Provider<IMigrationManager> provideMigrationManagerProvider;

  private Provider<ISidebarRunnerFactory> provideNewFeedRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideNewPostRunnerFactoryInterfaceProvider;

  private Provider<NewPostSidebarRunnerFactory> provideNewPostRunnerFactoryProvider;

  private Provider<IDataSource<?, ?>> provideNewsSingleDataSourceProvider;

  private Provider<IRemoteConfigInitializer> provideNewsSwipeOnboardingABRemoteConfigInitializerProvider;

  private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

  private Provider<NotificationRepository> provideNotificationRepositoryProvider;

  private Provider<ISidebarItemAdapterFactory> provideNotificationSidebarAdapterFactoryProvider;

  private Provider<NotificationSubscription> provideNotificationSubscriptionProvider;

  private Provider<OfflineCacheInterceptor> provideOfflineCacheInterceptorProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientForApolloProvider;

  private Provider<OkHttpClient> provideOkHttpClientForPostEditorProvider;

  private Provider<OnboardingApi> provideOnboardingApiProvider;

  private Provider<ISidebarRunnerFactory> provideOurAppsSidebarRunnerFactoryProvider;

  /**
   * A BehaviorSubject hands each new subscriber the most recent PermissionState, or its initial
   * value, before any further updates.
   */
  private Provider<BehaviorSubject<PermissionState>> providePermissionStateSubjectProvider;

  private Provider<IDataSource<?, ?>> providePersonalArticlesDataSourceProvider;

  private Provider<IDataSource<?, ?>> providePersonalFeedDataSourceProvider;

  private Provider<ISidebarItemAdapterFactory> providePersonalFeedSidebarAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> providePersonalFeedSidebarRunnerFactoryProvider;

  private Provider<IDataSource<?, ?>> providePersonalNewsDataSourceProvider;

  private Provider<IDataSource<?, ?>> providePersonalPostsDataSourceProvider;

  /**
   * This field uses the imported ru.pelrorex.modules.match.api.PlayerApi. providePlayerApiProvider2
   * holds the legacy PlayerApi, written out in full for the same name clash.
   */
  private Provider<PlayerApi> providePlayerApiProvider;

  private Provider<ru.pelrorex.modules.match.legacy.api.services.PlayerApi> providePlayerApiProvider2;

  private Provider<ISidebarRunnerFactory> providePlayoffSidebarRunnerFactoryProvider;

  private Provider<PodcastsApi> providePodcastsApiProvider;

  private Provider<String> providePodcastsAppsLinkProvider;

  private Provider<PodcastsRepository> providePodcastsRepositoryProvider;

  private Provider<ISidebarItemAdapterFactory> providePodcastsSidebarAdapterFactoryProvider;

  private Provider<PollsApi> providePollsApiProvider;

  private Provider<ISidebarItemAdapterFactory> providePostEditorOnboardingSidebarAdapterFactoryProvider;

  private Provider<IDataSource<?, ?>> providePostSingleDataSourceProvider;

  /**
   * Posted status items also go through a PublishSubject and are not replayed to later
   * subscribers.
   */
  private Provider<PublishSubject<StatusItem>> providePostedStatusSubjectProvider;

  private Provider<ISidebarRunnerFactory> providePreferencesRunnerFactoryProvider;

  private Provider<ISidebarItemAdapterFactory> providePromobetSidebarAdapterFactoryProvider;

  private Provider<PushPreferences> providePushPreferencesProvider;

  private Provider<IRemoteConfigInitializer> providePushSettingsRemoteConfigInitializerProvider;

  private Provider<ABTest> provideRecommenderABTestProvider;

  private Provider<RecommenderApi> provideRecommenderApiProvider;

  private Provider<OkHttpClient> provideRecommenderClientProvider;

  private Provider<IRemoteConfigInitializer> provideRecommenderRemoteConfigInitializerProvider;

  private Provider<Retrofit> provideRecommenderRetrofitProvider;

  private Provider<RecommenderStatsApi> provideRecommenderStatsApiProvider;

  private Provider<IDataSource<?, ?>> provideRelatedFeedDataSourceProvider;

  private Provider<RemoteConfig.FetchIntervalProvider> provideRemoteConfigFetchIntervalProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Three fields are typed Provider<Retrofit>: this one, provideGoogleGateRetrofitProvider and
   * provideRecommenderRetrofitProvider. As with the OkHttpClient fields, exchanging them would
   * still type-check.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ISidebarRunnerFactory> provideRumorsSidebarRunnerFactoryProvider;

  private Provider<RxAnalytics> provideRxAnaliticsProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<SharedPreferences> provideSessionPreferencesProvider;

  private Provider<ISidebarItemAdapterFactory> provideSettingsSidebarAdapterFactoryProvider;

  private Provider<String> provideSidebarConfigAssetNameProvider;

  private Provider<SidebarContext> provideSidebarContextProvider;

  /**
   * The sidebar notification flag is a boxed Boolean, so unboxing it is only valid when get()
   * returns a non-null value.
   */
  private Provider<Boolean> provideSidebarNotificationFlagProvider;

  /**
   * The sidebar state and provideStatusStateProvider are also BehaviorSubjects. A new subscriber
   * gets the latest value at once, not only later changes.
   */
  private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

  /**
   * Six fields share the type Provider<OkHttpClient>: this one, provideClientProvider,
   * provideGlideClientProvider, provideOkHttpClientForApolloProvider,
   * provideOkHttpClientForPostEditorProvider and provideRecommenderClientProvider. The type alone
   * does not tell them apart, so swapping any two of them still compiles. Only the field name
   * shows which client is meant.
   */
  private Provider<OkHttpClient> provideSingleHostClientProvider;

  private Provider<SpamCheckApi> provideSpamCheckApiProvider;

  private Provider<SpecialTargetingSegmentsApi> provideSpecialTargetingSegmentsApiProvider;

  private Provider<SportEtalonConfig> provideSportEtalonConigProvider;

  private Provider<BehaviorSubject<StatusLoadingState>> provideStatusStateProvider;

  private Provider<ISidebarItemAdapterFactory> provideSubscriptionAdapterFactoryProvider;

  private Provider<NotificationSubscriptionRepository> provideSubscriptionRepositoryProvider;

  private Provider<IRemoteConfigInitializer> provideSupertopRemoteConfigInitializerProvider;

  private Provider<TagApi> provideTagApiProvider;

  /**
   * This field and provideTagFeedDataSourceProvider2 and provideTagFeedDataSourceProvider3 share
   * both name stem and type, and only the numeric suffix separates them. Renumbering them would
   * silently change which source each one supplies.
   */
  private Provider<IDataSource<?, ?>> provideTagFeedDataSourceProvider;

  private Provider<IDataSource<?, ?>> provideTagFeedDataSourceProvider2;

  private Provider<IDataSource<?, ?>> provideTagFeedDataSourceProvider3;

  private Provider<TagSearchApi> provideTagSearchApiProvider;

  private Provider<ISidebarItemAdapterFactory> provideTagSidebarAdapterFactoryProvider;

  /**
   * The imported TeamApi is the legacy one from ru.pelrorex.modules.match.legacy.api, while
   * provideTeamApiProvider2 spells out the ru.pelrorex.modules.match.api variant.
   * provideTeamApiProvider3 shares the name stem but is typed PlayoffApi.
   */
  private Provider<TeamApi> provideTeamApiProvider;

  private Provider<ru.pelrorex.modules.match.api.TeamApi> provideTeamApiProvider2;

  private Provider<PlayoffApi> provideTeamApiProvider3;

  private Provider<TeamEtalonConfig> provideTeamEtalonConfigProvider;

  private Provider<ISidebarRunnerFactory> provideTeamLineUpRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamRightNowRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamSTransfersSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamStatsSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamTableSidebarRunnerFactoryProvider;

  private Provider<TourApiTournament> provideTourApiProvider;
}
