package ru.pelrorex.di.components;

import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceActivity;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModel;

import com.apollographql.apollo.ApolloClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.gson.Gson;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.net.CookieManager;
import java.net.CookieStore;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.pelrorex.SportsApplication;
import ru.pelrorex.SportsApplication_MembersInjector;
import ru.pelrorex.analytics.LocaleChangeReceiver;
import ru.pelrorex.analytics.LocaleChangeReceiver_MembersInjector;
import ru.pelrorex.api.internal.PersistentCookieStore;
import ru.pelrorex.api.internal.PersistentCookieStore_Factory;
import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.cache.TournamentsManager_MembersInjector;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideLanguageHolderFactory;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideAppReviewNavigatorFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCategoriesAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCategoriesMoreSidebarRunnerFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideChangeTeamSubjectFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCleanUpManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideContentResolverFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCookieManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideCookieStoreFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFavTeamSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFavouriteTagsSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideGsonTypeAdaptersFactory;
import ru.pelrorex.di.modules.AppModule_ProvideIndexFragmentConfigAssetNameFactory;
import ru.pelrorex.di.modules.AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideMainTournamentSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideMatchSnippetNavigatorFactory;
import ru.pelrorex.di.modules.AppModule_ProvideMigrationManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideNotificationSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePlayoffSidebarRunnerFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePostEditorNavigatorFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSettingsSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSidebarConfigAssetNameFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSportEtalonConigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSubscriptionAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTagSidebarAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTeamEtalonConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentEtalonConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentsManagerFactory;
import ru.pelrorex.di.modules.AppModule_ProvideTournamentsSidebarItemAdapterFactoryFactory;
import ru.pelrorex.di.modules.AppModule_ProvidesApplinkHandlerFactory;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment;
import ru.pelrorex.etalon_sport.ui.fragments.SidebarTournamentsFragment_MembersInjector;
import ru.pelrorex.initialization.task.CategoriesInitializationTask;
import ru.pelrorex.initialization.task.CategoriesInitializationTask_Factory;
import ru.pelrorex.initialization.task.CategoriesPrepareInitializationTask;
import ru.pelrorex.initialization.task.CategoriesPrepareInitializationTask_Factory;
import ru.pelrorex.initialization.task.FactsInitializationTask;
import ru.pelrorex.initialization.task.FactsInitializationTask_Factory;
import ru.pelrorex.initialization.task.GeoInitializationTask;
import ru.pelrorex.initialization.task.GeoInitializationTask_Factory;
import ru.pelrorex.initialization.task.SyncInitializationTask;
import ru.pelrorex.initialization.task.SyncInitializationTask_Factory;
import ru.pelrorex.initialization.task.TournamentsInitializationTask;
import ru.pelrorex.initialization.task.TournamentsInitializationTask_Factory;
import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi;
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig;
import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig_Factory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusApiFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryInterfaceFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerBonusesConfigInitializerFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository;
import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository_Factory;
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment_MembersInjector;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerValidationFragment_MembersInjector;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder_Factory;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerWidgetItemBuilder;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel_Factory;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerValidationViewModel;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerValidationViewModel_Factory;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog_MembersInjector;
import ru.pelrorex.modules.comments.api.services.SpamCheckApi;
import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.comments.db.CommentCacheMapper_Factory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideCommentItemBuilderFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideCommentsApiFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideErrorItemBuilderFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideLocalCommentManagerFactory;
import ru.pelrorex.modules.comments.di.modules.CommentsModule_ProvideSpamCheckApiFactory;
import ru.pelrorex.modules.comments.interactors.CommentInteractor;
import ru.pelrorex.modules.comments.interactors.CommentInteractor_Factory;
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi;
import ru.pelrorex.modules.comments.legacy.di.modules.LegacyCommentsModule;
import ru.pelrorex.modules.comments.legacy.di.modules.LegacyCommentsModule_ProvideCommentsApiFactory;
import ru.pelrorex.modules.comments.push.directreply.PushDirectReplyCommentHandler;
import ru.pelrorex.modules.comments.push.directreply.PushDirectReplyCommentHandler_MembersInjector;
import ru.pelrorex.modules.comments.repository.BlacklistRepository;
import ru.pelrorex.modules.comments.repository.BlacklistRepository_Factory;
import ru.pelrorex.modules.comments.repository.CommentsAnswerRepository;
import ru.pelrorex.modules.comments.repository.CommentsAnswerRepository_Factory;
import ru.pelrorex.modules.comments.tasks.RateCommentTask;
import ru.pelrorex.modules.comments.tasks.RateCommentTask_Factory;
import ru.pelrorex.modules.comments.ui.activities.CommentsTreeActivity;
import ru.pelrorex.modules.comments.ui.activities.CommentsTreeActivity_MembersInjector;
import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity;
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity;
import ru.pelrorex.modules.comments.ui.activities.NewCommentActivity_MembersInjector;
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder;
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder_Factory;
import ru.pelrorex.modules.comments.ui.builders.CommentTreeBuilder;
import ru.pelrorex.modules.comments.ui.builders.CommentTreeBuilder_Factory;
import ru.pelrorex.modules.comments.ui.builders.ICommentsItemBuilder;
import ru.pelrorex.modules.comments.ui.delegates.CommentDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsBlacklistDelegate_Factory;
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate;
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate;
import ru.pelrorex.modules.comments.ui.fragments.CommentsFragment;
import ru.pelrorex.modules.comments.ui.fragments.CommentsFragment_MembersInjector;
import ru.pelrorex.modules.comments.ui.fragments.NewCommentFragment;
import ru.pelrorex.modules.comments.ui.fragments.NewCommentFragment_MembersInjector;
import ru.pelrorex.modules.comments.ui.fragments.ReplyCommentFragment;
import ru.pelrorex.modules.comments.ui.fragments.ReplyCommentFragment_MembersInjector;
import ru.pelrorex.modules.comments.ui.holders.CommentAppReviewViewHolder;
import ru.pelrorex.modules.comments.ui.holders.CommentAppReviewViewHolder_MembersInjector;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker_Factory;
import ru.pelrorex.modules.comments.ui.util.LocalCommentsManager;
import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel;
import ru.pelrorex.modules.comments.viewmodel.CommentsTreeViewModel_Factory;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule_ProvideCalendarRunnerFactoryFactory;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule_ProvideTournamentApiFactory;
import ru.pelrorex.modules.common.di.modules.AutoBiathlonModule_ProvideTournamentTableRunnerFactoryFactory;
import ru.pelrorex.modules.common.repository.CalendarRepository;
import ru.pelrorex.modules.common.repository.CalendarRepository_Factory;
import ru.pelrorex.modules.common.repository.TournamentTableRepository;
import ru.pelrorex.modules.common.repository.TournamentTableRepository_Factory;
import ru.pelrorex.modules.common.ui.fragments.CalendarFragment;
import ru.pelrorex.modules.common.ui.fragments.CalendarFragment_MembersInjector;
import ru.pelrorex.modules.common.ui.items.builders.CalendarMatchItemsBuilder;
import ru.pelrorex.modules.common.ui.items.builders.CalendarMatchItemsBuilder_Factory;
import ru.pelrorex.modules.common.ui.items.builders.SelectorSeasonsItemBuilder_Factory;
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel;
import ru.pelrorex.modules.common.ui.viewmodels.CalendarViewModel_Factory;
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel;
import ru.pelrorex.modules.common.ui.viewmodels.TournamentTableViewModel_Factory;
import ru.pelrorex.modules.core.ab.ABActivator;
import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest;
import ru.pelrorex.modules.core.ab.tests.RecommenderABTest_Factory;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.ContentUrlHelper_Factory;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder_Factory_Factory;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider_Factory;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider_Factory;
import ru.pelrorex.modules.core.ads.special.segments.SpecialTargetingSegmentsApi;
import ru.pelrorex.modules.core.amediateka.activities.AmediatekaActivity;
import ru.pelrorex.modules.core.amediateka.activities.AmediatekaActivity_MembersInjector;
import ru.pelrorex.modules.core.amediateka.repositories.AmediatekaRepository;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.Analytics_Factory;
import ru.pelrorex.modules.core.analytics.Appmetrica;
import ru.pelrorex.modules.core.analytics.Appmetrica_Factory;
import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker_Factory;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.api.PushApi_Factory;
import ru.pelrorex.modules.core.api.RutubeApi;
import ru.pelrorex.modules.core.api.RutubeApi_Factory;
import ru.pelrorex.modules.core.api.TagApi;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper_Factory;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor;
import ru.pelrorex.modules.core.api.interceptors.HostChangeInterceptor_Factory;
import ru.pelrorex.modules.core.api.interceptors.OfflineCacheInterceptor;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor;
import ru.pelrorex.modules.core.api.interceptors.UserAgentInterceptor_Factory;
import ru.pelrorex.modules.core.api.internal.TagManager;
import ru.pelrorex.modules.core.api.services.BookmakerConfigApi;
import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.api.services.FavoritesApi;
import ru.pelrorex.modules.core.api.services.GeoApi;
import ru.pelrorex.modules.core.api.services.GoogleSignInApi;
import ru.pelrorex.modules.core.api.services.RecommenderStatsApi;
import ru.pelrorex.modules.core.api.services.TagSearchApi;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider_Factory;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.api.util.IGsonTypeAdepters;
import ru.pelrorex.modules.core.api.util.UserAgent;
import ru.pelrorex.modules.core.api.util.UserAgent_Factory;
import ru.pelrorex.modules.core.applinks.AppLinkProcessor;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.auth.AuthManager_Factory;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.calendar.CalendarDelegate;
import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.core.calendar.CalendarManager_Factory;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.categories.CategoriesManager_Factory;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.MainRouter_Factory;
import ru.pelrorex.modules.core.config.ResourceMapper;
import ru.pelrorex.modules.core.config.ResourceMapper_Factory;
import ru.pelrorex.modules.core.config.SectionSwitcher;
import ru.pelrorex.modules.core.config.SectionSwitcher_Factory;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider_Factory;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.config.app.SportEtalonConfig;
import ru.pelrorex.modules.core.config.app.TeamEtalonConfig;
import ru.pelrorex.modules.core.config.app.TournamentEtalonConfig;
import ru.pelrorex.modules.core.config.main.IndexFragmentConfig;
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.FetchIntervalRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.FetchIntervalRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.IRemoteConfigInitializer;
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.MirrorsRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfigFetchIntervalProviderImpl_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.SupertopRemoteConfig_Factory;
import ru.pelrorex.modules.core.config.sidebar.SidebarConfig;
import ru.pelrorex.modules.core.config.sidebar.SidebarContext;
import ru.pelrorex.modules.core.di.ABTestModule;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideABActivatorFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvidePushSettingsRemoteConfigInitializerFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideRecommenderABTestFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideRecommenderRemoteConfigInitializerFactory;
import ru.pelrorex.modules.core.di.ABTestModule_ProvideSupertopRemoteConfigInitializerFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideConfigJsonFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideEmptyContentFactoryFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideIndexFragmentConfigFactory;
import ru.pelrorex.modules.core.di.ConfigurationModule_ProvideSidebarContextFactory;
import ru.pelrorex.modules.core.di.CoreApiModule;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideApolloClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideApolloClientForPostEditorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideCrashlyticsInterceptorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideGlideClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideGoogleGateRetrofitFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideGsonFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideNotificationIdFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOfflineCacheInterceptorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOkHttpCacheFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOkHttpClientForApolloFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideOkHttpClientForPostEditorFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvidePushPreferencesFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideRecommenderClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideRecommenderRetrofitFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideRetrofitFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideSingleHostClientFactory;
import ru.pelrorex.modules.core.di.CoreApiModule_ProvideWebSocketClientFactory;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAboutAppRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAndroidIdFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppLinkProcessorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppMarketFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppReviewConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppReviewPreferencesFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAppVersionFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideApplicationCoroutineScopeFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideAuthApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideBitmapPoolFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideBookmakerConfigApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideClipboardManagerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContentScreenCounterFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCoreApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCoreConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideCrashlyticsFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideDomainsConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideEventManagerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideExecutorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFavoritesApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFavoritesSyncOperationsChangedSubjectFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFeedbackRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideFetchIntervalConfigInitializerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGeoApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGlideFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGoogleSignInApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGoogleSignInRepositoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideImageLoaderFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInjectorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInputMethodManagerFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInvaluableLeagueSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideLifecycleStateSubjectFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideNotificationManagerCompatFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideOurAppsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvidePermissionStateSubjectFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvidePreferencesRunnerFactoryFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideRecommenderStatsApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideRemoteConfigFetchIntervalProviderFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideRxAnaliticsFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideServerConfigFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSessionPreferencesFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSidebarNotificationFlagFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSidebarStateFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideSpecialTargetingSegmentsApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideTagSearchApiFactory;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.entities.AppMarket;
import ru.pelrorex.modules.core.entities.Section;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager_Factory;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager;
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager_Factory;
import ru.pelrorex.modules.core.friends.FriendsManager;
import ru.pelrorex.modules.core.friends.FriendsManager_Factory;
import ru.pelrorex.modules.core.initialization.InitializationTask;
import ru.pelrorex.modules.core.initialization.NewInitializationManager;
import ru.pelrorex.modules.core.initialization.NewInitializationManager_Factory;
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask;
import ru.pelrorex.modules.core.initialization.task.RemoteConfigInitializationTask_Factory;
import ru.pelrorex.modules.core.initialization.task.SvLanguageWarningInitializationTask;
import ru.pelrorex.modules.core.initialization.task.SvLanguageWarningInitializationTask_Factory;
import ru.pelrorex.modules.core.legacy.di.LegacyCoreModule;
import ru.pelrorex.modules.core.legacy.di.LegacyCoreModule_ProvideLegacyCoreApiFactory;
import ru.pelrorex.modules.core.navigator.preferences.MatchEventsPreferencesNavigator;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding_Factory;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushManager_Factory;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.push.PushRequestSerializer;
import ru.pelrorex.modules.core.push.PushRequestSerializer_Factory;
import ru.pelrorex.modules.core.push.PushService;
import ru.pelrorex.modules.core.push.PushService_MembersInjector;
import ru.pelrorex.modules.core.rate.RateManager;
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository;
import ru.pelrorex.modules.core.repositories.BookmakerAgeRepository_Factory;
import ru.pelrorex.modules.core.repositories.FeedbackRepository;
import ru.pelrorex.modules.core.repositories.GeoRepository;
import ru.pelrorex.modules.core.repositories.GeoRepository_Factory;
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository;
import ru.pelrorex.modules.core.repositories.LoginRepository;
import ru.pelrorex.modules.core.repositories.OurAppsRepository;
import ru.pelrorex.modules.core.repositories.RecommenderStatsRepository;
import ru.pelrorex.modules.core.repositories.RecommenderStatsRepository_Factory;
import ru.pelrorex.modules.core.repositories.SearchRepository;
import ru.pelrorex.modules.core.repositories.SearchRepository_Factory;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver;
import ru.pelrorex.modules.core.services.BaseBroadcastReceiver_MembersInjector;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder;
import ru.pelrorex.modules.core.sidebar.SidebarSwitcherHolder_Factory;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.tasks.TaskExecutor_Factory;
import ru.pelrorex.modules.core.tasks.TaskRunner;
import ru.pelrorex.modules.core.tasks.TaskRunner_Factory;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask;
import ru.pelrorex.modules.core.tasks.auth.LoginFbTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask;
import ru.pelrorex.modules.core.tasks.auth.LoginVkTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.SignUpTask;
import ru.pelrorex.modules.core.tasks.auth.SignUpTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask;
import ru.pelrorex.modules.core.tasks.auth.SocialAuthInfoTask_Factory;
import ru.pelrorex.modules.core.tasks.auth.UserInfoTask;
import ru.pelrorex.modules.core.tasks.auth.UserInfoTask_Factory;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask;
import ru.pelrorex.modules.core.tasks.favorite.AddToFavoritesTask_Factory;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask;
import ru.pelrorex.modules.core.tasks.favorite.LoadFavoritesByTypeTask_Factory;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask;
import ru.pelrorex.modules.core.tasks.favorite.RemoveFromFavoritesTask_Factory;
import ru.pelrorex.modules.core.tasks.push.HideNotificationTask;
import ru.pelrorex.modules.core.tasks.push.HideNotificationTask_Factory;
import ru.pelrorex.modules.core.tasks.update.IMigrationManager;
import ru.pelrorex.modules.core.tasks.update.TransferCookies;
import ru.pelrorex.modules.core.tasks.update.TransferCookies_Factory;
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity;
import ru.pelrorex.modules.core.ui.activities.AboutAppActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.AppLinkActivity;
import ru.pelrorex.modules.core.ui.activities.AppLinkActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.BaseActivity;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity;
import ru.pelrorex.modules.core.ui.activities.ContainerActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.DebugActivity;
import ru.pelrorex.modules.core.ui.activities.DebugActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.DebugDependenciesActivity;
import ru.pelrorex.modules.core.ui.activities.FeedbackActivity;
import ru.pelrorex.modules.core.ui.activities.FeedbackActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.MainActivity;
import ru.pelrorex.modules.core.ui.activities.MainActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity;
import ru.pelrorex.modules.core.ui.activities.Splash2Activity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.TourTeamsActivity;
import ru.pelrorex.modules.core.ui.activities.TourTeamsActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity;
import ru.pelrorex.modules.core.ui.activities.UniversalSearchActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity;
import ru.pelrorex.modules.core.ui.activities.UrlImageActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.WebPageActivity;
import ru.pelrorex.modules.core.ui.activities.WebPageActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.auth.ProfileActivity;
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment;
import ru.pelrorex.modules.core.ui.activities.auth.SignUpFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity;
import ru.pelrorex.modules.core.ui.activities.preferences.BuySubscriptionActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity;
import ru.pelrorex.modules.core.ui.activities.web.UrlVideoActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.delegates.NotificationSubscription;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.delegates.VersionDelegate;
import ru.pelrorex.modules.core.ui.delegates.VersionDelegate_Factory;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate_Factory;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog;
import ru.pelrorex.modules.core.ui.dialogs.AppReviewDialog_MembersInjector;
import ru.pelrorex.modules.core.ui.dialogs.DebugBaseUrlDialogFragment;
import ru.pelrorex.modules.core.ui.dialogs.DebugBaseUrlDialogFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.dialogs.PasswordRestoreDialog;
import ru.pelrorex.modules.core.ui.dialogs.PasswordRestoreDialog_MembersInjector;
import ru.pelrorex.modules.core.ui.dialogs.PushTokenDialog;
import ru.pelrorex.modules.core.ui.dialogs.PushTokenDialog_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseTagSearchFragment;
import ru.pelrorex.modules.core.ui.fragments.BaseTagSearchFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.ChooseCategoriesFragment;
import ru.pelrorex.modules.core.ui.fragments.ChooseCategoriesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.RateAndReleaseNotesFragment;
import ru.pelrorex.modules.core.ui.fragments.RateAndReleaseNotesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.UpdateVersionFragment;
import ru.pelrorex.modules.core.ui.fragments.UpdateVersionFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.auth.BanFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.BanFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.LoginFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.auth.ProfileFragment;
import ru.pelrorex.modules.core.ui.fragments.auth.ProfileFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.CategoriesPushSettingsFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontPreferencesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontSizePreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.FontSizePreferencesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.MainPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.MainPreferencesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.OurAppsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.OurAppsFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.PushSettingsFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.preferences.UiPreferencesFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.PushesPageBaseFragment;
import ru.pelrorex.modules.core.ui.fragments.preferences.push.PushesPageBaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.lifecycle.ApplicationLifeCycleListener;
import ru.pelrorex.modules.core.ui.sidebar.ISidebarImageLoaderDelegate;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate;
import ru.pelrorex.modules.core.ui.sidebar.SidebarDelegate_MembersInjector;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder;
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder_Factory;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.ui.util.ImageLoader_Factory;
import ru.pelrorex.modules.core.ui.util.gilde.GlideConfiguration;
import ru.pelrorex.modules.core.ui.util.gilde.GlideConfiguration_MembersInjector;
import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView;
import ru.pelrorex.modules.core.ui.util.web.HostChangeWebView_MembersInjector;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView;
import ru.pelrorex.modules.core.ui.view.AgeRestrictionTextView_MembersInjector;
import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.CategoriesPushSettingsViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.PushSettingsViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel;
import ru.pelrorex.modules.core.ui.viewmodels.SplashViewModel_Factory;
import ru.pelrorex.modules.core.ui.viewmodels.factories.SportsViewModelFactory;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.AppPreferences_Factory;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.SessionManager_Factory;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.user.UIPreferences_Factory;
import ru.pelrorex.modules.core.util.ConnectivityStateReceiver;
import ru.pelrorex.modules.core.util.ConnectivityStateReceiver_Factory;
import ru.pelrorex.modules.core.util.FavoritesTaskManager;
import ru.pelrorex.modules.core.util.FavouritesTaskManagerRx;
import ru.pelrorex.modules.core.util.FavouritesTaskManagerRx_Factory;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.core.util.FlagHelper_Factory;
import ru.pelrorex.modules.core.util.HostChangeFacade;
import ru.pelrorex.modules.core.util.HostChangeFacade_Factory;
import ru.pelrorex.modules.core.util.HostChangeHelper;
import ru.pelrorex.modules.core.util.HostChangeHelper_Factory;
import ru.pelrorex.modules.core.util.NightModeHelper;
import ru.pelrorex.modules.core.util.NightModeHelper_Factory;
import ru.pelrorex.modules.core.util.ResourceManager;
import ru.pelrorex.modules.core.util.ResourceManager_Factory;
import ru.pelrorex.modules.core.util.SocialAuthorizer;
import ru.pelrorex.modules.core.util.SocialAuthorizer_MembersInjector;
import ru.pelrorex.modules.core.util.UrlOpenResolver;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.AdsManager_Factory;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder_Factory;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager_Factory;
import ru.pelrorex.modules.core.util.appreview.AppReviewNavigator;
import ru.pelrorex.modules.core.util.appreview.AppReviewTracker;
import ru.pelrorex.modules.core.util.appreview.AppReviewTracker_Factory;
import ru.pelrorex.modules.core.util.crashlytics.CrashlyticsInterceptor;
import ru.pelrorex.modules.core.util.permissions.PermissionState;
import ru.pelrorex.modules.core.util.permissions.PermissionsHelper;
import ru.pelrorex.modules.feed.ads.whowin.WhoWinDelegate;
import ru.pelrorex.modules.feed.ads.whowin.WhoWinDelegate_Factory_Factory;
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinRepository;
import ru.pelrorex.modules.feed.ads.whowin.data.WhoWinRepository_Factory;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker_Factory;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.MatchSnippetApi;
import ru.pelrorex.modules.feed.api.PollsApi;
import ru.pelrorex.modules.feed.api.RecommenderApi;
import ru.pelrorex.modules.feed.bookmarks.BookmarkMapper;
import ru.pelrorex.modules.feed.bookmarks.BookmarkMapper_Factory;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource_Factory;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource_MembersInjector;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.cache.FeedCacheManager_Factory;
import ru.pelrorex.modules.feed.cache.FeedDetailsSource;
import ru.pelrorex.modules.feed.cache.FeedDetailsSource_Factory;
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig;
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig_Factory;
import ru.pelrorex.modules.feed.config.sidebar.RumorsSidebarRunner_Factory_Factory;
import ru.pelrorex.modules.feed.config.sidebar.TransfersSidebarRunner_Factory_Factory;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.feed.db.FeedCacheMapper_Factory;
import ru.pelrorex.modules.feed.delegates.MatchSnippetDelegate;
import ru.pelrorex.modules.feed.delegates.MatchSnippetDelegate_Factory;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;
import ru.pelrorex.modules.feed.delegates.PollsDelegate_Factory;
import ru.pelrorex.modules.feed.di.modules.FeedModule;
import ru.pelrorex.modules.feed.di.modules.FeedModule_BookmarkAddedSubjectFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_BookmarkRemovedSubjectFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllArticlesDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideAllPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSectionFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideArticlesSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBlogPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBlogsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBookmarksDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideBookmarksRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideEtalonSportNewsFeedSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideFeedApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideFeedContentRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMainNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMainPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideMatchSnippetApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewFeedRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSectionFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideNewsSwipeOnboardingABRemoteConfigInitializerFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalArticlesDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalNewsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePersonalPostsDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePollsApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvidePostSingleDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRecommenderApiFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRelatedFeedDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideRumorsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideSpecificContentRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTournamentNewFeedRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTransfersSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.feed.di.modules.FeedModule_ProvideTribuneSectionFactory;
import ru.pelrorex.modules.feed.extended.api.ExtendedFeedApi;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedCacheManager_Factory;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource_Factory;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager_Factory;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedChunkCacheMapper;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedChunkCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig;
import ru.pelrorex.modules.feed.extended.config.remoteconfig.betofday.BetOfDayRemoteConfig_Factory;
import ru.pelrorex.modules.feed.extended.db.IndexVideoCacheMapper;
import ru.pelrorex.modules.feed.extended.db.IndexVideoCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper;
import ru.pelrorex.modules.feed.extended.db.IndexVideoGalleryCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper;
import ru.pelrorex.modules.feed.extended.db.MatchesBlockCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.PollCacheMapper;
import ru.pelrorex.modules.feed.extended.db.PollCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.db.TrendCacheMapper;
import ru.pelrorex.modules.feed.extended.db.TrendCacheMapper_Factory;
import ru.pelrorex.modules.feed.extended.delegates.BetOfDayDelegate;
import ru.pelrorex.modules.feed.extended.delegates.BetOfDayDelegate_Factory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideAppBarScrollingManagerFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideBetOfDayConfigInitializerFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideContentFragmentFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideEtalonSportIndexPageRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideEtalonTournamentIndexPageRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideExtendedContentRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideExtendedFeedApiFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexPageEtalonTeamRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideMainSectionFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvideMainTeamFeedSectionFactory;
import ru.pelrorex.modules.feed.extended.di.modules.ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory;
import ru.pelrorex.modules.feed.extended.repository.EndlessIndexFeedRepository;
import ru.pelrorex.modules.feed.extended.repository.EndlessIndexFeedRepository_Factory;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder;
import ru.pelrorex.modules.feed.extended.ui.builders.IndexItemBuilder_Factory;
import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PollFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedWCFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.IndexFeedWCFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.IndexFeedViewModel_Factory;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel;
import ru.pelrorex.modules.feed.extended.ui.viewmodels.PollViewModel_Factory;
import ru.pelrorex.modules.feed.extended.util.PersonalScreenStateManager;
import ru.pelrorex.modules.feed.repositories.MatchSnippetRepository;
import ru.pelrorex.modules.feed.repositories.MatchSnippetRepository_Factory;
import ru.pelrorex.modules.feed.repositories.PollsRepository;
import ru.pelrorex.modules.feed.repositories.PollsRepository_Factory;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderGraphqlDataSource;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderGraphqlDataSource_Factory;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRepository_Factory;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRestDataSource;
import ru.pelrorex.modules.feed.repositories.recommender.RecommenderRestDataSource_Factory;
import ru.pelrorex.modules.feed.source.BlogSource;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity;
import ru.pelrorex.modules.feed.ui.activities.ContentActivity_MembersInjector;
import ru.pelrorex.modules.feed.ui.builders.FeedContentItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.FeedContentItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.FeedDetailsItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.FeedDetailsItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.MatchSnippetBuilder;
import ru.pelrorex.modules.feed.ui.builders.MatchSnippetBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.builders.RecommenderItemsBuilder;
import ru.pelrorex.modules.feed.ui.builders.RecommenderItemsBuilder_Factory;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesFragment;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment;
import ru.pelrorex.modules.feed.ui.fragments.ArticlesListFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment;
import ru.pelrorex.modules.feed.ui.fragments.BlogFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.BlogsFragment;
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment;
import ru.pelrorex.modules.feed.ui.fragments.BookmarksFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment;
import ru.pelrorex.modules.feed.ui.fragments.FeedContentFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.NewsFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.NewsListFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment;
import ru.pelrorex.modules.feed.ui.fragments.PostsListFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment;
import ru.pelrorex.modules.feed.ui.fragments.TagFeedFragment_MembersInjector;
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel;
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel_Factory;
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker_Factory;
import ru.pelrorex.modules.feed.util.web.JsRetellTracker_Factory_Impl;
import ru.pelrorex.modules.match.api.PlayerApi;
import ru.pelrorex.modules.match.api.TournamentApi;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideBookmakerRepositoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideChatApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideChatDataSourceFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideMatchApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamMatchesSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvidePlayerApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTagApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamTransfersSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTeamTableSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentApiFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentFeedDataSourceFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentMatchesSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentStatSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.di.modules.MatchModule_Companion_ProvideTournamentTableSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.match.favourites.data.FavouritesRepository;
import ru.pelrorex.modules.match.favourites.data.FavouritesRepository_Factory;
import ru.pelrorex.modules.match.favourites.presentation.list.FavouriteItemsBuilder;
import ru.pelrorex.modules.match.favourites.presentation.list.FavouriteItemsBuilder_Factory;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouriteTagsActivity_MembersInjector;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouritesViewModel;
import ru.pelrorex.modules.match.favourites.presentation.variant1.FavouritesViewModel_Factory;
import ru.pelrorex.modules.match.legacy.api.TeamApi;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi;
import ru.pelrorex.modules.match.legacy.api.services.ChatApi_Factory;
import ru.pelrorex.modules.match.legacy.api.services.FactApi;
import ru.pelrorex.modules.match.legacy.api.services.LegacyTournamentApi;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi;
import ru.pelrorex.modules.match.legacy.api.services.MatchApi_Factory;
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;
import ru.pelrorex.modules.match.legacy.cache.TeamFeedSource;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.db.FactManager_Factory;
import ru.pelrorex.modules.match.legacy.db.MatchCacheMapper;
import ru.pelrorex.modules.match.legacy.db.MatchCacheMapper_Factory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideFactApiFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideMatchCenterRunnerFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvidePlayerApiFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideSidebarImageLoaderDelegateFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTagFeedDataSourceFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTeamApiFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideTournamentApiFactory;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideVideoApiFactory;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessageBuilder;
import ru.pelrorex.modules.match.legacy.entities.live.LiveMessageBuilder_Factory;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContentBuilder;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContentBuilder_Factory;
import ru.pelrorex.modules.match.legacy.services.ChatService;
import ru.pelrorex.modules.match.legacy.services.ChatService_Factory;
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask;
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.MvpAllPlayersTask;
import ru.pelrorex.modules.match.legacy.tasks.MvpAllPlayersTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesSubtask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchArrangementTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchArrangementTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchChatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchChatTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchLineUpTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchLineUpTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchTeamsStatTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchTeamsStatTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.SendChatMessageTask;
import ru.pelrorex.modules.match.legacy.tasks.match.SendChatMessageTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.TeamsMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.match.TeamsMatchesTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask;
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpPlayersTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpPlayersTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVoteTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVoteTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVotingAvailabilityTask;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVotingAvailabilityTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.player.PlayerPopUpTask;
import ru.pelrorex.modules.match.legacy.tasks.player.PlayerPopUpTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask;
import ru.pelrorex.modules.match.legacy.tasks.stats.PopularItemsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.stats.StatsItemsTask;
import ru.pelrorex.modules.match.legacy.tasks.stats.StatsItemsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentStatSeasonsTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.video.LikeVideoTask;
import ru.pelrorex.modules.match.legacy.tasks.video.LikeVideoTask_Factory;
import ru.pelrorex.modules.match.legacy.tasks.video.LoadVideosTask;
import ru.pelrorex.modules.match.legacy.tasks.video.LoadVideosTask_Factory;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity;
import ru.pelrorex.modules.match.legacy.ui.activities.MatchActivity_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.activities.MvpActivityBase;
import ru.pelrorex.modules.match.legacy.ui.activities.MvpActivityBase_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.activities.PickMvpActivity;
import ru.pelrorex.modules.match.legacy.ui.activities.PickMvpActivity_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.builders.BasketballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.BasketballMatchLineUpBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.CalendarMatchItemBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.EventMessageBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.FootballMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.FootballMatchLineUpBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.HockeyMatchLineUpBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.HockeyMatchLineUpBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.LegendBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.LegendBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineStateBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.MatchOnlineStateBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentItemBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentItemBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentTableBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.TournamentTableBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.builders.VideoBuilder;
import ru.pelrorex.modules.match.legacy.ui.builders.VideoBuilder_Factory;
import ru.pelrorex.modules.match.legacy.ui.delegates.ChatDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.MatchCenterDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.MvpVotingDelegate;
import ru.pelrorex.modules.match.legacy.ui.delegates.TeamsMatchesDelegate;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchSetUpFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchSetUpFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchStatsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchStatsFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchVideosFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchVideosFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.statistics.StatisticsFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.statistics.StatisticsFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentGroupStageWCFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentGroupStageWCFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.util.AssetHelper;
import ru.pelrorex.modules.match.legacy.util.AssetHelper_Factory;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter;
import ru.pelrorex.modules.match.legacy.util.MatchStatusFormatter_Factory;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader_Factory;
import ru.pelrorex.modules.match.legacy.util.format.GoalsByPeriodFormatter;
import ru.pelrorex.modules.match.legacy.util.format.GoalsByPeriodFormatter_Factory;
import ru.pelrorex.modules.match.legacy.util.format.RefereeFormatter;
import ru.pelrorex.modules.match.legacy.util.format.RefereeFormatter_Factory;
import ru.pelrorex.modules.match.legacy.util.format.StadiumFormatter;
import ru.pelrorex.modules.match.legacy.util.format.StadiumFormatter_Factory;
import ru.pelrorex.modules.match.navigator.FavoriteTagsNavigatorImpl;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository;
import ru.pelrorex.modules.match.repository.BookmakerCoefsRepository_Factory;
import ru.pelrorex.modules.match.repository.BookmakerDocumentRepository;
import ru.pelrorex.modules.match.repository.MatchRepository;
import ru.pelrorex.modules.match.repository.MatchRepository_Factory;
import ru.pelrorex.modules.match.repository.TagRepository;
import ru.pelrorex.modules.match.repository.TagRepository_Factory;
import ru.pelrorex.modules.match.repository.player.PlayerCareerRepository;
import ru.pelrorex.modules.match.repository.player.PlayerCareerRepository_Factory;
import ru.pelrorex.modules.match.repository.player.PlayerRepository;
import ru.pelrorex.modules.match.repository.player.PlayerRepository_Factory;
import ru.pelrorex.modules.match.repository.player.PlayerStatRepository;
import ru.pelrorex.modules.match.repository.player.PlayerStatRepository_Factory;
import ru.pelrorex.modules.match.repository.team.TeamCalendarRepository;
import ru.pelrorex.modules.match.repository.team.TeamCalendarRepository_Factory;
import ru.pelrorex.modules.match.repository.team.TeamLineUpRepository;
import ru.pelrorex.modules.match.repository.team.TeamLineUpRepository_Factory;
import ru.pelrorex.modules.match.repository.team.TeamRepository;
import ru.pelrorex.modules.match.repository.team.TeamRepository_Factory;
import ru.pelrorex.modules.match.sources.TeamMatchesSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource_Factory;
import ru.pelrorex.modules.match.sources.TeamStatsSource;
import ru.pelrorex.modules.match.sources.TeamTableSource;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity;
import ru.pelrorex.modules.match.ui.activities.PlayerActivity_MembersInjector;
import ru.pelrorex.modules.match.ui.activities.TagActivity;
import ru.pelrorex.modules.match.ui.activities.TagActivity_MembersInjector;
import ru.pelrorex.modules.match.ui.activities.TagCustomPagesProvider;
import ru.pelrorex.modules.match.ui.activities.TeamActivity;
import ru.pelrorex.modules.match.ui.activities.TeamActivity_MembersInjector;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity;
import ru.pelrorex.modules.match.ui.activities.TournamentActivity_MembersInjector;
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog;
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog_MembersInjector;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerCareerFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment;
import ru.pelrorex.modules.match.ui.fragments.player.PlayerStatFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamFeedFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamLineUpFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamStatsFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableHockeyFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableHockeyFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentFeedFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentGroupStageFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentTableFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.UberTournamentCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder;
import ru.pelrorex.modules.match.ui.items.builders.bookmaker.BookmakerBlockItemBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.builders.tournament.stats.TournamentStatsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.builders.tournament.table.TournamentTableItemsBuilder;
import ru.pelrorex.modules.match.ui.items.builders.tournament.table.TournamentTableItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.calendar.MatchCalendarItemsBuilder;
import ru.pelrorex.modules.match.ui.items.calendar.MatchCalendarItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.calendar.TeamMatchCalendarItemsBuilder;
import ru.pelrorex.modules.match.ui.items.calendar.TeamMatchCalendarItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventItemBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventMessageBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder;
import ru.pelrorex.modules.match.ui.items.chat.TimestampItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerCareerBuilder;
import ru.pelrorex.modules.match.ui.items.player.PlayerCareerBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerInfoItemBuilder;
import ru.pelrorex.modules.match.ui.items.player.PlayerInfoItemBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder;
import ru.pelrorex.modules.match.ui.items.player.PlayerStatsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.teamlineup.builders.TeamLineUpItemsBuilder;
import ru.pelrorex.modules.match.ui.items.teamlineup.builders.TeamLineUpItemsBuilder_Factory;
import ru.pelrorex.modules.match.ui.items.teamtable.builders.TableItemsBuilder;
import ru.pelrorex.modules.match.ui.viewmodels.matchcenter.MatchCenterPageViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.matchonline.BookmakerViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerCareerViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerStatViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.player.PlayerViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamCalendarViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamLineUpViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.team.TeamViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentCalendarViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentGroupStageViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentStatViewModel_Factory;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel;
import ru.pelrorex.modules.match.ui.viewmodels.tournament.TournamentViewModel_Factory;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule_ProvideOlympicsApiFactory;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory;
import ru.pelrorex.modules.olympics.repository.OlympicsMedalsRepository;
import ru.pelrorex.modules.olympics.ui.OlympicsTagCustomPagesProvider;
import ru.pelrorex.modules.olympics.ui.delegate.OlympicsCalendarDelegate;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsMedalsFragment_MembersInjector;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleSubpageFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsScheduleSubpageFragment_MembersInjector;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment;
import ru.pelrorex.modules.olympics.ui.fragments.OlympicsTeamFragment_MembersInjector;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment;
import ru.pelrorex.modules.olympics.ui.fragments.RioSchedulePageFragment_MembersInjector;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemBuilder;
import ru.pelrorex.modules.olympics.util.CalendarManagerBase;
import ru.pelrorex.modules.playoff.api.PlayoffApi;
import ru.pelrorex.modules.playoff.di.PlayoffModule;
import ru.pelrorex.modules.playoff.di.PlayoffModule_ProvidePlayoffApiFactory;
import ru.pelrorex.modules.playoff.model.builders.PlayoffItemsBuilder;
import ru.pelrorex.modules.playoff.repositories.PlayoffRepository;
import ru.pelrorex.modules.playoff.ui.PlayoffActivity;
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity;
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity_MembersInjector;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffFragment_MembersInjector;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffStageFragment;
import ru.pelrorex.modules.playoff.ui.fragments.PlayoffStageFragment_MembersInjector;
import ru.pelrorex.modules.podcasts.api.PodcastsApi;
import ru.pelrorex.modules.podcasts.di.PodcastsModule;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsApiFactory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsAppsLinkFactory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsRepositoryFactory;
import ru.pelrorex.modules.podcasts.di.PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory;
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsFragment;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsListFragment;
import ru.pelrorex.modules.podcasts.ui.fragments.PodcastsListFragment_MembersInjector;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel_Factory;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository_Factory;
import ru.pelrorex.modules.postseditor.data.repository.mapper.PostDraftMapper;
import ru.pelrorex.modules.postseditor.data.repository.mapper.PostDraftMapper_Factory;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule_Companion_ProvideNewPostRunnerFactoryFactory;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule_Companion_ProvideNewPostRunnerFactoryInterfaceFactory;
import ru.pelrorex.modules.postseditor.di.PostsEditorModule_Companion_ProvidePostEditorOnboardingSidebarAdapterFactoryFactory;
import ru.pelrorex.modules.postseditor.other.PostEditorNavigator;
import ru.pelrorex.modules.postseditor.sidebar.NewPostSidebarRunnerFactory;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity;
import ru.pelrorex.modules.postseditor.ui.activity.PostEditorActivity_MembersInjector;
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog;
import ru.pelrorex.modules.postseditor.ui.fragments.NewPostOptionsBottomSheetDialog_MembersInjector;
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment;
import ru.pelrorex.modules.postseditor.ui.fragments.PostsDraftsFragment_MembersInjector;
import ru.pelrorex.modules.postseditor.viewmodels.PostsDraftsViewModel;
import ru.pelrorex.modules.profile.data.NotificationRepository;
import ru.pelrorex.modules.profile.data.NotificationSubscriptionRepository;
import ru.pelrorex.modules.profile.data.UnreadAmountRepository;
import ru.pelrorex.modules.profile.data.UnseenAmountRepository;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel;
import ru.pelrorex.modules.profile.data.model.NewNotificationsModel_Factory;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel_Factory;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel;
import ru.pelrorex.modules.profile.data.model.UnseenNotificationAmountModel_Factory;
import ru.pelrorex.modules.profile.di.ProfileModule;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideBadgeDelegateFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideNotificationRepositoryFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideNotificationSubscriptionFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideReadAllButtonDelegateFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideSubscriptionRepositoryFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideUnreadAmountRepositoryFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideUnseenAmountRepositoryFactory;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity_MembersInjector;
import ru.pelrorex.modules.profile.presentation.delegates.FriendsDelegate;
import ru.pelrorex.modules.profile.presentation.delegates.MarkReadButtonDelegate;
import ru.pelrorex.modules.profile.presentation.fragments.AuthNotificationFragment;
import ru.pelrorex.modules.profile.presentation.fragments.AuthNotificationFragment_MembersInjector;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationContainerFragment;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment_MembersInjector;
import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel;
import ru.pelrorex.modules.profile.presentation.viewmodel.NotificationListViewModel_Factory;
import ru.pelrorex.modules.profile.utils.NotificationItemBuilder;
import ru.pelrorex.modules.profile.utils.NotificationItemBuilder_Factory;
import ru.pelrorex.modules.statuses.api.services.StatusApi;
import ru.pelrorex.modules.statuses.api.util.StatusLoadingState;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager_Factory;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper_Factory;
import ru.pelrorex.modules.statuses.db.StatusCreatedAttachmentMapper;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvidePostedStatusSubjectFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideStatusContentRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideStatusStateFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideTeamRightNowRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideTournamentRightNowRunnerFactoryFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvideTribuneSectionFactory;
import ru.pelrorex.modules.statuses.di.modules.StatusesModule_Companion_ProvidesStatusApiFactory;
import ru.pelrorex.modules.statuses.managers.StatusAttachmentManager;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.activities.NewStatusActivity;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity;
import ru.pelrorex.modules.statuses.ui.activities.StatusActivity_MembersInjector;
import ru.pelrorex.modules.statuses.ui.builder.StatusAttachmentBuilder;
import ru.pelrorex.modules.statuses.ui.builder.StatusAttachmentBuilder_Factory;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder;
import ru.pelrorex.modules.statuses.ui.builder.StatusItemBuilder_Factory;
import ru.pelrorex.modules.statuses.ui.delegates.NewStatusDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;
import ru.pelrorex.modules.statuses.ui.fragments.NewStatusFrament;
import ru.pelrorex.modules.statuses.ui.fragments.NewStatusFrament_MembersInjector;
import ru.pelrorex.modules.statuses.ui.fragments.RightNowFragment;
import ru.pelrorex.modules.statuses.ui.fragments.RightNowFragment_MembersInjector;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusFragment_MembersInjector;
import ru.pelrorex.modules.statuses.ui.fragments.StatusTabsFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment;
import ru.pelrorex.modules.statuses.ui.fragments.StatusesListFragment_MembersInjector;
import ru.pelrorex.modules.statuses.ui.items.StatusItem;
import ru.pelrorex.modules.storage.model.match.FavoriteSyncOperation;
import ru.pelrorex.modules.tour.api.TourApiTournament;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig;
import ru.pelrorex.modules.tour.config.remoteconfig.TourRemoteConfig_Factory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideItem2ItemApiFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourApiFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRemoteConfigInitializerFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRunnerFactoryFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourRunnerFactoryToMapFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourTeamsRunnerFactoryFactory;
import ru.pelrorex.modules.tour.di.TourModule_Companion_ProvideTourTournamentSourceFactory;
import ru.pelrorex.modules.tour.di.TourModule_ProvideOnboardingApiFactory;
import ru.pelrorex.modules.tour.managers.TourVersionManager;
import ru.pelrorex.modules.tour.managers.TourVersionManager_Factory;
import ru.pelrorex.modules.tour.managers.TournamentTableMapper_Factory;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager;
import ru.pelrorex.modules.tour.managers.TournamentTeamsCacheManager_Factory;
import ru.pelrorex.modules.tour.new_tour.TourPaginator_Factory_Factory;
import ru.pelrorex.modules.tour.new_tour.api.Item2ItemApi;
import ru.pelrorex.modules.tour.new_tour.api.OnboardingApi;
import ru.pelrorex.modules.tour.new_tour.repository.TourFavoritesRepository;
import ru.pelrorex.modules.tour.new_tour.repository.TourFavoritesRepository_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity;
import ru.pelrorex.modules.tour.new_tour.ui.activities.NewTourActivity_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourAuthViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourAuthViewModel_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesFragment_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesSearchFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesSearchFragment_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourFavoritesViewModel_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourHelloFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourHelloFragment_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewAuthFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewAuthFragment_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewPushFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourNewPushFragment_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushHelpDialogFragment;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushHelpDialogFragment_MembersInjector;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushViewModel;
import ru.pelrorex.modules.tour.new_tour.ui.fragments.TourPushViewModel_Factory;
import ru.pelrorex.modules.tour.new_tour.ui.util.TourAuthFooterTextBuilder;
import ru.pelrorex.modules.tour.new_tour.ui.util.TourAuthFooterTextBuilder_Factory;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;
import ru.pelrorex.modules.tour.ui.activities.TourActivity_MembersInjector;
import ru.pelrorex.modules.tour.ui.activities.TourVideoAuthActivity;
import ru.pelrorex.modules.tour.ui.fragments.TourAuthFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourAuthFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.fragments.TourPushFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourPushFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.fragments.TourSearchFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourSearchFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment;
import ru.pelrorex.modules.tour.ui.fragments.TourVideoFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.fragments.dialogs.TourVersionDialogFragment;
import ru.pelrorex.modules.tour.ui.fragments.dialogs.TourVersionDialogFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament;
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament_MembersInjector;
import ru.pelrorex.modules.tour.ui.tournament.TourAuthTournamentFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourAuthTournamentFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.tournament.TourPushTournamentFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourPushTournamentFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.tournament.TourTeamsFragment;
import ru.pelrorex.modules.tour.ui.tournament.TourTeamsFragment_MembersInjector;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder;
import ru.pelrorex.modules.tour.ui.util.TourTeamsBuilder_Factory;
import ru.pelrorex.navigator.AppReviewNavigatorImpl;
import ru.pelrorex.navigator.AppReviewNavigatorImpl_Factory;
import ru.pelrorex.navigator.MatchSnippetNavigatorImpl;
import ru.pelrorex.navigator.PostEditorNavigatorImpl;
import ru.pelrorex.update.MigrationManager;
import ru.pelrorex.update.MigrationManager_MembersInjector;
import ru.pelrorex.update.TransferBookmarks;
import ru.pelrorex.update.TransferBookmarks_Factory;
import ru.pelrorex.update.TransferSvFavorites;
import ru.pelrorex.update.TransferSvFavorites_Factory;
import ru.pelrorex.util.PingScreenTracker;
import ru.pelrorex.util.PingScreenTracker_Factory;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;

/**
 * Every field holds a javax.inject.Provider, and each get() call on it yields the bound value. No
 * field is final, so each one is null until it is assigned, and a get() before that throws
 * NullPointerException.
 *
 * Wires the application's object graph by hand: each Provider field below supplies one type, and
 * the component implements AppComponent by handing out instances from these providers. Instances
 * are obtained only through the static builder, since the constructor is private.
 *
 * Component that builds the app's object graph. Fields hold shared providers; the private methods
 * build fresh instances on every call unless they go through a provider field's get().
 *
 * Dagger component for the app. Provider fields hand out bindings through get(), while each
 * private method builds a fresh, unscoped object on every call. So two calls to matchBuilder()
 * give two separate MatchBuilder instances, each with its own CalendarManager and
 * MatchStatusFormatter.
 *
 * Implements AppComponent. Each private method below builds a new object on every call, while
 * objects reached through a Provider field come from that provider's get() and are shared only if
 * that provider hands back the same instance.
 *
 * Root component. Each field holds a provider, and its wrapper sets how often a new instance is
 * made. A DoubleCheck wrapper builds one instance, lazily and under a lock, and reuses it for the
 * component's lifetime. A SingleCheck wrapper also caches, but without locking. A bare factory
 * builds a new instance on every get().
 *
 * Dagger component that holds one Provider field per binding. Each field is assigned once during
 * initialization and then read by later factories and by the component's own accessors.
 *
 * Dagger component for the app. Each field holds a Provider, and the wrapper chosen when it is
 * assigned sets its lifetime. A DoubleCheck.provider wrapper builds one instance per component and
 * guards that with a lock. A SingleCheck.provider wrapper also caches one instance, but without
 * the lock. A bare factory builds a new instance on every get().
 *
 * Dagger component that builds the app-wide object graph. Each field holds a Provider that the
 * initializeN methods wire together. Fields wrapped in DoubleCheck return one shared instance for
 * the component's lifetime. Fields wrapped in SingleCheck return one cached instance, but without
 * the thread locking DoubleCheck uses. Bare factories build a new object on every get().
 *
 * Holds the application-wide dependency graph as Provider fields. Each field is assigned once
 * during the initializeN steps, and a field must be set before any later provider that takes it as
 * a constructor argument is created, because factories capture the Provider reference at create
 * time rather than looking it up later.
 *
 * Implements AppComponent by giving each public inject overload a private inject helper for that
 * one type. Adding a type to AppComponent needs a matching overload here, or the class stops
 * compiling.
 *
 * Component that fills the declared fields of activities, fragments, dialogs and app-level
 * objects. Each public inject method hands its argument to a private helper that sets the fields
 * one by one. It adds no checks of its own, so passing null fails as soon as the first field is
 * set.
 *
 * Every inject method runs the same seventeen BaseActivity injections in the same order and only
 * then sets its own subclass fields. A new BaseActivity dependency must be added to each of them,
 * or the activities that miss it keep a null field.
 *
 * Dagger component that fills the fields of each fragment type listed below. Every inject method
 * writes into the instance it is given and returns that same object. Each field is written by a
 * static helper on the matching MembersInjector class.
 *
 * Application component. Among others, it injects dependencies into fragments,
 * dialogs, services, views and receivers.
 *
 * Each inject method fills an already created activity or fragment and returns that same instance.
 * The methods never create the screen object themselves.
 *
 * Dagger-style component that fills the fields of activities and fragments from one shared set of
 * providers. Every inject method below writes the base-class members first and the subclass
 * members after, so a subclass that reads a base field during its own injection finds it already
 * set. When a field is added to a base class, each inject method for that base must get the same
 * call, or that screen keeps the field null.
 *
 * Dagger component for the app graph. Each inject method fills one screen class field by field and
 * returns the same instance it was given, so a caller can construct an object and inject it in a
 * single expression.
 *
 * Dagger component that fills the injectable fields of screens, receivers and view holders. Each
 * inject method takes an instance built elsewhere, writes its dependencies through the generated
 * MembersInjector helpers and hands back the same instance, so callers can chain it.
 *
 * Dagger component that fills fields on fragments and activities. Base-class members are set
 * first, then the subclass's own members. Each inject method returns the instance it was given, so
 * a caller can inject and use the object in one expression.
 *
 * Dagger component that builds each listed fragment's dependencies and writes them into its
 * injectable fields through the generated *_MembersInjector helpers. The class holds no fragment
 * references; each inject method fills the instance it is given and returns that same instance.
 *
 * The unchecked suppression covers the generic Provider fields, such as those for
 * ReplaySubject<Boolean> and BehaviorSubject<Boolean>. Their type arguments cannot be checked at
 * runtime.
 *
 * Dagger-generated component that wires the application's dependencies.
 *
 * Implements AppComponent by handing each screen class its dependencies through members-injector
 * calls. Every provider field must be assigned before any inject method runs, or the first get()
 * on it throws NullPointerException. The two module fields are final and are read on every
 * injection to build config, resources and the ref-watcher holder afresh through the static
 * factory methods.
 *
 * Dagger component that fills the injected fields of screens and dialogs. Each inject method takes
 * an instance the platform has already created and returns that same instance after setting its
 * fields. Nothing here builds the screen itself.
 *
 * Dagger component that fills the fields of each screen class. Each inject method returns the same
 * instance it was given, so callers can chain the call. Base-class members are always injected
 * before subclass members. That keeps a subclass value from being replaced by a base-class write.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances held for the component's lifetime, so module provide methods that take the
   * module as an argument always see this same instance.
   *
   * Held directly because provideContext is called as a static factory on this module each time it
   * is needed, not through a cached Provider.
   *
   * Kept as a module instance because Resources are fetched through it on every fragment injection
   * rather than cached in a provider.
   *
   * Module instances are held directly because some bindings are read through static factory
   * methods that take the module, not through a Provider field.
   *
     * The two module instances are final and are read directly by the static factory methods. So
     * Resources, the configs and the ref watcher holder are fetched from the module on every
     * injection. They are not cached in a Provider field.
   *
   * The modules are final and are used directly for values that have no stored Provider, such as
   * configs, Resources and the ref watcher holder.
   *
     * Both modules are held directly because some bindings are read through static factory calls
     * on them, not through a Provider. Those values are fetched again on every injection.
   *
   * The module is kept so the resources factory can be called against it on each fragment
   * injection.
   */
  private final CoreModule coreModule;

  /**
   * Module instances are kept because their provide methods are called on every request, not once
   * at construction.
   *
   * The two modules are final and are passed straight to the static factory methods below, so
   * every call reads from the same module instances.
   *
   * The two config values are produced by calling the static AppModule factories on this instance
   * at every injection. Any caching comes from the module, not from this component.
   *
   * Module instance for the application config, functions config and ref-watcher holder. The
   * inject methods call its static factory helpers directly on every injection.
   *
     * The two module instances are final and are read directly by the static factory calls. Those
     * calls run again on every injection rather than reading a cached provider. Any per-call cost
     * or side effect in the module methods is therefore paid once per fragment.
   *
   * Module instances are held directly because the config and ref-watcher values are asked of the
   * module at each call, not cached in a provider field.
   *
     * Module instances used by the direct factory calls in every inject method. Both fields are
     * final, so they are fixed when the component is constructed.
   *
     * The two modules are final and are read directly by the factory calls in every inject method.
     * They must be set before any injection runs.
   *
     * Application config, functions config and the ref-watcher holder come from this module on
     * each injection. Whether they are the same object each time depends on the module, not on
     * this class.
   *
   * The module is kept so config and ref watcher factories can be called against it on each
   * injection.
   *
     * Module instances are called directly through their static factory methods, not through a
     * Provider. Each call re-runs the module method, so the config objects are as shared or as
     * fresh as the module makes them.
   *
   * Module instances are held directly because their factory methods are called as static helpers
   * with the module passed in, rather than through a Provider.
   */
  private final AppModule appModule;

  /**
   * Holds a reference to this same instance. Providers wired in the initialize steps can reach the
   * other providers and helper methods through it.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<OkHttpClient> provideWebSocketClientProvider;

  /**
   * A set-valued provider that collects every ABTest contributed to the graph. Consumers receive
   * the whole set rather than single tests, so a new test joins the set without changing its
   * consumers.
   */
  private Provider<Set<ABTest>> setOfABTestProvider;

  private Provider<SyncInitializationTask> syncInitializationTaskProvider;

  private Provider<TournamentsInitializationTask> tournamentsInitializationTaskProvider;

  /**
   * Collects all InitializationTask instances into one set. The sync, tournaments, remote config
   * and language warning tasks each have their own provider field and are expected to feed into
   * this set, so their fields must be assigned before this one is built.
   */
  private Provider<Set<InitializationTask<?>>> setOfInitializationTaskOfProvider;

  private Provider<SectionSwitcher> sectionSwitcherProvider;

  /**
   * Gathers every IRemoteConfigInitializer into one set. The RemoteConfig provider below can then
   * see all of them without naming any one.
   */
  private Provider<Set<IRemoteConfigInitializer>> setOfIRemoteConfigInitializerProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<RemoteConfigFetchIntervalProviderImpl> remoteConfigFetchIntervalProviderImplProvider;

  private Provider<UserAgent> userAgentProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  private Provider<TournamentApi> provideTournamentApiProvider;

  private Provider<PushApi> pushApiProvider;

  /**
   * Provider fields are not final and are read with get() on every injection. They must be
   * assigned before any inject method runs; one that is still null throws a NullPointerException
   * at the first screen that needs it.
   */
  private Provider<TaskExecutor> taskExecutorProvider;

  private Provider<PushRequestSerializer> pushRequestSerializerProvider;

  private Provider<TaskRunner> taskRunnerProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<SupertopRemoteConfig> supertopRemoteConfigProvider;

  private Provider<PushSettingsABRemoteConfig> pushSettingsABRemoteConfigProvider;

  private Provider<UIPreferences> uIPreferencesProvider;

  private Provider<ResourceManager> resourceManagerProvider;

  /**
   * These provider fields are not final and are dereferenced in every injection helper. They must
   * all be assigned before any inject or getter call, or that call throws a NullPointerException.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<RemoteConfigInitializationTask> remoteConfigInitializationTaskProvider;

  private Provider<RecommenderABRemoteConfig> recommenderABRemoteConfigProvider;

  private Provider<UserInfoTask> userInfoTaskProvider;

  private Provider<SocialAuthInfoTask> socialAuthInfoTaskProvider;

  private Provider<SignUpTask> signUpTaskProvider;

  /**
   * This TournamentApi comes from the common package, and it differs from the match-package
   * TournamentApi held by provideTournamentApiProvider. The numeric suffixes on this field and on
   * provideTournamentApiProvider3, which holds LegacyTournamentApi, only keep three same-named
   * provisions apart. Check the declared type, not the name, when changing which one a consumer
   * uses.
   */
  private Provider<ru.pelrorex.modules.common.api.TournamentApi> provideTournamentApiProvider2;

  private Provider tournamentTableMapperProvider;

  private Provider<TournamentTableRepository> tournamentTableRepositoryProvider;

  private Provider<RecommenderABTest> recommenderABTestProvider;

  private Provider<StadiumFormatter> stadiumFormatterProvider;

  private Provider<RefereeFormatter> refereeFormatterProvider;

  private Provider<ResourceMapper> resourceMapperProvider;

  private Provider<TournamentItemBuilder> tournamentItemBuilderProvider;

  private Provider<TournamentsTask> tournamentsTaskProvider;

  private Provider<RemoveFromFavoritesTask> removeFromFavoritesTaskProvider;

  private Provider<StatusApi> providesStatusApiProvider;

  private Provider<StatusItemBuilder> statusItemBuilderProvider;

  private Provider<StatusAttachmentBuilder> statusAttachmentBuilderProvider;

  private Provider<VideoBuilder> videoBuilderProvider;

  private Provider<TournamentTableBuilder> tournamentTableBuilderProvider;

  private Provider<StatusFriendsManager> statusFriendsManagerProvider;

  private Provider<TeaserViewTracker> teaserViewTrackerProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  private Provider<VersionDelegate> versionDelegateProvider;

  private Provider<PushFlagsTracker> pushFlagsTrackerProvider;

  private Provider<UnseenNotificationAmountModel> unseenNotificationAmountModelProvider;

  private Provider<UnseenAmountRepository> provideUnseenAmountRepositoryProvider;

  private Provider<UnreadNotificationAmountModel> unreadNotificationAmountModelProvider;

  private Provider<UnreadAmountRepository> provideUnreadAmountRepositoryProvider;

  private Provider<RecommenderHelper> recommenderHelperProvider;

  private Provider<RecommenderItemsBuilder> recommenderItemsBuilderProvider;

  private Provider<RecommenderRepository> recommenderRepositoryProvider;

  private Provider<RecommenderStatsRepository> recommenderStatsRepositoryProvider;

  private Provider<WhoWinRepository> whoWinRepositoryProvider;

  private Provider<TransferCookies> transferCookiesProvider;

  private Provider<TransferSvFavorites> transferSvFavoritesProvider;

  private Provider<TransferBookmarks> transferBookmarksProvider;

  private Provider<IAppLinkHandler> providesApplinkHandlerProvider;

  private Provider<SpecialTargetingSegmentsProvider> specialTargetingSegmentsProvider;

  private Provider<SpecialTargetingUserGroupProvider> specialTargetingUserGroupProvider;

  private Provider<TourAuthFooterTextBuilder> tourAuthFooterTextBuilderProvider;

  private Provider<IRunnerFactory> provideTourRunnerFactoryProvider;

  /**
   * This field and provideTournamentFeedDataSourceProvider have the same wildcard type
   * IDataSource<?, ?>. Only the field they are stored in tells them apart, so swapping the two
   * fields would still type-check.
   */
  private Provider<IDataSource<?, ?>> provideTourTournamentSourceProvider;

  private Provider<LegacyTournamentApi> provideTournamentApiProvider3;

  private Provider<TournamentEtalonConfig> provideTournamentEtalonConfigProvider;

  private Provider<IDataSource<?, ?>> provideTournamentFeedDataSourceProvider;

  /**
   * Several ISidebarRunnerFactory providers share one declared type. Each must be handed to its
   * consumer by field, because the type alone cannot select the right factory.
   */
  private Provider<ISidebarRunnerFactory> provideTournamentMatchesSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentNewFeedRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentRightNowRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentStatSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentTableRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTournamentTableSidebarRunnerFactoryProvider;

  private Provider<TournamentsManager> provideTournamentsManagerProvider;

  private Provider<ISidebarItemAdapterFactory> provideTournamentsSidebarItemAdapterFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTransfersSidebarRunnerFactoryProvider;

  private Provider<MatchVideoApi> provideVideoApiProvider;

  private Provider<PushSettingsViewModel> pushSettingsViewModelProvider;

  private Provider<RateCommentTask> rateCommentTaskProvider;

  private Provider<RecommenderGraphqlDataSource> recommenderGraphqlDataSourceProvider;

  private Provider<RecommenderRestDataSource> recommenderRestDataSourceProvider;

  private Provider<RuTubeThumbLoader> ruTubeThumbLoaderProvider;

  private Provider<RutubeApi> rutubeApiProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<SendChatMessageTask> sendChatMessageTaskProvider;

  private Provider<SidebarSwitcherHolder> sidebarSwitcherHolderProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<StatsItemsTask> statsItemsTaskProvider;

  private Provider<SvLanguageWarningInitializationTask> svLanguageWarningInitializationTaskProvider;

  private Provider<TagRepository> tagRepositoryProvider;

  private Provider<TeamCalendarRepository> teamCalendarRepositoryProvider;

  private Provider<TeamCalendarViewModel> teamCalendarViewModelProvider;

  private Provider<TeamLineUpItemsBuilder> teamLineUpItemsBuilderProvider;

  private Provider<TeamLineUpRepository> teamLineUpRepositoryProvider;

  private Provider<TeamLineUpViewModel> teamLineUpViewModelProvider;

  private Provider<TeamMatchCalendarItemsBuilder> teamMatchCalendarItemsBuilderProvider;

  private Provider<TeamRepository> teamRepositoryProvider;

  private Provider<TeamSeasonsSpinnersSource> teamSeasonsSpinnersSourceProvider;

  private Provider<TeamViewModel> teamViewModelProvider;

  private Provider<TeamsMatchesTask> teamsMatchesTaskProvider;

  private Provider<TimestampItemsBuilder> timestampItemsBuilderProvider;

  private Provider<TourAuthViewModel> tourAuthViewModelProvider;

  private Provider<TourFavoritesRepository> tourFavoritesRepositoryProvider;

  private Provider<TourFavoritesViewModel> tourFavoritesViewModelProvider;

  private Provider<TourPushViewModel> tourPushViewModelProvider;

  private Provider<TourRemoteConfig> tourRemoteConfigProvider;

  private Provider<TourTeamsBuilder> tourTeamsBuilderProvider;

  private Provider<TourVersionManager> tourVersionManagerProvider;

  private Provider<TournamentCalendarTask> tournamentCalendarTaskProvider;

  private Provider<TournamentCalendarViewModel> tournamentCalendarViewModelProvider;

  private Provider<TournamentDisabledMonthsTask> tournamentDisabledMonthsTaskProvider;

  private Provider<TournamentGroupStageViewModel> tournamentGroupStageViewModelProvider;

  private Provider<TournamentInfoTask> tournamentInfoTaskProvider;

  private Provider<TournamentStatSeasonsTask> tournamentStatSeasonsTaskProvider;

  private Provider<TournamentStatViewModel> tournamentStatViewModelProvider;

  private Provider<TournamentTableItemsBuilder> tournamentTableItemsBuilderProvider;

  /**
   * This builder has the same simple name as the match-package TournamentTableItemsBuilder in
   * tournamentTableItemsBuilderProvider. The suffix 2 marks the common-package class.
   */
  private Provider<ru.pelrorex.modules.common.ui.items.builders.TournamentTableItemsBuilder> tournamentTableItemsBuilderProvider2;

  private Provider<TournamentTableViewModel> tournamentTableViewModelProvider;

  private Provider<TournamentTeamsCacheManager> tournamentTeamsCacheManagerProvider;

  private Provider<TournamentViewModel> tournamentViewModelProvider;

  private Provider<VoteForTeamTask> voteForTeamTaskProvider;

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
   *
     * The field name is spelled "privide". Other code refers to it by that exact name, so renaming
     * it means renaming every use.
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

  /**
   * Two ApolloClient bindings share a type. The post editor repository takes this one and the
   * unread amount repository takes provideApolloClientProvider, so they must not be swapped.
   */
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
   *
   * Binds the legacy CommentsApi. The same simple name in the services package is a separate type,
   * held in provideCommentsApiProvider2.
   */
  private Provider<CommentsApi> provideCommentsApiProvider;

  /**
   * The 2 suffix exists only because provideCommentsApiProvider is already used for the other
   * CommentsApi type.
   *
   * Binds the services CommentsApi, a different type from the legacy one in
   * provideCommentsApiProvider. Only sendCommentDelegate draws from it, while commentsSource and
   * commentDelegate use the legacy api.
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

    /**
     * Provider fields are not final, so each one has to be assigned before any inject method runs.
     * Calling get() on a provider that is still null throws NullPointerException partway through
     * injection. That leaves the fragment with only some of its fields set.
   *
     * Every Provider field must be assigned before any inject method runs. A null here makes the
     * first get() throw a NullPointerException. Whether get() returns a shared instance or a new
     * one is decided by the binding behind it.
     */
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

  /**
   * Only getBlogSource reads this in the shown members. It is passed straight into the BlogSource
   * constructor.
   */
  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<ISidebarRunnerFactory> provideFeedbackRunnerFactoryProvider;

  private Provider<IRemoteConfigInitializer> provideFetchIntervalConfigInitializerProvider;

  private Provider<FunctionsConfig> provideFunctionsConfigProvider;

  private Provider<GeoApi> provideGeoApiProvider;

  /**
   * The Provider fields are not final, so each must be assigned before any inject method runs;
   * calling get() on one still null throws a NullPointerException.
   */
  private Provider<OkHttpClient> provideGlideClientProvider;

  private Provider<Glide> provideGlideProvider;

  private Provider<Retrofit> provideGoogleGateRetrofitProvider;

  private Provider<GoogleSignInApi> provideGoogleSignInApiProvider;

  private Provider<GoogleSignInRepository> provideGoogleSignInRepositoryProvider;

	/**
	 * Each Provider field is read with get() at injection time, so whether two fragments share one
	 * object depends on how that provider is scoped, not on this class. None of these fields is
	 * assigned in the code shown, and get() on an unset one throws NullPointerException.
	 */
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
   *
   * This one subject type is shared by every activity through the same Provider. Whether each
   * activity gets a separate subject depends on how that Provider is scoped.
   *
   * Lifecycle state is a ReplaySubject, so each activity that subscribes gets the earlier
   * emissions as well. The value every activity receives depends on the provider's scope.
   *
     * The lifecycle subject is a ReplaySubject, so late subscribers also receive earlier lifecycle
     * values. Only activities receive it.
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

  private Provider<ISidebarRunnerFactory> provideTeamMatchesSidebarRunnerFactoryProvider;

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
   *
   * The PermissionsHelper instances built by permissionsHelper() all receive the subject taken
   * from this provider, so whether they share state depends on how this provider is scoped.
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
   *
     * The sidebar state is a BehaviorSubject, which replays its latest value to each new
     * subscriber. A fragment that subscribes after the state changed still sees the current value.
     * Whether fragments share one subject depends on the scope of the provider behind this field.
   *
   * Sidebar state is a BehaviorSubject, so a subscriber gets the latest value at once.
   * TournamentActivity and ZeroDataFragment both take it from this provider.
   *
	 * One BehaviorSubject handed to every fragment, so a late subscriber still receives the latest
	 * sidebar state. Swapping it for a PublishSubject would drop the state held before the
	 * subscription.
   *
     * The sidebar state is a BehaviorSubject, so a fragment subscribing later sees the latest
     * value. Only fragments receive it.
   *
   * The Provider fields are not final, so they are assigned after construction. Every inject
   * method dereferences them, so none may run before they are set.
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
   */
  private Provider<TeamApi> provideTeamApiProvider;

  /**
   * This holds ru.pelrorex.modules.match.api.TeamApi, a different type from the legacy TeamApi in
   * provideTeamApiProvider. Team sources pick one or the other by type, so swapping the fields
   * would not compile.
   */
  private Provider<ru.pelrorex.modules.match.api.TeamApi> provideTeamApiProvider2;

  private Provider<PlayoffApi> providePlayoffApiProvider;

  private Provider<TeamEtalonConfig> provideTeamEtalonConfigProvider;

  private Provider<ISidebarRunnerFactory> provideTeamLineUpRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamRightNowRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamTransfersSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamStatsSidebarRunnerFactoryProvider;

  private Provider<ISidebarRunnerFactory> provideTeamTableSidebarRunnerFactoryProvider;

  private Provider<TourApiTournament> provideTourApiProvider;

  private Provider<FeedContentViewModel> feedContentViewModelProvider;

  private Provider<FavouritesViewModel> favouritesViewModelProvider;

  private Provider<PlayerCareerViewModel> playerCareerViewModelProvider;

  private Provider<BookmakerViewModel> bookmakerViewModelProvider;

  private Provider<CategoriesPushSettingsViewModel> categoriesPushSettingsViewModelProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<CommentsTreeViewModel> commentsTreeViewModelProvider;

  private Provider<IndexFeedViewModel> indexFeedViewModelProvider;

  private Provider<CalendarViewModel> calendarViewModelProvider;

  private Provider<BookmakerBonusViewModel> bookmakerBonusViewModelProvider;

  private Provider<BookmakerValidationViewModel> bookmakerValidationViewModelProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AddToFavoritesTask> addToFavoritesTaskProvider;

  /**
   * The Provider fields are assigned outside the code shown. Each inject method calls get() on
   * every field it uses, so all of them must be set before any activity is injected, or the call
   * fails with a NullPointerException.
   *
   * Provider fields hand out values through get(). Whether a call returns a shared instance or a
   * new one depends on how each provider is bound, so callers should not assume either.
   *
     * Each Provider field is assigned outside the code shown here. Every inject* method calls
     * get() on these fields, so they must all be set before any fragment is injected. Otherwise
     * the first get() throws a NullPointerException.
   *
   * The Provider fields are not final. They must all be assigned before any inject method runs,
   * because a null field causes a NullPointerException at the first get().
   *
     * Providers for component-wide bindings. They are set on the component before any inject
     * method runs. An inject method called while one of these is still null would fail with a
     * NullPointerException.
   *
   * Providers are held as fields so that each get() call goes through whatever scoping the
   * provider was built with. A scoped provider hands the same object to every screen, while an
   * unscoped one builds a fresh object on each get().
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<CalendarMatchItemBuilder> calendarMatchItemBuilderProvider;

  private Provider<ChatService> chatServiceProvider;

  private Provider<DataSourceProvider> dataSourceProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<FlagHelper> flagHelperProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LoadFavoritesByTypeTask> loadFavoritesByTypeTaskProvider;

  private Provider<MatchOnlineBuilder> matchOnlineBuilderProvider;

  /**
   * Field names such as factoryProvider2 and provideCommentsApiProvider2 carry numeric suffixes
   * because two bindings would otherwise share one name; keep the suffix when editing.
   *
     * Holds a factory for AdRequestMapBuilder rather than a builder itself. It is wrapped in
     * DoubleCheck, so every caller receives the same factory object.
   *
   * The numeric suffix only keeps this field distinct by name; it supplies the
   * AdRequestMapBuilder.Factory that only MatchActivity receives.
   *
     * Gives PersonalFeedFragment a factory rather than a ready builder, so the fragment can build
     * ad request maps as needed.
   */
  private Provider<AdRequestMapBuilder.Factory> factoryProvider2;

  private Provider<AppReviewManager> appReviewManagerProvider;

    /**
     * Held as Provider so each get() defers to the binding's own scoping. A scoped binding hands
     * every caller the same object, and an unscoped one builds a new object per call. These fields
     * are never null once the component is built, so every inject method depends on them being set
     * first.
     */
  private Provider<AdsManager> adsManagerProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<AppReviewNavigatorImpl> appReviewNavigatorImplProvider;

  private Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider;

  private Provider<AppReviewTracker> appReviewTrackerProvider;

  private Provider<Appmetrica> appmetricaProvider;

  private Provider<ConnectivityStateReceiver> connectivityStateReceiverProvider;

  private Provider<FavoritesSyncManager> favoritesSyncManagerProvider;

  private Provider<FetchIntervalRemoteConfig> fetchIntervalRemoteConfigProvider;

  /**
   * Read on each getHostChangeHelper call rather than cached in a field. Whether repeated calls
   * return the same object depends on how this provider is bound.
   */
  private Provider<HostChangeHelper> hostChangeHelperProvider;

  private Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  private Provider<PersistentCookieStore> persistentCookieStoreProvider;

    private Provider<BlacklistRepository> blacklistRepositoryProvider;

    private Provider<CalendarManager> calendarManagerProvider;

    private Provider<ChatEventItemBuilder> chatEventItemBuilderProvider;

    private Provider<CommentInteractor> commentInteractorProvider;

    private Provider<CommentItemBuilder> commentItemBuilderProvider;

    private Provider<CommentsBlacklistDelegate> commentsBlacklistDelegateProvider;

    private Provider<CommentsBlacklistTracker> commentsBlacklistTrackerProvider;

    private Provider<CoreRemoteConfig> coreRemoteConfigProvider;

    private Provider<WhoWinDelegate.Factory> factoryProvider;

    private Provider<FavouriteItemsBuilder> favouriteItemsBuilderProvider;

    private Provider<FavouritesRepository> favouritesRepositoryProvider;

    private Provider<FavouritesTaskManagerRx> favouritesTaskManagerRxProvider;

    private Provider<FeedCacheManager> feedCacheManagerProvider;

    private Provider<FeedCacheMapper> feedCacheMapperProvider;

    private Provider<FeedContentItemsBuilder> feedContentItemsBuilderProvider;

    private Provider<FeedDetailsItemsBuilder> feedDetailsItemsBuilderProvider;

    private Provider<FeedDetailsSource> feedDetailsSourceProvider;

    private Provider<FeedItemBuilder> feedItemBuilderProvider;

    private Provider<IndexFeedCacheManager> indexFeedCacheManagerProvider;

    private Provider<IndexItemBuilder> indexItemBuilderProvider;

    private Provider<IndexVideoGalleryCacheMapper> indexVideoGalleryCacheMapperProvider;

    private Provider<Map<String, IDataSource<?, ?>>> mapOfStringAndIDataSourceOfAndProvider;

    private Provider<MatchBuilder> matchBuilderProvider;

    private Provider<MatchSnippetBuilder> matchSnippetBuilderProvider;

    private Provider<MatchSnippetDelegate> matchSnippetDelegateProvider;

    private Provider<MatchSnippetRepository> matchSnippetRepositoryProvider;

    private Provider<MatchStatusFormatter> matchStatusFormatterProvider;

    private Provider<MatchesBlockCacheMapper> matchesBlockCacheMapperProvider;

    private Provider<PersonalFeedCacheManager> personalFeedCacheManagerProvider;

    private Provider<PlayerRepository> playerRepositoryProvider;

  private Provider<AgePolicyProvider> agePolicyProvider;

  private Provider<BetOfDayDelegate> betOfDayDelegateProvider;

  private Provider<BetOfDayRemoteConfig> betOfDayRemoteConfigProvider;

  private Provider<BookmakerBlockItemBuilder> bookmakerBlockItemBuilderProvider;

  private Provider<BookmakerBonusItemsBuilder> bookmakerBonusItemsBuilderProvider;

  private Provider<BookmakerBonusRepository> bookmakerBonusRepositoryProvider;

  private Provider<BookmakerCoefsRepository> bookmakerCoefsRepositoryProvider;

  private Provider<CalendarMatchItemsBuilder> calendarMatchItemsBuilderProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  private Provider<CategoriesInitializationTask> categoriesInitializationTaskProvider;

  private Provider<CategoriesPrepareInitializationTask> categoriesPrepareInitializationTaskProvider;

  private Provider<ChooseCategoriesItemsBuilder> chooseCategoriesItemsBuilderProvider;

  private Provider<CommentTreeBuilder> commentTreeBuilderProvider;

  private Provider<CommentsAnswerRepository> commentsAnswerRepositoryProvider;

  private Provider<EndlessIndexFeedRepository> endlessIndexFeedRepositoryProvider;

  private Provider<FactManager> factManagerProvider;

  private Provider<FactsInitializationTask> factsInitializationTaskProvider;

  private Provider<FriendsManager> friendsManagerProvider;

  private Provider<GeoInitializationTask> geoInitializationTaskProvider;

  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<HostChangeFacade> hostChangeFacadeProvider;

  private Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider;

  private Provider<IndexFeedSource> indexFeedSourceProvider;

  private Provider<MainRouter> mainRouterProvider;

  private Provider<MatchCalendarItemsBuilder> matchCalendarItemsBuilderProvider;

  private Provider<MatchRepository> matchRepositoryProvider;

  private Provider<MirrorsRemoteConfig> mirrorsRemoteConfigProvider;

  private Provider<NewInitializationManager> newInitializationManagerProvider;

  private Provider<NewNotificationsModel> newNotificationsModelProvider;

  private Provider<NotificationItemBuilder> notificationItemBuilderProvider;

  private Provider<PlayerCareerBuilder> playerCareerBuilderProvider;

  private Provider<PlayerCareerRepository> playerCareerRepositoryProvider;

  private Provider<PlayerInfoItemBuilder> playerInfoItemBuilderProvider;

  private Provider<PlayerStatRepository> playerStatRepositoryProvider;

    private Provider<AssetHelper> assetHelperProvider;

    private Provider<BasketballMatchLineUpBuilder>
            basketballMatchLineUpBuilderProvider;

    private Provider<BookmakerAgeRepository> bookmakerAgeRepositoryProvider;

	/**
	 * The added and removed bookmark subjects go to BookmarksSource. Any listener only sees events
	 * if it subscribes to the same instance that get() returns here.
	 */
    private Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

    private Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

    private Provider<BuildTableTask> buildTableTaskProvider;

    private Provider<ChatApi> chatApiProvider;

    private Provider<ContentUrlHelper> contentUrlHelperProvider;

    /**
     * Exposes JsRetellTracker.Factory. It is built over jsRetellTrackerProvider in initialize4, so
     * that field must be assigned first.
     */
    private Provider<JsRetellTracker.Factory> factoryProvider3;

    /**
     * Declared as a raw Provider with no type argument. Its only use in initialize4 passes it to
     * FavoriteMatchesTask_Factory.
     */
    private Provider favoriteMatchesSubtaskProvider;

    private Provider<FavoriteMatchesTask> favoriteMatchesTaskProvider;

    private Provider<FootballMatchLineUpBuilder> footballMatchLineUpBuilderProvider;

    private Provider<GoalsByPeriodFormatter> goalsByPeriodFormatterProvider;

  /**
   * This provider is handed to MatchActivity as the Provider itself, so the activity can ask for
   * one task per use instead of receiving a single instance at injection time.
   */
    private Provider<HideNotificationTask> hideNotificationTaskProvider;

    private Provider<HockeyMatchLineUpBuilder> hockeyMatchLineUpBuilderProvider;

    /**
     * Typed as the concrete JsRetellTracker_Factory, not Provider, because
     * JsRetellTracker_Factory_Impl.create takes that generated class directly.
     */
    private JsRetellTracker_Factory jsRetellTrackerProvider;

    private Provider<LegendBuilder> legendBuilderProvider;

    private Provider<LikeVideoTask> likeVideoTaskProvider;

    private Provider<LiveMessageBuilder> liveMessageBuilderProvider;

    private Provider<LiveMessageContentBuilder> liveMessageContentBuilderProvider;

    private Provider<LoadLiveVideosTask> loadLiveVideosTaskProvider;

    private Provider<LoadTableTask> loadTableTaskProvider;

    private Provider<LoadVideosTask> loadVideosTaskProvider;

    private Provider<LoginFbTask> loginFbTaskProvider;

    private Provider<LoginVkTask> loginVkTaskProvider;

    private Provider<MatchApi> matchApiProvider;

    /**
     * Task providers. Unlike the manager providers above, these are passed to fragments as-is so
     * that tasks are created on demand.
     */
    private Provider<MatchArrangementTask> matchArrangementTaskProvider;

    private Provider<MatchChatTask> matchChatTaskProvider;

    private Provider<MatchLineUpTask> matchLineUpTaskProvider;

    private Provider<MatchOnlineStateBuilder> matchOnlineStateBuilderProvider;

    private Provider<MatchOnlineStateTask> matchOnlineStateTaskProvider;

    private Provider<MatchTeamsStatTask> matchTeamsStatTaskProvider;

    private Provider<MatchesTask> matchesTaskProvider;

    private Provider<MvpAllPlayersTask> mvpAllPlayersTaskProvider;

    private Provider<MvpPlayersTask> mvpPlayersTaskProvider;

    private Provider<MvpVoteTask> mvpVoteTaskProvider;

    private Provider<MvpVotingAvailabilityTask> mvpVotingAvailabilityTaskProvider;

    private Provider<NewPushSettingsOnboarding> newPushSettingsOnboardingProvider;

  private Provider<NewsSwipeOnboardingABRemoteConfig> newsSwipeOnboardingABRemoteConfigProvider;

    private Provider<NightModeHelper> nightModeHelperProvider;

    private Provider<PingScreenTracker> pingScreenTrackerProvider;

    private Provider<PlayerPopUpTask> playerPopUpTaskProvider;

  private Provider<BookmakerBonusesRemoteConfig> bookmakerBonusesRemoteConfigProvider;

  private Provider<BookmarksSource> bookmarksSourceProvider;

  private Provider<Map<String, ISidebarItemAdapterFactory>> mapOfStringAndISidebarItemAdapterFactoryProvider;

  private Provider<Map<String, ISidebarRunnerFactory>> mapOfStringAndISidebarRunnerFactoryProvider;

  private Provider<Map<String, Section>> mapOfStringAndSectionProvider;

  /**
   * Takes all three modules at once because the providers set up in the initialize steps draw on
   * all three. The ABTestModule is not kept in a field, so anything that needs it must be wired
   * inside those steps.
   */
  private DaggerAppComponent(AppModule appModuleParam, CoreModule coreModuleParam,
      ABTestModule aBTestModuleParam) {
    // Both module fields must be assigned before any initialize call. Providers created there, and
    // helpers such as appPreferences, read coreModule and appModule through these fields, and a
    // field read before this point would still be null.
    this.coreModule = coreModuleParam;
    this.appModule = appModuleParam;
    // The five initialize steps run in a fixed order. A provider field may be built from other
    // provider fields, so each one must already be assigned when a later step reads it. If a step
    // is reordered, or a provider is moved into an earlier step than the providers it depends on,
    // the dependent provider captures a null field and fails only when it is first asked for a
    // value.
    initialize(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize2(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize3(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize4(appModuleParam, coreModuleParam, aBTestModuleParam);
    initialize5(appModuleParam, coreModuleParam, aBTestModuleParam);
  }

  /**
   * Entry point for creating the component. The modules are supplied through the returned Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new AppPreferences on every call, so repeated calls return different objects. Only
   * the application context taken from coreModule is shared between them. Any state that must be
   * shared has to live behind that context, not in the AppPreferences object.
   */
  private AppPreferences appPreferences() {
    // Asks the context factory directly for the context instead of going through a stored
    // provider, which is why coreModule must already be assigned when this runs.
    return new AppPreferences(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * Key set used by SportsViewModelFactory to find a ViewModel by its class. The map is rebuilt on
   * every call, but the providers in it are the same fields each time. The raw (Provider) casts
   * are needed because Provider<T> is not a subtype of Provider<ViewModel> under Java generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    // The 29 passed to newMapBuilder is the expected entry count, matching the 29 put calls. A new
    // ViewModel needs a field, an entry here, and the count raised. Two puts with the same class
    // key would make build() keep only one of them.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(29).put(TourFavoritesViewModel.class, (Provider) tourFavoritesViewModelProvider).put(TourPushViewModel.class, (Provider) tourPushViewModelProvider).put(TourAuthViewModel.class, (Provider) tourAuthViewModelProvider).put(FeedContentViewModel.class, (Provider) feedContentViewModelProvider).put(FavouritesViewModel.class, (Provider) favouritesViewModelProvider).put(PlayerViewModel.class, (Provider) playerViewModelProvider).put(PlayerStatViewModel.class, (Provider) playerStatViewModelProvider).put(PlayerCareerViewModel.class, (Provider) playerCareerViewModelProvider).put(TeamLineUpViewModel.class, (Provider) teamLineUpViewModelProvider).put(TeamCalendarViewModel.class, (Provider) teamCalendarViewModelProvider).put(TeamViewModel.class, (Provider) teamViewModelProvider).put(TournamentViewModel.class, (Provider) tournamentViewModelProvider).put(TournamentCalendarViewModel.class, (Provider) tournamentCalendarViewModelProvider).put(TournamentStatViewModel.class, (Provider) tournamentStatViewModelProvider).put(TournamentGroupStageViewModel.class, (Provider) tournamentGroupStageViewModelProvider).put(BookmakerViewModel.class, (Provider) bookmakerViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(PushSettingsViewModel.class, (Provider) pushSettingsViewModelProvider).put(CategoriesPushSettingsViewModel.class, (Provider) categoriesPushSettingsViewModelProvider).put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider).put(CommentsTreeViewModel.class, (Provider) commentsTreeViewModelProvider).put(IndexFeedViewModel.class, (Provider) indexFeedViewModelProvider).put(PollViewModel.class, (Provider) pollViewModelProvider).put(CalendarViewModel.class, (Provider) calendarViewModelProvider).put(TournamentTableViewModel.class, (Provider) tournamentTableViewModelProvider).put(BookmakerBonusViewModel.class, (Provider) bookmakerBonusViewModelProvider).put(BookmakerValidationViewModel.class, (Provider) bookmakerValidationViewModelProvider).put(PodcastsListViewModel.class, (Provider) podcastsListViewModelProvider).build();
  }

  /**
   * A new factory and a new map are created on each call. Every factory shares the ViewModel
   * providers held in the fields.
   */
  private SportsViewModelFactory sportsViewModelFactory() {
    return new SportsViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The application config comes from appModule at call time and is not cached here.
   */
  private UserAgent userAgent() {
    return new UserAgent(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private PermissionsHelper permissionsHelper() {
    return new PermissionsHelper(CoreModule_ProvideContextFactory.provideContext(coreModule), providePermissionStateSubjectProvider.get());
  }

  /**
   * Named coreApi and not coreApi2 because it returns the legacy CoreApi type. Both are built from
   * the same Retrofit provider but through different modules.
   */
  private ru.pelrorex.modules.core.legacy.api.services.CoreApi coreApi() {
    return LegacyCoreModule_ProvideLegacyCoreApiFactory.provideLegacyCoreApi(provideRetrofitProvider.get());
  }

  /**
   * Each call builds a new legacy CoreApi through coreApi(); the Retrofit instance comes from the
   * provider.
   */
  private FeedbackRepository feedbackRepository() {
    return new FeedbackRepository(CoreModule_ProvideContextFactory.provideContext(coreModule), CoreModule_ProvideAndroidIdFactory.provideAndroidId(coreModule), coreApi(), providePushPreferencesProvider.get());
  }

  private AmediatekaRepository amediatekaRepository() {
    return new AmediatekaRepository(coreApi());
  }

  /**
   * This repository takes the non-legacy CoreApi from coreApi2(), unlike the Amediateka and
   * feedback repositories above, which take the legacy one.
   */
  private OurAppsRepository ourAppsRepository() {
    return new OurAppsRepository(coreApi2(), iLocaleHolder(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private TagSearchApi tagSearchApi() {
    return CoreModule_ProvideTagSearchApiFactory.provideTagSearchApi(coreModule, provideRetrofitProvider.get());
  }

  /**
   * The qualified tour runner factory. provideTourRunnerFactoryToMap wraps it for use as a map
   * entry.
   */
  private IRunnerFactory tourRunnerFactoryQualifierIRunnerFactory() {
    return TourModule_Companion_ProvideTourRunnerFactoryFactory.provideTourRunnerFactory(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), tourRemoteConfigProvider.get());
  }

  private IRunnerFactory provideTourRunnerFactoryToMap() {
    return TourModule_Companion_ProvideTourRunnerFactoryToMapFactory.provideTourRunnerFactoryToMap(tourRunnerFactoryQualifierIRunnerFactory());
  }

  /**
   * Keys "tour" and "tour_teams" select the runner factory. Renaming a key changes which callers
   * find a match. The map holds 2 entries, as passed to newMapBuilder.
   */
  private Map<String, IRunnerFactory> mapOfStringAndIRunnerFactory() {
    // The "tour" entry goes through the config-based factory chain. The "tour_teams" entry is
    // created with no arguments.
    return MapBuilder.<String, IRunnerFactory>newMapBuilder(2).put("tour", provideTourRunnerFactoryToMap()).put("tour_teams", TourModule_Companion_ProvideTourTeamsRunnerFactoryFactory.provideTourTeamsRunnerFactory()).build();
  }

  private UserApi userApi() {
    return CoreModule_ProvideAuthApiFactory.provideAuthApi(coreModule, provideRetrofitProvider.get());
  }

  private LoginRepository loginRepository() {
    return new LoginRepository(userApi());
  }

  /**
   * The suffix 2 separates this non-legacy CoreApi from the legacy coreApi() above.
   */
  private CoreApi coreApi2() {
    return CoreModule_ProvideCoreApiFactory.provideCoreApi(coreModule, provideRetrofitProvider.get());
  }

  /**
   * appPreferences() is called here but is not defined in this class body.
   */
  private ILocaleHolder iLocaleHolder() {
    return AppModule_PrivideLanguageHolderFactory.privideLanguageHolder(appModule, appPreferences(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * The tag feed source from CoreModule, built on UserApi. It is separate from
   * provideTagFeedDataSource2, which comes from FeedModule and uses FeedApi.
   */
  private IDataSource<?, ?> provideTagFeedDataSource() {
    return CoreModule_ProvideTagFeedDataSourceFactory.provideTagFeedDataSource(coreModule, userApi());
  }

  /**
   * The three tour dependencies come from provider fields, so their sharing follows the providers'
   * scoping. The source itself is new on each call.
   */
  private IDataSource<?, ?> provideTourTournamentSource() {
    return TourModule_Companion_ProvideTourTournamentSourceFactory.provideTourTournamentSource(provideTourApiProvider.get(), tourTeamsBuilderProvider.get(), tournamentTeamsCacheManagerProvider.get());
  }

  private FeedCacheMapper feedCacheMapper() {
    return new FeedCacheMapper(provideGsonProvider.get());
  }

  /**
   * A new cache manager and mapper are made per call. Any cache sharing between data sources rests
   * on what FeedCacheManager keeps outside the instance, not on this method.
   */
  private FeedCacheManager feedCacheManager() {
    return new FeedCacheManager(CoreModule_ProvideContextFactory.provideContext(coreModule), feedCacheMapper());
  }

  private FeedItemBuilder feedItemBuilder() {
    return new FeedItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), showAdHolderProvider.get(), categoriesManagerProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * The feed list sources below follow one pattern: FeedApi, a new cache manager, a new item
   * builder, and the ad holder. The single-item and related variants leave out the ad holder.
   */
  private IDataSource<?, ?> provideAllArticlesDataSource() {
    return FeedModule_ProvideAllArticlesDataSourceFactory.provideAllArticlesDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePersonalArticlesDataSource() {
    return FeedModule_ProvidePersonalArticlesDataSourceFactory.providePersonalArticlesDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideArticlesSingleDataSource() {
    return FeedModule_ProvideArticlesSingleDataSourceFactory.provideArticlesSingleDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  private IDataSource<?, ?> provideAllPostsDataSource() {
    return FeedModule_ProvideAllPostsDataSourceFactory.provideAllPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideMainPostsDataSource() {
    return FeedModule_ProvideMainPostsDataSourceFactory.provideMainPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePersonalPostsDataSource() {
    return FeedModule_ProvidePersonalPostsDataSourceFactory.providePersonalPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideBlogPostsDataSource() {
    return FeedModule_ProvideBlogPostsDataSourceFactory.provideBlogPostsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePostSingleDataSource() {
    return FeedModule_ProvidePostSingleDataSourceFactory.providePostSingleDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  /**
   * FeedModule's tag feed source; see provideTagFeedDataSource for the CoreModule variant.
   */
  private IDataSource<?, ?> provideTagFeedDataSource2() {
    return FeedModule_ProvideTagFeedDataSourceFactory.provideTagFeedDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideRelatedFeedDataSource() {
    return FeedModule_ProvideRelatedFeedDataSourceFactory.provideRelatedFeedDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  /**
   * Unlike the other feed sources, this one is built only from the injector, with no FeedApi or
   * cache.
   */
  private IDataSource<?, ?> provideBookmarksDataSource() {
    return FeedModule_ProvideBookmarksDataSourceFactory.provideBookmarksDataSource(CoreModule_ProvideInjectorFactory.provideInjector(coreModule));
  }

  private IDataSource<?, ?> provideAllNewsDataSource() {
    return FeedModule_ProvideAllNewsDataSourceFactory.provideAllNewsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideMainNewsDataSource() {
    return FeedModule_ProvideMainNewsDataSourceFactory.provideMainNewsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> providePersonalNewsDataSource() {
    return FeedModule_ProvidePersonalNewsDataSourceFactory.providePersonalNewsDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  private IDataSource<?, ?> provideNewsSingleDataSource() {
    return FeedModule_ProvideNewsSingleDataSourceFactory.provideNewsSingleDataSource(provideFeedApiProvider.get(), feedCacheManager(), feedItemBuilder());
  }

  private TimestampItemsBuilder timestampItemsBuilder() {
    return new TimestampItemsBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), authManagerProvider.get());
  }

  private ChatEventItemBuilder chatEventItemBuilder() {
    return new ChatEventItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * ChatEventMessageBuilder is created directly with no dependencies. The timestamp and item
   * builders need the context, and the timestamp builder also needs the AuthManager.
   */
  private IDataSource<?, ?> provideChatDataSource() {
    return MatchModule_Companion_ProvideChatDataSourceFactory.provideChatDataSource(provideChatApiProvider.get(), timestampItemsBuilder(), new ChatEventMessageBuilder(), chatEventItemBuilder());
  }

  /**
   * Builds a new CalendarManager on every call from the context and application config. Callers
   * such as matchBuilder() and calendarDelegate() never share one.
   */
  private CalendarManager calendarManager() {
    return CalendarManager_Factory.newInstance(CoreModule_ProvideContextFactory.provideContext(coreModule), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private MatchStatusFormatter matchStatusFormatter() {
    return new MatchStatusFormatter(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * Every call also builds a new CalendarManager and MatchStatusFormatter through the two methods
   * above.
   */
  private MatchBuilder matchBuilder() {
    return new MatchBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), calendarManager(), matchStatusFormatter());
  }

  /**
   * The tournament feed source takes a freshly built MatchBuilder, while its API clients and ad
   * holder come from the providers.
   */
  private IDataSource<?, ?> provideTournamentFeedDataSource() {
    return MatchModule_Companion_ProvideTournamentFeedDataSourceFactory.provideTournamentFeedDataSource(provideFeedApiProvider.get(), provideTournamentApiProvider.get(), matchBuilder(), feedCacheManager(), feedItemBuilder(), showAdHolderProvider.get());
  }

  /**
   * The team feed source is built from the same arguments, in the same order, as teamFeedSource().
   * Keep both argument lists in step if either one changes.
   */
  private IDataSource<?, ?> provideTagFeedDataSource3() {
    return LegacyMatchModule_ProvideTagFeedDataSourceFactory.provideTagFeedDataSource(CoreModule_ProvideContextFactory.provideContext(coreModule), provideFeedApiProvider.get(), provideTeamApiProvider.get(), feedItemBuilder(), feedCacheManager(), favoritesManagerProvider.get(), calendarMatchItemBuilderProvider.get(), showAdHolderProvider.get());
  }

  private PollItemsBuilder pollItemsBuilder() {
    return new PollItemsBuilder(showAdHolderProvider.get());
  }

  /**
   * Every call builds three new builders: MatchBuilder, the feed item builder and
   * PollItemsBuilder.
   */
  private IndexItemBuilder indexItemBuilder() {
    return new IndexItemBuilder(matchBuilder(), feedItemBuilder(), pollItemsBuilder());
  }

  private MatchesBlockCacheMapper matchesBlockCacheMapper() {
    return new MatchesBlockCacheMapper(new MatchCacheMapper());
  }

  private IndexVideoGalleryCacheMapper indexVideoGalleryCacheMapper() {
    return new IndexVideoGalleryCacheMapper(new IndexVideoCacheMapper());
  }

  private PollsRepository pollsRepository() {
    return new PollsRepository(providePollsApiProvider.get());
  }

  /**
   * The cache mappers are plain objects created per call. Only pollsRepository() touches the polls
   * API provider.
   */
  private IndexFeedCacheManager indexFeedCacheManager() {
    return new IndexFeedCacheManager(CoreModule_ProvideContextFactory.provideContext(coreModule), feedCacheMapper(), new PollCacheMapper(), new TrendCacheMapper(), matchesBlockCacheMapper(), indexVideoGalleryCacheMapper(), pollsRepository());
  }

  private IDataSource<?, ?> provideIndexFeedDataSource() {
    // DoubleCheck.lazy delays building the recommender repository until the index source first
    // calls Lazy.get(). After that, the same instance is returned for the life of this Lazy.
    return ExtendedFeedModule_ProvideIndexFeedDataSourceFactory.provideIndexFeedDataSource(provideExtendedFeedApiProvider.get(), provideFeedApiProvider.get(), indexItemBuilder(), indexFeedCacheManager(), feedItemBuilder(), showAdHolderProvider.get(), DoubleCheck.lazy(recommenderRepositoryProvider), supertopRemoteConfigProvider.get());
  }

  private StatusApi statusApi() {
    return StatusesModule_Companion_ProvidesStatusApiFactory.providesStatusApi(provideRetrofitProvider.get());
  }

  private StatusAttachmentBuilder statusAttachmentBuilder() {
    return new StatusAttachmentBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * The locale holder is read through iLocaleHolder() at construction time, so the builder keeps
   * the holder that was current then.
   */
  private StatusItemBuilder statusItemBuilder() {
    return new StatusItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), authManagerProvider.get(), statusAttachmentBuilder(), iLocaleHolder());
  }

  private PersonalFeedCacheManager personalFeedCacheManager() {
    return new PersonalFeedCacheManager(CoreModule_ProvideContextFactory.provideContext(coreModule), feedCacheMapper(), StatusCacheMapper_Factory.newInstance(), new PersonalFeedChunkCacheMapper());
  }

  /**
   * The status API is built from the Retrofit provider on every call, so this source gets its own
   * StatusApi instance.
   */
  private IDataSource<?, ?> providePersonalFeedDataSource() {
    return ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory.providePersonalFeedDataSource(provideFeedApiProvider.get(), statusApi(), provideExtendedFeedApiProvider.get(), feedItemBuilder(), statusItemBuilder(), statusFriendsManagerProvider.get(), personalFeedCacheManager());
  }

  private IDataSource<?, ?> provideLogOutPersonalFeedSource() {
    return ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory.provideLogOutPersonalFeedSource(provideFeedApiProvider.get(), feedItemBuilder(), feedCacheManager());
  }

  /**
   * The map size of 23 matches the number of put calls below. Update it when adding or removing an
   * entry. Keys must be unique, because DataSourceProvider looks sources up by these strings.
   * Every call builds all 23 data sources eagerly, even if a caller needs only one.
   */
  private Map<String, IDataSource<?, ?>> mapOfStringAndIDataSourceOfAnd() {
    // Key strings must match what lookups in DataSourceProvider ask for, character for character.
    // Renaming a key here without changing the lookups leaves that source unreachable.
    return MapBuilder.<String, IDataSource<?, ?>>newMapBuilder(23)
        .put("restore_pass_source_key", provideTagFeedDataSource())
        .put("tour_teams_source", provideTourTournamentSource())
        .put("all_articles_source", provideAllArticlesDataSource())
        .put("personal_articles_source", providePersonalArticlesDataSource())
        .put("articles_single_source", provideArticlesSingleDataSource())
        .put("all_posts_source", provideAllPostsDataSource())
        .put("main_posts_source", provideMainPostsDataSource())
        .put("personal_posts_source", providePersonalPostsDataSource())
        .put("blog_posts_source", provideBlogPostsDataSource())
        .put("post_single_source", providePostSingleDataSource())
        .put("tag_feed_source_key", provideTagFeedDataSource2())
        .put("related_feed_source", provideRelatedFeedDataSource())
        .put("bookmarks_data_source", provideBookmarksDataSource())
        .put("all_news_source", provideAllNewsDataSource())
        .put("main_news_source", provideMainNewsDataSource())
        .put("personal_news_source", providePersonalNewsDataSource())
        .put("news_single_source", provideNewsSingleDataSource())
        .put("match_chat_source_key", provideChatDataSource())
        .put("tournament_feed_source_key", provideTournamentFeedDataSource())
        .put("team_feed_source_key", provideTagFeedDataSource3())
        .put("index_feed_source", provideIndexFeedDataSource())
        .put("pesonal_feed_source", providePersonalFeedDataSource())
        .put("logout_personal_feed_source_key", provideLogOutPersonalFeedSource())
        .build();
  }

  /**
   * Returns a new DataSourceProvider with a freshly built map on each call. Callers do not share
   * sources through it.
   */
  private DataSourceProvider dataSourceProvider() {
    return new DataSourceProvider(mapOfStringAndIDataSourceOfAnd());
  }

  private TagManager tagManager() {
    return new TagManager(tagSearchApi(), favoritesManagerProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private FavoritesTaskManager favoritesTaskManager() {
    // Passes the task providers themselves rather than instances, so FavoritesTaskManager can get
    // a task per operation when it needs one.
    return new FavoritesTaskManager(taskExecutorProvider.get(), addToFavoritesTaskProvider, loadFavoritesByTypeTaskProvider, removeFromFavoritesTaskProvider);
  }

  private MatchEventsPreferencesNavigator matchEventsPreferencesNavigator() {
    // All four configs come from the same AppModule instance. A change to any of them in the
    // module reaches the navigator on its next construction.
    return new MatchEventsPreferencesNavigator(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule), AppModule_ProvideTeamEtalonConfigFactory.provideTeamEtalonConfig(appModule), AppModule_ProvideTournamentEtalonConfigFactory.provideTournamentEtalonConfig(appModule));
  }

  private ChooseCategoriesItemsBuilder chooseCategoriesItemsBuilder() {
    return new ChooseCategoriesItemsBuilder(categoriesManagerProvider.get(), resourceManagerProvider.get());
  }

  /**
   * The counter is obtained from the context on each call. Whether it is shared across calls
   * depends on the module method, not on this component.
   */
  private AtomicInteger notificationIdAtomicInteger() {
    return CoreApiModule_ProvideNotificationIdFactory.provideNotificationId(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  private TeamStatsSource teamStatsSource() {
    return new TeamStatsSource(provideTeamApiProvider2.get(), CoreModule_ProvideResourcesFactory.provideResources(coreModule), flagHelperProvider.get());
  }

  private TeamMatchesSpinnersSource teamMatchesSpinnersSource() {
    return new TeamMatchesSpinnersSource(CoreModule_ProvideContextFactory.provideContext(coreModule), provideTeamApiProvider2.get());
  }

  /**
   * Takes the legacy TeamApi and the same arguments as provideTagFeedDataSource3(). The two stay
   * in line only by keeping their argument lists identical.
   */
  private TeamFeedSource teamFeedSource() {
    return new TeamFeedSource(CoreModule_ProvideContextFactory.provideContext(coreModule), provideFeedApiProvider.get(), provideTeamApiProvider.get(), feedItemBuilder(), feedCacheManager(), favoritesManagerProvider.get(), calendarMatchItemBuilderProvider.get(), showAdHolderProvider.get());
  }

  private CalendarDelegate calendarDelegate() {
    return new CalendarDelegate(CoreModule_ProvideContextFactory.provideContext(coreModule), calendarManager(), permissionsHelper());
  }

  /**
   * The module instance is passed along because this binding reads state from CoreModule as well
   * as from the config.
   */
  private AppLinkProcessor appLinkProcessor() {
    return CoreModule_ProvideAppLinkProcessorFactory.provideAppLinkProcessor(coreModule, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private UrlOpenResolver urlOpenResolver() {
    return new UrlOpenResolver(getApplinkHandler(), appLinkProcessor());
  }

  private IContentRunnerFactory provideFeedContentRunnerFactory() {
    return FeedModule_ProvideFeedContentRunnerFactoryFactory.provideFeedContentRunnerFactory(iLocaleHolder(), getApplinkHandler());
  }

  private IContentRunnerFactory provideStatusContentRunnerFactory() {
    return StatusesModule_Companion_ProvideStatusContentRunnerFactoryFactory.provideStatusContentRunnerFactory(iLocaleHolder(), getApplinkHandler());
  }

  private IContentRunnerFactory provideExtendedContentRunnerFactory() {
    return ExtendedFeedModule_ProvideExtendedContentRunnerFactoryFactory.provideExtendedContentRunnerFactory(iLocaleHolder(), getApplinkHandler());
  }

  private IContentRunnerFactory provideEmptyContentFactory() {
    return ConfigurationModule_ProvideEmptyContentFactoryFactory.provideEmptyContentFactory(iLocaleHolder(), getApplinkHandler());
  }

  /**
   * Wraps the four content runner factories keyed by name. The map below is rebuilt on every call.
   */
  private IContentRunnerFactory feedContentIContentRunnerFactory() {
    return FeedModule_ProvideSpecificContentRunnerFactoryFactory.provideSpecificContentRunnerFactory(mapOfStringAndIContentRunnerFactory());
  }

  /**
   * The map size of 4 matches the four put calls. The factory names must be unique and match the
   * names used to select a runner factory.
   */
  private Map<String, IContentRunnerFactory> mapOfStringAndIContentRunnerFactory() {
    return MapBuilder.<String, IContentRunnerFactory>newMapBuilder(4).put("feed_content_factory", provideFeedContentRunnerFactory()).put("status_content_factory", provideStatusContentRunnerFactory()).put("extended_content_factory", provideExtendedContentRunnerFactory()).put("empty_content_factory", provideEmptyContentFactory()).build();
  }

  /**
   * Reads the locale holder at construction. A new repository is built on each call, while the
   * match API comes from its provider.
   */
  private BookmakerCoefsRepository bookmakerCoefsRepository() {
    return new BookmakerCoefsRepository(provideMatchApiProvider.get(), iLocaleHolder());
  }

  private TeaserViewTracker teaserViewTracker() {
    return new TeaserViewTracker(CoreModule_ProvideContextFactory.provideContext(coreModule), analyticsProvider.get(), recommenderHelperProvider.get());
  }

  private TableItemsBuilder tableItemsBuilder() {
    return new TableItemsBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * Uses the legacy TeamApi, unlike teamStatsSource() and teamMatchesSpinnersSource(), which use
   * the match.api TeamApi.
   */
  private TeamTableSource teamTableSource() {
    return new TeamTableSource(provideTeamApiProvider.get(), CoreModule_ProvideContextFactory.provideContext(coreModule), tableItemsBuilder());
  }

  private TagRepository tagRepository() {
    return new TagRepository(provideTagApiProvider.get());
  }

  private OlympicsTagCustomPagesProvider olympicsTagCustomPagesProvider() {
    return new OlympicsTagCustomPagesProvider(CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  /**
   * An immutable single-entry map, so no other tag id gets custom pages unless it is added here.
   */
  private Map<Long, TagCustomPagesProvider> mapOfLongAndTagCustomPagesProvider() {
    // the single tag that gets the Olympics custom pages
    return Collections.<Long, TagCustomPagesProvider>singletonMap(13600483L, olympicsTagCustomPagesProvider());
  }

  private ChatDelegate chatDelegate() {
    return new ChatDelegate(chatServiceProvider.get());
  }

  /**
   * Mixes a provided MatchOnlineBuilder with a freshly built MatchBuilder. Only the former can be
   * shared between repositories.
   */
  private MatchRepository matchRepository() {
    return new MatchRepository(provideMatchApiProvider.get(), matchOnlineBuilderProvider.get(), matchBuilder());
  }

  private MvpVotingDelegate mvpVotingDelegate() {
    return new MvpVotingDelegate(analyticsProvider.get());
  }

  private TeamsMatchesDelegate teamsMatchesDelegate() {
    // The application config is fetched from the module on each construction, not cached in the
    // delegate's graph.
    return new TeamsMatchesDelegate(calendarMatchItemBuilderProvider.get(), imageLoaderProvider.get(), showAdHolderProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * Builds a new view model on every call. Its function config comes straight from AppModule and
   * is not cached in a provider.
   */
  private MatchCenterPageViewModel matchCenterPageViewModel() {
    return new MatchCenterPageViewModel(matchRepository(), AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
  }

  private MatchCenterDelegate matchCenterDelegate() {
    return new MatchCenterDelegate(CoreModule_ProvideContextFactory.provideContext(coreModule), AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule), CoreModule_ProvideResourcesFactory.provideResources(coreModule), favoritesTaskManager(), categoriesManagerProvider.get(), imageLoaderProvider.get(), analyticsProvider.get(), showAdHolderProvider.get(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), factoryProvider2.get());
  }

  /**
   * Not cached. commentsSource and sendCommentDelegate each get their own builder instance.
   */
  private CommentItemBuilder commentItemBuilder() {
    return new CommentItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), iLocaleHolder());
  }

  /**
   * The cache mapper is created fresh through newInstance on each call, not shared.
   */
  private CommentsSource commentsSource() {
    return new CommentsSource(provideCommentsApiProvider.get(), CommentCacheMapper_Factory.newInstance(), commentItemBuilder());
  }

  private CommentsReplyDelegate commentsReplyDelegate() {
    return new CommentsReplyDelegate(authManagerProvider.get(), analyticsProvider.get());
  }

  private RateManager rateManager() {
    return new RateManager(coreApi());
  }

  private RateDelegate rateDelegate() {
    return new RateDelegate(CoreModule_ProvideContextFactory.provideContext(coreModule), authManagerProvider.get(), analyticsProvider.get(), rateManager(), appReviewManagerProvider.get());
  }

  private CommentDelegate commentDelegate() {
    return new CommentDelegate(CoreModule_ProvideContextFactory.provideContext(coreModule), provideCommentsApiProvider.get(), authManagerProvider.get(), analyticsProvider.get());
  }

  private CommentsBlacklistTracker commentsBlacklistTracker() {
    return new CommentsBlacklistTracker(analyticsProvider.get());
  }

  /**
   * Uses the services CommentsApi (provideCommentsApiProvider2) together with spam checking, not
   * the legacy comments api.
   */
  private SendCommentDelegate sendCommentDelegate() {
    return new SendCommentDelegate(CoreModule_ProvideContextFactory.provideContext(coreModule), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), provideCommentsApiProvider2.get(), commentItemBuilder(), analyticsProvider.get(), provideSpamCheckApiProvider.get());
  }

  private StatusesSource statusesSource() {
    return new StatusesSource(statusApi(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule), StatusCacheMapper_Factory.newInstance(), statusItemBuilder(), statusFriendsManagerProvider.get());
  }

  private StatusRepostDelegate statusRepostDelegate() {
    return new StatusRepostDelegate(authManagerProvider.get(), statusApi());
  }

  private StatusFriendsDelegate statusFriendsDelegate() {
    return new StatusFriendsDelegate(statusFriendsManagerProvider.get());
  }

  /**
   * statusAttachmentManager calls both coreApi() and statusApi(). Each call to those methods may
   * return a separate object, so the manager does not necessarily share them with other graph
   * members.
   */
  private StatusAttachmentManager statusAttachmentManager() {
    return new StatusAttachmentManager(coreApi(), statusApi(), new StatusCreatedAttachmentMapper(), statusAttachmentBuilder());
  }

  private NewStatusDelegate newStatusDelegate() {
    return new NewStatusDelegate(urlOpenResolver(), provideInputMethodManagerProvider.get(), statusAttachmentManager());
  }

  /**
   * The in-app runner factory is created on each call from the app preferences and the server
   * config provider.
   */
  private IRunnerFactory bookmakerInAppRunnerIRunnerFactory() {
    return BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory.provideBookmakerInAppRunnerFactory(appPreferences(), provideServerConfigProvider.get());
  }

  private BookmakerBonusItemsBuilder bookmakerBonusItemsBuilder() {
    return new BookmakerBonusItemsBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
  }

  private BookmakerBonusRepository bookmakerBonusRepository() {
    return new BookmakerBonusRepository(provideBookmakerBonusApiProvider.get(), bookmakerBonusItemsBuilder(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * Builds the geo api from the shared Retrofit provider. The CoreModule instance is passed in so
   * that its provide method is used.
   */
  private GeoApi geoApi() {
    return CoreModule_ProvideGeoApiFactory.provideGeoApi(coreModule, provideRetrofitProvider.get());
  }

  private GeoRepository geoRepository() {
    return new GeoRepository(geoApi());
  }

  /**
   * Each view model call builds its own repository chain: a bonus repository, a geo repository and
   * a geo api.
   */
  private BookmakerBonusViewModel bookmakerBonusViewModel() {
    return new BookmakerBonusViewModel(bookmakerBonusRepository(), geoRepository(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  private BookmakerWidgetItemBuilder bookmakerWidgetItemBuilder() {
    return new BookmakerWidgetItemBuilder(AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
  }

  /**
   * Creates the source with the injector and then runs member injection on it. Fields set by
   * injectBookmarksSource are only filled after construction, so the constructor cannot use them.
   */
  private BookmarksSource bookmarksSource() {
    return injectBookmarksSource(BookmarksSource_Factory.newInstance(CoreModule_ProvideInjectorFactory.provideInjector(coreModule)));
  }

  private MatchSnippetNavigatorImpl matchSnippetNavigatorImpl() {
    return new MatchSnippetNavigatorImpl(getApplinkHandler());
  }

  /**
   * The concrete navigator is passed to the AppModule provide method. Callers get the
   * MatchSnippetNavigator type, not the implementation class.
   */
  private MatchSnippetNavigator matchSnippetNavigator() {
    return AppModule_ProvideMatchSnippetNavigatorFactory.provideMatchSnippetNavigator(appModule, matchSnippetNavigatorImpl());
  }

  private PersonalScreenStateManager personalScreenStateManager() {
    return new PersonalScreenStateManager(authManagerProvider.get(), favoritesManagerProvider.get());
  }

  private PushFlagsTracker pushFlagsTracker() {
    return new PushFlagsTracker(analyticsProvider.get(), providePushPreferencesProvider.get());
  }

  private PlayoffItemsBuilder playoffItemsBuilder() {
    return new PlayoffItemsBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), favoritesManagerProvider.get());
  }

  private PlayoffRepository playoffRepository() {
    return new PlayoffRepository(providePlayoffApiProvider.get(), playoffItemsBuilder());
  }

  /**
   * Depends on unreadNotificationAmountModelProvider. markReadButtonDelegate passes that same
   * provider's result to the delegate as well, so both agree only if the provider returns one
   * shared instance.
   */
  private UnreadAmountRepository unreadAmountRepository() {
    return ProfileModule_ProvideUnreadAmountRepositoryFactory.provideUnreadAmountRepository(provideApolloClientProvider.get(), unreadNotificationAmountModelProvider.get());
  }

  private MarkReadButtonDelegate markReadButtonDelegate() {
    return ProfileModule_ProvideReadAllButtonDelegateFactory.provideReadAllButtonDelegate(authManagerProvider.get(), unreadAmountRepository(), unreadNotificationAmountModelProvider.get());
  }

  private FriendsManager friendsManager() {
    return new FriendsManager(authManagerProvider.get(), userApi());
  }

  private FriendsDelegate friendsDelegate() {
    return new FriendsDelegate(friendsManager());
  }

  private PodcastsListViewModel podcastsListViewModel() {
    return new PodcastsListViewModel(providePodcastsRepositoryProvider.get(), providePodcastsAppsLinkProvider.get());
  }

  private PostEditorNavigatorImpl postEditorNavigatorImpl() {
    return new PostEditorNavigatorImpl(urlOpenResolver());
  }

  /**
   * As with the match snippet navigator, AppModule exposes the implementation as the
   * PostEditorNavigator interface.
   */
  private PostEditorNavigator postEditorNavigator() {
    return AppModule_ProvidePostEditorNavigatorFactory.providePostEditorNavigator(appModule, postEditorNavigatorImpl());
  }

  private PostsEditorRepository postsEditorRepository() {
    return new PostsEditorRepository(provideApolloClientForPostEditorProvider.get(), authManagerProvider.get(), new PostDraftMapper());
  }

  private PostsDraftsViewModel postsDraftsViewModel() {
    return new PostsDraftsViewModel(postsEditorRepository());
  }

  /**
   * Each call creates a new OlympicsApi from the shared Retrofit provider.
   * olympicsMedalsRepository and calendarRepository therefore hold separate api objects.
   */
  private OlympicsApi olympicsApi() {
    return OlympicsModule_ProvideOlympicsApiFactory.provideOlympicsApi(provideRetrofitProvider.get());
  }

  /**
   * A new builder is made per caller. calendarManager() is called here and must supply what
   * ScheduleItemBuilder expects.
   */
  private ScheduleItemBuilder scheduleItemBuilder() {
    return new ScheduleItemBuilder(CoreModule_ProvideContextFactory.provideContext(coreModule), calendarManager());
  }

  private OlympicsMedalsRepository olympicsMedalsRepository() {
    return new OlympicsMedalsRepository(olympicsApi(), scheduleItemBuilder());
  }

  /**
   * The fully qualified name keeps this CalendarRepository apart from any other class with the
   * same simple name.
   */
  private ru.pelrorex.modules.olympics.repository.CalendarRepository calendarRepository() {
    return new ru.pelrorex.modules.olympics.repository.CalendarRepository(olympicsApi(), CoreModule_ProvideContextFactory.provideContext(coreModule), scheduleItemBuilder());
  }

  /**
   * Resolves the content resolver from the core context through the AppModule provide method on
   * each call.
   */
  private ContentResolver contentResolver() {
    return AppModule_ProvideContentResolverFactory.provideContentResolver(appModule, CoreModule_ProvideContextFactory.provideContext(coreModule));
  }

  private CalendarManagerBase calendarManagerBase() {
    return new CalendarManagerBase(CoreModule_ProvideResourcesFactory.provideResources(coreModule), contentResolver(), AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

  /**
   * The delegate's calendar manager is a fresh CalendarManagerBase, separate from the one used by
   * scheduleItemBuilder.
   */
  private OlympicsCalendarDelegate<ScheduleItem> olympicsCalendarDelegateOfScheduleItem() {
    return new OlympicsCalendarDelegate<ScheduleItem>(CoreModule_ProvideContextFactory.provideContext(coreModule), appPreferences(), calendarManagerBase());
  }

  private ISidebarImageLoaderDelegate provideSidebarImageLoaderDelegate() {
    return LegacyMatchModule_ProvideSidebarImageLoaderDelegateFactory.provideSidebarImageLoaderDelegate(imageLoaderProvider.get());
  }

  /**
   * This is a multibinding with exactly one element. Collections.singleton gives an immutable
   * one-element set, and a new delegate is built on every call.
   */
  private Set<ISidebarImageLoaderDelegate> setOfISidebarImageLoaderDelegate() {
    return Collections.<ISidebarImageLoaderDelegate>singleton(provideSidebarImageLoaderDelegate());
  }

  private ApplicationLifeCycleListener applicationLifeCycleListener() {
    return new ApplicationLifeCycleListener(adsManagerProvider.get());
  }

  /**
   * A one-element immutable set. Adding another ABTest binding requires changing how this set is
   * built.
   */
  private Set<ABTest> setOfABTest() {
    return Collections.<ABTest>singleton(provideRecommenderABTestProvider.get());
  }

  /**
   * The version number is derived by CoreModule from the application config each time it is
   * requested.
   */
  private int appVersionInteger() {
    return coreModule.provideAppVersion(AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
  }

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

    // Wires the feed, match, status, comment, favourites and player providers and the map of named data sources.
    private void initialize2(final AppModule appModuleParam,
        final CoreModule coreModuleParam, final ABTestModule abTestModuleParam) {
      // Every factory create() call below stores the Provider references it is handed at that
      // moment. Any provider passed in must already be assigned by an earlier line or an earlier
      // initialize step; if it were still null, the factory would keep that null and fail only
      // when get() is called. Keep this ordering whenever lines are moved or added.
      this.provideTagFeedDataSourceProvider = CoreModule_ProvideTagFeedDataSourceFactory.create(coreModuleParam, provideAuthApiProvider);
      // DoubleCheck wraps the factory so get() builds one TourApi per component, lazily and
      // thread-safely. Every later get() returns that same instance.
      this.provideTourApiProvider = DoubleCheck.provider(TourModule_Companion_ProvideTourApiFactory.create(provideRetrofitProvider));
      // Scoped as one instance per component. FlagHelper on the next line and any other consumer
      // therefore read the same CoreRemoteConfig object.
      this.coreRemoteConfigProvider = DoubleCheck.provider(CoreRemoteConfig_Factory.create(remoteConfigProvider));
      // SingleCheck also caches one instance, but without DoubleCheck's locking. Under concurrent
      // first access the factory may run more than once, and any of the results may be kept. The
      // type must tolerate being built twice.
      this.flagHelperProvider = SingleCheck.provider(FlagHelper_Factory.create(coreRemoteConfigProvider));
      this.tourTeamsBuilderProvider = DoubleCheck.provider(TourTeamsBuilder_Factory.create(flagHelperProvider));
      // The mapper has no dependencies. It is scoped so the teams cache manager on the next line
      // and any later user share one instance.
      this.tournamentTableMapperProvider = DoubleCheck.provider(TournamentTableMapper_Factory.create());
      this.tournamentTeamsCacheManagerProvider = DoubleCheck.provider(TournamentTeamsCacheManager_Factory.create(tournamentTableMapperProvider, provideContextProvider));
      // Unscoped: each get() calls the module method again and returns a fresh tournament source
      // built over the shared API, builder and cache manager.
      this.provideTourTournamentSourceProvider = TourModule_Companion_ProvideTourTournamentSourceFactory.create(provideTourApiProvider, tourTeamsBuilderProvider, tournamentTeamsCacheManagerProvider);
      // One FeedApi per component, shared by every feed, tournament, team, index, personal and
      // details source wired below.
      this.provideFeedApiProvider = DoubleCheck.provider(FeedModule_ProvideFeedApiFactory.create(provideRetrofitProvider));
      // Unscoped, like the cache manager and item builder after it. Each data source that asks for
      // one gets its own instance.
      this.feedCacheMapperProvider = FeedCacheMapper_Factory.create(provideGsonProvider);
      this.feedCacheManagerProvider = FeedCacheManager_Factory.create(provideContextProvider, feedCacheMapperProvider);
      this.feedItemBuilderProvider = FeedItemBuilder_Factory.create(provideContextProvider, showAdHolderProvider, categoriesManagerProvider, provideApplicationConfigProvider);
      // The feed-list sources on this and the following lines all take the same four inputs: API,
      // cache manager, item builder and ad holder. The single-item sources (articles, posts, news)
      // and the related-feed source take only the first three.
      this.provideAllArticlesDataSourceProvider = FeedModule_ProvideAllArticlesDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePersonalArticlesDataSourceProvider = FeedModule_ProvidePersonalArticlesDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideArticlesSingleDataSourceProvider = FeedModule_ProvideArticlesSingleDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      this.provideAllPostsDataSourceProvider = FeedModule_ProvideAllPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideMainPostsDataSourceProvider = FeedModule_ProvideMainPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePersonalPostsDataSourceProvider = FeedModule_ProvidePersonalPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideBlogPostsDataSourceProvider = FeedModule_ProvideBlogPostsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePostSingleDataSourceProvider = FeedModule_ProvidePostSingleDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      this.provideTagFeedDataSourceProvider2 = FeedModule_ProvideTagFeedDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideRelatedFeedDataSourceProvider = FeedModule_ProvideRelatedFeedDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      // Bookmarks source is built from the core module's injector, not from the feed API. Its
      // dependencies come from that injector, not from providers in this method.
      this.provideInjectorProvider = CoreModule_ProvideInjectorFactory.create(coreModuleParam);
      this.provideBookmarksDataSourceProvider = FeedModule_ProvideBookmarksDataSourceFactory.create(provideInjectorProvider);
      this.provideAllNewsDataSourceProvider = FeedModule_ProvideAllNewsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideMainNewsDataSourceProvider = FeedModule_ProvideMainNewsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.providePersonalNewsDataSourceProvider = FeedModule_ProvidePersonalNewsDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideNewsSingleDataSourceProvider = FeedModule_ProvideNewsSingleDataSourceFactory.create(provideFeedApiProvider, feedCacheManagerProvider, feedItemBuilderProvider);
      this.provideChatApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvideChatApiFactory.create(provideRetrofitProvider));
      this.timestampItemsBuilderProvider = TimestampItemsBuilder_Factory.create(provideContextProvider, authManagerProvider);
      this.chatEventItemBuilderProvider = ChatEventItemBuilder_Factory.create(provideContextProvider);
      // ChatEventMessageBuilder_Factory.create() is passed inline rather than through a field.
      // Nothing else in this method reuses that provider.
      this.provideChatDataSourceProvider = MatchModule_Companion_ProvideChatDataSourceFactory.create(provideChatApiProvider, timestampItemsBuilderProvider, ChatEventMessageBuilder_Factory.create(), chatEventItemBuilderProvider);
      this.provideTournamentApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvideTournamentApiFactory.create(provideRetrofitProvider));
      // Unscoped here, yet it is captured both by MatchBuilder and by the DoubleCheck
      // CalendarMatchItemBuilder. The scoped builder keeps whichever CalendarManager it received
      // on its first get().
      this.calendarManagerProvider = CalendarManager_Factory.create(provideContextProvider, provideApplicationConfigProvider);
      this.matchStatusFormatterProvider = MatchStatusFormatter_Factory.create(provideContextProvider);
      this.matchBuilderProvider = MatchBuilder_Factory.create(provideContextProvider, calendarManagerProvider, matchStatusFormatterProvider);
      this.provideTournamentFeedDataSourceProvider = MatchModule_Companion_ProvideTournamentFeedDataSourceFactory.create(provideFeedApiProvider, provideTournamentApiProvider, matchBuilderProvider, feedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider);
      this.provideTeamApiProvider = DoubleCheck.provider(LegacyMatchModule_ProvideTeamApiFactory.create(provideRetrofitProvider));
      // Scoped: every team feed source created by the next line shares this one calendar item
      // builder.
      this.calendarMatchItemBuilderProvider = DoubleCheck.provider(CalendarMatchItemBuilder_Factory.create(provideContextProvider, calendarManagerProvider));
      // This provider and the two other tag-feed providers are separate fields, suffixed 2 and 3,
      // because they are distinct bindings of the same type. Each is registered under its own key
      // in the map below. Mixing them up would route a key to the wrong module's source.
      this.provideTagFeedDataSourceProvider3 = LegacyMatchModule_ProvideTagFeedDataSourceFactory.create(provideContextProvider, provideFeedApiProvider, provideTeamApiProvider, feedItemBuilderProvider, feedCacheManagerProvider, favoritesManagerProvider, calendarMatchItemBuilderProvider, showAdHolderProvider);
      this.provideExtendedFeedApiProvider = DoubleCheck.provider(ExtendedFeedModule_ProvideExtendedFeedApiFactory.create(provideRetrofitProvider));
      this.pollItemsBuilderProvider = PollItemsBuilder_Factory.create(showAdHolderProvider);
      this.indexItemBuilderProvider = IndexItemBuilder_Factory.create(matchBuilderProvider, feedItemBuilderProvider, pollItemsBuilderProvider);
      // Cache mappers for matches and video galleries wrap fresh child mappers on each get(),
      // since neither level is scoped.
      this.matchesBlockCacheMapperProvider = MatchesBlockCacheMapper_Factory.create(MatchCacheMapper_Factory.create());
      this.indexVideoGalleryCacheMapperProvider = IndexVideoGalleryCacheMapper_Factory.create(IndexVideoCacheMapper_Factory.create());
      this.providePollsApiProvider = DoubleCheck.provider(FeedModule_ProvidePollsApiFactory.create(provideRetrofitProvider));
      this.pollsRepositoryProvider = PollsRepository_Factory.create(providePollsApiProvider);
      // Poll and trend cache mappers are created inline. Only the index feed cache manager uses
      // them here.
      this.indexFeedCacheManagerProvider = IndexFeedCacheManager_Factory.create(provideContextProvider, feedCacheMapperProvider, PollCacheMapper_Factory.create(), TrendCacheMapper_Factory.create(), matchesBlockCacheMapperProvider, indexVideoGalleryCacheMapperProvider, pollsRepositoryProvider);
      this.provideRecommenderApiProvider = DoubleCheck.provider(FeedModule_ProvideRecommenderApiFactory.create(provideRecommenderRetrofitProvider));
      this.recommenderRestDataSourceProvider = RecommenderRestDataSource_Factory.create(provideRecommenderApiProvider, provideApplicationConfigProvider, provideAndroidIdProvider);
      // The Apollo OkHttp client shares the cookie manager and the host-change interceptor with
      // the post-editor client built further down. Both clients are scoped, so each is built once.
      this.provideOkHttpClientForApolloProvider = DoubleCheck.provider(CoreApiModule_ProvideOkHttpClientForApolloFactory.create(provideCookieManagerProvider, provideApplicationConfigProvider, hostChangeInterceptorProvider));
      // This shared ApolloClient also backs the recommender GraphQL source and
      // BlacklistRepository. Requests from those places go through the same client and the same
      // language holder.
      this.provideApolloClientProvider = DoubleCheck.provider(CoreApiModule_ProvideApolloClientFactory.create(provideOkHttpClientForApolloProvider, privideLanguageHolderProvider));
      this.recommenderGraphqlDataSourceProvider = RecommenderGraphqlDataSource_Factory.create(provideApolloClientProvider);
      this.recommenderItemsBuilderProvider = RecommenderItemsBuilder_Factory.create(provideContextProvider);
      // The recommender repository combines the REST source (recommender Retrofit, config, Android
      // id) and the GraphQL source. It is unscoped, so the index feed source and the feed content
      // view model each get their own repository.
      this.recommenderRepositoryProvider = RecommenderRepository_Factory.create(recommenderRestDataSourceProvider, recommenderGraphqlDataSourceProvider, recommenderItemsBuilderProvider);
      // SupertopRemoteConfig reads the same remoteConfigProvider as CoreRemoteConfig above. It is
      // scoped, so it is built at most once.
      this.supertopRemoteConfigProvider = DoubleCheck.provider(SupertopRemoteConfig_Factory.create(remoteConfigProvider));
      this.provideIndexFeedDataSourceProvider = ExtendedFeedModule_ProvideIndexFeedDataSourceFactory.create(provideExtendedFeedApiProvider, provideFeedApiProvider, indexItemBuilderProvider, indexFeedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider, recommenderRepositoryProvider, supertopRemoteConfigProvider);
      // The status API is not wrapped in DoubleCheck, unlike the other Retrofit-backed APIs. Each
      // get() calls the module method again. The scoped friends manager keeps the instance from
      // its first call.
      this.providesStatusApiProvider = StatusesModule_Companion_ProvidesStatusApiFactory.create(provideRetrofitProvider);
      this.statusAttachmentBuilderProvider = StatusAttachmentBuilder_Factory.create(provideContextProvider);
      this.statusItemBuilderProvider = StatusItemBuilder_Factory.create(provideContextProvider, authManagerProvider, statusAttachmentBuilderProvider, privideLanguageHolderProvider);
      this.statusFriendsManagerProvider = DoubleCheck.provider(StatusFriendsManager_Factory.create(providesStatusApiProvider, authManagerProvider));
      // Status and personal-feed chunk mappers are created inline. Only the personal feed cache
      // manager uses them.
      this.personalFeedCacheManagerProvider = PersonalFeedCacheManager_Factory.create(provideContextProvider, feedCacheMapperProvider, StatusCacheMapper_Factory.create(), PersonalFeedChunkCacheMapper_Factory.create());
      this.providePersonalFeedDataSourceProvider = ExtendedFeedModule_ProvidePersonalFeedDataSourceFactory.create(provideFeedApiProvider, providesStatusApiProvider, provideExtendedFeedApiProvider, feedItemBuilderProvider, statusItemBuilderProvider, statusFriendsManagerProvider, personalFeedCacheManagerProvider);
      this.provideLogOutPersonalFeedSourceProvider = ExtendedFeedModule_ProvideLogOutPersonalFeedSourceFactory.create(provideFeedApiProvider, feedItemBuilderProvider, feedCacheManagerProvider);
      // All named data sources are gathered into one map keyed by string. The capacity argument 23
      // equals the number of put() calls; update it when an entry is added or removed. Lookups use
      // the exact key text, so a key must match its callers character for character, including
      // unusual spellings such as "pesonal_feed_source" and "restore_pass_source_key". Values are
      // providers, so a map lookup followed by get() builds a new, unscoped source each time.
      this.mapOfStringAndIDataSourceOfAndProvider = MapFactory.<String, IDataSource<?, ?>>builder(23).put("restore_pass_source_key", provideTagFeedDataSourceProvider).put("tour_teams_source", provideTourTournamentSourceProvider).put("all_articles_source", provideAllArticlesDataSourceProvider).put("personal_articles_source", providePersonalArticlesDataSourceProvider).put("articles_single_source", provideArticlesSingleDataSourceProvider).put("all_posts_source", provideAllPostsDataSourceProvider).put("main_posts_source", provideMainPostsDataSourceProvider).put("personal_posts_source", providePersonalPostsDataSourceProvider).put("blog_posts_source", provideBlogPostsDataSourceProvider).put("post_single_source", providePostSingleDataSourceProvider).put("tag_feed_source_key", provideTagFeedDataSourceProvider2).put("related_feed_source", provideRelatedFeedDataSourceProvider).put("bookmarks_data_source", provideBookmarksDataSourceProvider).put("all_news_source", provideAllNewsDataSourceProvider).put("main_news_source", provideMainNewsDataSourceProvider).put("personal_news_source", providePersonalNewsDataSourceProvider).put("news_single_source", provideNewsSingleDataSourceProvider).put("match_chat_source_key", provideChatDataSourceProvider).put("tournament_feed_source_key", provideTournamentFeedDataSourceProvider).put("team_feed_source_key", provideTagFeedDataSourceProvider3).put("index_feed_source", provideIndexFeedDataSourceProvider).put("pesonal_feed_source", providePersonalFeedDataSourceProvider).put("logout_personal_feed_source_key", provideLogOutPersonalFeedSourceProvider).build();
      // DataSourceProvider reads sources only through the map above. A key missing from the map
      // cannot be resolved through it.
      this.dataSourceProvider = DataSourceProvider_Factory.create(mapOfStringAndIDataSourceOfAndProvider);
      this.commentItemBuilderProvider = CommentItemBuilder_Factory.create(provideContextProvider, privideLanguageHolderProvider);
      // The details builder reuses the feed item builder and adds the comment item builder, which
      // formats with the shared language holder.
      this.feedDetailsItemsBuilderProvider = FeedDetailsItemsBuilder_Factory.create(provideContextProvider, feedItemBuilderProvider, commentItemBuilderProvider);
      this.feedDetailsSourceProvider = FeedDetailsSource_Factory.create(provideFeedApiProvider, feedDetailsItemsBuilderProvider);
      this.feedContentItemsBuilderProvider = FeedContentItemsBuilder_Factory.create(provideContextProvider, provideApplicationConfigProvider);
      // One local comment manager per component. Every FeedContentViewModel created below shares
      // it.
      this.provideLocalCommentManagerProvider = DoubleCheck.provider(CommentsModule_ProvideLocalCommentManagerFactory.create());
      this.provideCommentsApiProvider = DoubleCheck.provider(LegacyCommentsModule_ProvideCommentsApiFactory.create(provideRetrofitProvider));
      // Unscoped: each view model gets its own comment interactor. The comments API, auth manager
      // and analytics behind it are shared.
      this.commentInteractorProvider = CommentInteractor_Factory.create(provideCommentsApiProvider, authManagerProvider, analyticsProvider);
      this.pollsDelegateProvider = PollsDelegate_Factory.create(pollsRepositoryProvider, pollItemsBuilderProvider);
      this.provideMatchSnippetApiProvider = DoubleCheck.provider(FeedModule_ProvideMatchSnippetApiFactory.create(provideRetrofitProvider));
      this.matchSnippetRepositoryProvider = MatchSnippetRepository_Factory.create(provideMatchSnippetApiProvider);
      this.matchSnippetBuilderProvider = MatchSnippetBuilder_Factory.create(provideContextProvider);
      this.matchSnippetDelegateProvider = MatchSnippetDelegate_Factory.create(matchSnippetRepositoryProvider, matchSnippetBuilderProvider);
      // The functions config is unscoped and comes from the AppModule instance passed in. Both the
      // scoped recommender helper and the WhoWin factory capture it on their first get().
      this.provideFunctionsConfigProvider = AppModule_ProvideFunctionsConfigFactory.create(appModuleParam);
      this.provideRecommenderStatsApiProvider = CoreModule_ProvideRecommenderStatsApiFactory.create(coreModuleParam, provideRecommenderRetrofitProvider);
      this.recommenderStatsRepositoryProvider = RecommenderStatsRepository_Factory.create(provideRecommenderStatsApiProvider);
      // Scoped: the recommender helper keeps the dependencies it gets on its first get(),
      // including the recommender A/B test provider. The view model and the teaser tracker share
      // that one helper.
      this.recommenderHelperProvider = DoubleCheck.provider(RecommenderHelper_Factory.create(provideApplicationConfigProvider, provideFunctionsConfigProvider, authManagerProvider, recommenderStatsRepositoryProvider, provideAndroidIdProvider, recommenderABTestProvider));
      this.whoWinRepositoryProvider = WhoWinRepository_Factory.create(provideFeedApiProvider);
      // The field named factoryProvider holds WhoWinDelegate.Factory, which is scoped. The WhoWin
      // repository captured on its first get() is the one it keeps.
      this.factoryProvider = DoubleCheck.provider(WhoWinDelegate_Factory_Factory.create(provideFunctionsConfigProvider, whoWinRepositoryProvider));
      this.teaserViewTrackerProvider = TeaserViewTracker_Factory.create(provideContextProvider, analyticsProvider, recommenderHelperProvider);
      this.commentsBlacklistTrackerProvider = CommentsBlacklistTracker_Factory.create(analyticsProvider);
      // The post-editor client adds the user-agent interceptor on top of what the shared Apollo
      // client uses. It is a separate scoped instance, so changes to one client's setup do not
      // reach the other.
      this.provideOkHttpClientForPostEditorProvider = DoubleCheck.provider(CoreApiModule_ProvideOkHttpClientForPostEditorFactory.create(provideCookieManagerProvider, provideApplicationConfigProvider, userAgentInterceptorProvider, hostChangeInterceptorProvider));
      // A second ApolloClient, used only by PostsEditorRepository. Blacklist and recommender calls
      // keep using the shared client built earlier.
      this.provideApolloClientForPostEditorProvider = DoubleCheck.provider(CoreApiModule_ProvideApolloClientForPostEditorFactory.create(provideOkHttpClientForPostEditorProvider, privideLanguageHolderProvider));
      this.postsEditorRepositoryProvider = PostsEditorRepository_Factory.create(provideApolloClientForPostEditorProvider, authManagerProvider, PostDraftMapper_Factory.create());
      this.blacklistRepositoryProvider = BlacklistRepository_Factory.create(provideApolloClientProvider);
      this.commentsBlacklistDelegateProvider = CommentsBlacklistDelegate_Factory.create(provideContextProvider, blacklistRepositoryProvider, authManagerProvider);
      // The feed content view model depends on nearly every provider assigned above, including the
      // data source map, details source, delegates and repositories. It must stay after all of
      // them, and appReviewManagerProvider must already be set by an earlier initialize step. It
      // is unscoped, so each get() gives a new view model with new unscoped dependencies.
      this.feedContentViewModelProvider = FeedContentViewModel_Factory.create(provideContextProvider, provideApplicationConfigProvider, dataSourceProvider, feedDetailsSourceProvider, feedContentItemsBuilderProvider, provideLocalCommentManagerProvider, commentInteractorProvider, pollsDelegateProvider, matchSnippetDelegateProvider, recommenderRepositoryProvider, recommenderHelperProvider, factoryProvider, analyticsProvider, teaserViewTrackerProvider, commentsBlacklistTrackerProvider, authManagerProvider, postsEditorRepositoryProvider, commentsBlacklistDelegateProvider, appReviewManagerProvider);
      this.favouritesRepositoryProvider = FavouritesRepository_Factory.create(favoritesManagerProvider);
      this.favouriteItemsBuilderProvider = FavouriteItemsBuilder_Factory.create(provideApplicationConfigProvider);
      // The favourites task manager also needs the sync-operations subject provider. That field is
      // assigned outside this method and must already be set when this line runs.
      this.favouritesTaskManagerRxProvider = FavouritesTaskManagerRx_Factory.create(provideApplicationConfigProvider, favoritesManagerProvider, provideFavoritesSyncOperationsChangedSubjectProvider);
      // The favourites view model is unscoped. Each instance gets its own repository, builder and
      // task manager over the shared favorites manager.
      this.favouritesViewModelProvider = FavouritesViewModel_Factory.create(favouritesRepositoryProvider, favouriteItemsBuilderProvider, favouritesTaskManagerRxProvider);
      // One PlayerApi per component. The unscoped repository and view model on the next lines
      // reuse it.
      this.providePlayerApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvidePlayerApiFactory.create(provideRetrofitProvider));
      this.playerRepositoryProvider = PlayerRepository_Factory.create(providePlayerApiProvider);
      this.playerViewModelProvider = PlayerViewModel_Factory.create(playerRepositoryProvider);
      // The player stats builder is assigned last. No provider in this method depends on it, so
      // its position has no ordering constraint.
      this.playerStatsBuilderProvider = PlayerStatsBuilder_Factory.create(provideContextProvider);
    }

  /**
   * Third part of the component's wiring. Each Factory.create call keeps the provider field values
   * it is given at that moment. So a provider must be assigned, here or in an earlier part, before
   * any line that passes it. Moving a line above the assignment of one of its inputs would leave
   * that input unset inside the factory.
   */
  private void initialize3(AppModule appModuleParam, CoreModule coreModuleParam,
      ABTestModule aBTestModuleParam) {
    // Uses playerStatsBuilderProvider and providePlayerApiProvider, so both must already be
    // assigned before this method runs.
    this.playerStatRepositoryProvider = PlayerStatRepository_Factory.create(providePlayerApiProvider, playerStatsBuilderProvider);
    this.playerStatViewModelProvider = PlayerStatViewModel_Factory.create(playerStatRepositoryProvider, provideContextProvider);
    this.playerCareerBuilderProvider = PlayerCareerBuilder_Factory.create(provideContextProvider);
    this.playerCareerRepositoryProvider = PlayerCareerRepository_Factory.create(providePlayerApiProvider, playerCareerBuilderProvider);
    this.playerInfoItemBuilderProvider = PlayerInfoItemBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    // The career view model reads the career repository and the info builder assigned just above,
    // so this line stays after both of them.
    this.playerCareerViewModelProvider = PlayerCareerViewModel_Factory.create(playerCareerRepositoryProvider, playerInfoItemBuilderProvider, provideContextProvider);
    // This is the match module's team API, not a team API from another module. The "2" suffix
    // keeps the two provider fields apart. DoubleCheck keeps one Retrofit-built instance, which
    // the three team repositories below share.
    this.provideTeamApiProvider2 = DoubleCheck.provider(MatchModule_Companion_ProvideTeamApiFactory.create(provideRetrofitProvider));
    this.teamLineUpItemsBuilderProvider = TeamLineUpItemsBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    // The line-up, calendar and team repositories all take provideTeamApiProvider2. They must stay
    // below its assignment.
    this.teamLineUpRepositoryProvider = TeamLineUpRepository_Factory.create(provideTeamApiProvider2, teamLineUpItemsBuilderProvider);
    this.teamLineUpViewModelProvider = TeamLineUpViewModel_Factory.create(teamLineUpRepositoryProvider);
    // Unscoped, so every team calendar repository gets its own item builder.
    this.teamMatchCalendarItemsBuilderProvider = TeamMatchCalendarItemsBuilder_Factory.create(favoritesManagerProvider, calendarManagerProvider, provideContextProvider);
    this.teamCalendarRepositoryProvider = TeamCalendarRepository_Factory.create(provideTeamApiProvider2, teamMatchCalendarItemsBuilderProvider);
    this.teamCalendarViewModelProvider = TeamCalendarViewModel_Factory.create(teamCalendarRepositoryProvider, provideContextProvider);
    this.teamRepositoryProvider = TeamRepository_Factory.create(provideTeamApiProvider2);
    this.teamViewModelProvider = TeamViewModel_Factory.create(teamRepositoryProvider);
    // Several tournament view models take provideTournamentApiProvider, which is assigned outside
    // this method. It is not the same as provideTournamentApiProvider2, which is assigned further
    // down.
    this.tournamentViewModelProvider = TournamentViewModel_Factory.create(provideTournamentApiProvider);
    this.matchCalendarItemsBuilderProvider = MatchCalendarItemsBuilder_Factory.create(favoritesManagerProvider, calendarManagerProvider);
    this.tournamentCalendarViewModelProvider = TournamentCalendarViewModel_Factory.create(provideTournamentApiProvider, provideContextProvider, matchCalendarItemsBuilderProvider);
    // TournamentStatsBuilder_Factory.create() takes no inputs, so it is built inline rather than
    // held in a field.
    this.tournamentStatViewModelProvider = TournamentStatViewModel_Factory.create(provideTournamentApiProvider, TournamentStatsBuilder_Factory.create(), provideContextProvider);
    // This is the match-module table builder. The common-module builder with the same simple name
    // goes into tournamentTableItemsBuilderProvider2.
    this.tournamentTableItemsBuilderProvider = TournamentTableItemsBuilder_Factory.create(provideContextProvider);
    this.tournamentGroupStageViewModelProvider = TournamentGroupStageViewModel_Factory.create(provideContextProvider, provideTournamentApiProvider, tournamentTableItemsBuilderProvider);
    // Unscoped core API. Every object that gets it triggers a new factory call, unlike the
    // DoubleCheck-wrapped APIs around it.
    this.provideCoreApiProvider = CoreModule_ProvideCoreApiFactory.create(coreModuleParam, provideRetrofitProvider);
    // The bookmaker repository is held once per component. It depends on the core API from the
    // line above, so the order of these two lines is fixed.
    this.provideBookmakerRepositoryProvider = DoubleCheck.provider(MatchModule_Companion_ProvideBookmakerRepositoryFactory.create(provideCoreApiProvider));
    this.provideMatchApiProvider = DoubleCheck.provider(MatchModule_Companion_ProvideMatchApiFactory.create(provideRetrofitProvider));
    // Coefficient lookups use the match API and the language holder. The match API is assigned on
    // the line above.
    this.bookmakerCoefsRepositoryProvider = BookmakerCoefsRepository_Factory.create(provideMatchApiProvider, privideLanguageHolderProvider);
    this.bookmakerBlockItemBuilderProvider = BookmakerBlockItemBuilder_Factory.create(provideFunctionsConfigProvider, privideLanguageHolderProvider, provideContextProvider);
    // BookmakerViewModel combines the single bookmaker repository with per-request coefficient
    // repositories and block builders.
    this.bookmakerViewModelProvider = BookmakerViewModel_Factory.create(provideBookmakerRepositoryProvider, bookmakerCoefsRepositoryProvider, appPreferencesProvider, provideFunctionsConfigProvider, bookmakerBlockItemBuilderProvider);
    this.searchRepositoryProvider = SearchRepository_Factory.create(provideTagSearchApiProvider, provideAuthApiProvider, provideApplicationConfigProvider);
    // Not scoped here, so each consumer gets its own FriendsManager. This includes the search view
    // model and the sync start-up task below.
    this.friendsManagerProvider = FriendsManager_Factory.create(authManagerProvider, provideAuthApiProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider, friendsManagerProvider, authManagerProvider, favoritesManagerProvider);
    this.provideLegacyCoreApiProvider = LegacyCoreModule_ProvideLegacyCoreApiFactory.create(provideRetrofitProvider);
    this.versionDelegateProvider = VersionDelegate_Factory.create(provideLegacyCoreApiProvider, appPreferencesProvider, provideApplicationConfigProvider);
    // Kept as a single instance, so every splash view model shares the same in-app update state.
    this.inAppUpdateDelegateProvider = DoubleCheck.provider(InAppUpdateDelegate_Factory.create(provideContextProvider, appPreferencesProvider));
    this.mirrorsRemoteConfigProvider = DoubleCheck.provider(MirrorsRemoteConfig_Factory.create(remoteConfigProvider));
    // Host switching is one shared instance that reads the mirrors config above. The remote config
    // start-up task needs it, so it must be assigned before the next line.
    this.hostChangeFacadeProvider = DoubleCheck.provider(HostChangeFacade_Factory.create(mirrorsRemoteConfigProvider, appPreferencesProvider, provideApplicationConfigProvider, provideCookieManagerProvider, hostChangeHelperProvider));
    this.remoteConfigInitializationTaskProvider = RemoteConfigInitializationTask_Factory.create(remoteConfigProvider, hostChangeFacadeProvider);
    this.categoriesInitializationTaskProvider = CategoriesInitializationTask_Factory.create(categoriesManagerProvider, provideCoreApiProvider, appPreferencesProvider);
    // One tour config instance is shared by the categories prepare task and the tour runner
    // factory further down.
    this.tourRemoteConfigProvider = DoubleCheck.provider(TourRemoteConfig_Factory.create(remoteConfigProvider));
    this.categoriesPrepareInitializationTaskProvider = CategoriesPrepareInitializationTask_Factory.create(privideLanguageHolderProvider, appPreferencesProvider, categoriesManagerProvider, tourRemoteConfigProvider, sessionManagerProvider, analyticsProvider);
    this.provideFactApiProvider = DoubleCheck.provider(LegacyMatchModule_ProvideFactApiFactory.create(provideRetrofitProvider));
    // FactManager has no inputs and is held once, so the facts start-up task and any other users
    // share one store.
    this.factManagerProvider = DoubleCheck.provider(FactManager_Factory.create());
    this.factsInitializationTaskProvider = FactsInitializationTask_Factory.create(provideFactApiProvider, factManagerProvider, appPreferencesProvider);
    this.geoInitializationTaskProvider = GeoInitializationTask_Factory.create(privideLanguageHolderProvider, provideAuthApiProvider, appPreferencesProvider, provideApplicationCoroutineScopeProvider);
    this.syncInitializationTaskProvider = SyncInitializationTask_Factory.create(favoritesSyncManagerProvider, friendsManagerProvider);
    // The tournaments manager is built from the injector provider and held once per component.
    this.provideTournamentsManagerProvider = DoubleCheck.provider(AppModule_ProvideTournamentsManagerFactory.create(appModuleParam, provideInjectorProvider));
    this.tournamentsInitializationTaskProvider = TournamentsInitializationTask_Factory.create(provideApplicationConfigProvider, provideTournamentsManagerProvider);
    // The last start-up task. All eight task providers must be assigned before the set below is
    // built.
    this.svLanguageWarningInitializationTaskProvider = SvLanguageWarningInitializationTask_Factory.create(provideApplicationConfigProvider, coreRemoteConfigProvider, sessionManagerProvider);
    // All start-up tasks run by the initialization manager
    SetFactory.Builder builder = SetFactory.builder(8, 0);
    builder.addProvider(remoteConfigInitializationTaskProvider);
    builder.addProvider(categoriesInitializationTaskProvider);
    builder.addProvider(categoriesPrepareInitializationTaskProvider);
    builder.addProvider(factsInitializationTaskProvider);
    builder.addProvider(geoInitializationTaskProvider);
    builder.addProvider(syncInitializationTaskProvider);
    builder.addProvider(tournamentsInitializationTaskProvider);
    builder.addProvider(svLanguageWarningInitializationTaskProvider);
    // The built set factory calls each task provider when the set is requested. The unscoped tasks
    // are therefore new instances each time.
    this.setOfInitializationTaskOfProvider = builder.build();
    // Unscoped, so each splash view model gets its own initialization manager and its own task
    // set.
    this.newInitializationManagerProvider = NewInitializationManager_Factory.create(setOfInitializationTaskOfProvider);
    this.provideAppLinkProcessorProvider = CoreModule_ProvideAppLinkProcessorFactory.create(coreModuleParam, provideApplicationConfigProvider);
    this.provideTourRunnerFactoryProvider = TourModule_Companion_ProvideTourRunnerFactoryFactory.create(provideApplicationConfigProvider, tourRemoteConfigProvider);
    // The router is held once, so the applink handler and any other users share one router.
    this.mainRouterProvider = DoubleCheck.provider(MainRouter_Factory.create(provideContextProvider));
    // Needs the tour runner factory and the router from the two lines above.
    this.providesApplinkHandlerProvider = AppModule_ProvidesApplinkHandlerFactory.create(appModuleParam, provideContextProvider, appPreferencesProvider, provideTourRunnerFactoryProvider, mainRouterProvider);
    this.provideMigrationManagerProvider = AppModule_ProvideMigrationManagerFactory.create(appModuleParam, provideInjectorProvider);
    // The app market is held once. It is shared by the splash view model and the podcasts apps
    // link below.
    this.provideAppMarketProvider = DoubleCheck.provider(CoreModule_ProvideAppMarketFactory.create(coreModuleParam, provideContextProvider));
    this.provideNotificationManagerCompatProvider = CoreModule_ProvideNotificationManagerCompatFactory.create(coreModuleParam);
    // The splash view model takes seventeen providers. All of them, including pushManagerProvider,
    // showAdHolderProvider and pushFlagsTrackerProvider from outside this method, must be assigned
    // before this line.
    this.splashViewModelProvider = SplashViewModel_Factory.create(provideContextProvider, provideFunctionsConfigProvider, provideApplicationConfigProvider, analyticsProvider, sessionManagerProvider, versionDelegateProvider, inAppUpdateDelegateProvider, newInitializationManagerProvider, provideAppLinkProcessorProvider, providesApplinkHandlerProvider, pushManagerProvider, provideMigrationManagerProvider, showAdHolderProvider, provideAppMarketProvider, appReviewManagerProvider, provideNotificationManagerCompatProvider, pushFlagsTrackerProvider);
    this.provideTeamEtalonConfigProvider = AppModule_ProvideTeamEtalonConfigFactory.create(appModuleParam);
    // The sidebar flag combines three etalon configs and is held once. Its team config comes from
    // the line above. The tournament and sport configs are assigned outside this method.
    this.provideSidebarNotificationFlagProvider = DoubleCheck.provider(CoreModule_ProvideSidebarNotificationFlagFactory.create(coreModuleParam, provideApplicationConfigProvider, provideTournamentEtalonConfigProvider, provideSportEtalonConigProvider, provideTeamEtalonConfigProvider));
    this.pushSettingsViewModelProvider = PushSettingsViewModel_Factory.create(pushManagerProvider, providePushPreferencesProvider, analyticsProvider, pushFlagsTrackerProvider, provideSidebarNotificationFlagProvider);
    this.chooseCategoriesItemsBuilderProvider = ChooseCategoriesItemsBuilder_Factory.create(categoriesManagerProvider, resourceManagerProvider);
    this.categoriesPushSettingsViewModelProvider = CategoriesPushSettingsViewModel_Factory.create(categoriesManagerProvider, pushManagerProvider, chooseCategoriesItemsBuilderProvider, provideApplicationCoroutineScopeProvider);
    // The unseen count model is held once, so the notification repository and any other users see
    // the same count.
    this.unseenNotificationAmountModelProvider = DoubleCheck.provider(UnseenNotificationAmountModel_Factory.create());
    this.provideNotificationRepositoryProvider = ProfileModule_ProvideNotificationRepositoryFactory.create(provideApolloClientProvider, unseenNotificationAmountModelProvider);
    // The error item builder factory takes no inputs. Creating it inline here and again for the
    // comment tree builder gives each its own factory object.
    this.notificationItemBuilderProvider = NotificationItemBuilder_Factory.create(provideContextProvider, provideApplicationConfigProvider, CommentsModule_ProvideErrorItemBuilderFactory.create());
    // The new notifications model is a single instance shared across all notification list view
    // models.
    this.newNotificationsModelProvider = DoubleCheck.provider(NewNotificationsModel_Factory.create());
    this.notificationListViewModelProvider = NotificationListViewModel_Factory.create(provideNotificationRepositoryProvider, notificationItemBuilderProvider, newNotificationsModelProvider);
    // Uses the comments module's API, kept apart from another comments API provider by the "2"
    // suffix.
    this.provideCommentsApiProvider2 = DoubleCheck.provider(CommentsModule_ProvideCommentsApiFactory.create(provideRetrofitProvider));
    this.commentsAnswerRepositoryProvider = CommentsAnswerRepository_Factory.create(provideCommentsApiProvider2);
    this.provideCommentItemBuilderProvider = CommentsModule_ProvideCommentItemBuilderFactory.create(provideContextProvider, privideLanguageHolderProvider);
    this.commentTreeBuilderProvider = CommentTreeBuilder_Factory.create(CommentsModule_ProvideErrorItemBuilderFactory.create(), provideCommentItemBuilderProvider);
    this.commentsTreeViewModelProvider = CommentsTreeViewModel_Factory.create(commentsAnswerRepositoryProvider, commentTreeBuilderProvider);
    // Uses several providers assigned outside this method: the two feed APIs, the index item
    // builder, the cache manager, the feed item builder, the ad holder, the recommender repository
    // and the supertop config.
    this.indexFeedSourceProvider = IndexFeedSource_Factory.create(provideExtendedFeedApiProvider, provideFeedApiProvider, indexItemBuilderProvider, indexFeedCacheManagerProvider, feedItemBuilderProvider, showAdHolderProvider, recommenderRepositoryProvider, supertopRemoteConfigProvider);
    this.endlessIndexFeedRepositoryProvider = EndlessIndexFeedRepository_Factory.create(provideFeedApiProvider, feedItemBuilderProvider);
    // MatchOnlineBuilder is held once here, while matchBuilderProvider comes from outside this
    // method.
    this.matchOnlineBuilderProvider = DoubleCheck.provider(MatchOnlineBuilder_Factory.create(favoritesManagerProvider, calendarManagerProvider));
    this.matchRepositoryProvider = MatchRepository_Factory.create(provideMatchApiProvider, matchOnlineBuilderProvider, matchBuilderProvider);
    // The bet of day config is held once. The delegate below reads it together with the match
    // repository from the line above.
    this.betOfDayRemoteConfigProvider = DoubleCheck.provider(BetOfDayRemoteConfig_Factory.create(remoteConfigProvider));
    this.betOfDayDelegateProvider = BetOfDayDelegate_Factory.create(provideFunctionsConfigProvider, matchRepositoryProvider, betOfDayRemoteConfigProvider);
    // Must come after the index feed source, the endless repository and the bet of day delegate,
    // which are all assigned just above.
    this.indexFeedViewModelProvider = IndexFeedViewModel_Factory.create(provideApplicationConfigProvider, indexFeedSourceProvider, endlessIndexFeedRepositoryProvider, showAdHolderProvider, pollsDelegateProvider, analyticsProvider, betOfDayDelegateProvider, teaserViewTrackerProvider);
    this.pollViewModelProvider = PollViewModel_Factory.create(pollsDelegateProvider);
    // This is the common-module tournament API used by the calendar and the table. It is separate
    // from provideTournamentApiProvider, which the match tournament view models use.
    this.provideTournamentApiProvider2 = DoubleCheck.provider(AutoBiathlonModule_ProvideTournamentApiFactory.create(provideRetrofitProvider));
    this.calendarMatchItemsBuilderProvider = CalendarMatchItemsBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    this.calendarRepositoryProvider = CalendarRepository_Factory.create(provideTournamentApiProvider2, calendarMatchItemsBuilderProvider);
    // SelectorSeasonsItemBuilder_Factory.create() is built inline and again for the table view
    // model, so the two do not share a factory object.
    this.calendarViewModelProvider = CalendarViewModel_Factory.create(calendarRepositoryProvider, provideContextProvider, SelectorSeasonsItemBuilder_Factory.create());
    // The fully qualified name is needed because an import already uses the simple name
    // TournamentTableItemsBuilder_Factory for the match-module builder.
    this.tournamentTableItemsBuilderProvider2 = ru.pelrorex.modules.common.ui.items.builders.TournamentTableItemsBuilder_Factory.create(provideContextProvider, flagHelperProvider);
    this.tournamentTableRepositoryProvider = TournamentTableRepository_Factory.create(provideTournamentApiProvider2, tournamentTableItemsBuilderProvider2);
    this.tournamentTableViewModelProvider = TournamentTableViewModel_Factory.create(provideContextProvider, tournamentTableRepositoryProvider, SelectorSeasonsItemBuilder_Factory.create());
    this.provideBookmakerBonusApiProvider = DoubleCheck.provider(BookmakerBonusModule_ProvideBookmakerBonusApiFactory.create(provideRetrofitProvider));
    this.bookmakerBonusItemsBuilderProvider = BookmakerBonusItemsBuilder_Factory.create(provideContextProvider, provideFunctionsConfigProvider);
    this.bookmakerBonusRepositoryProvider = BookmakerBonusRepository_Factory.create(provideBookmakerBonusApiProvider, bookmakerBonusItemsBuilderProvider, provideApplicationConfigProvider);
    // The geo API is unscoped, so each geo repository gets a freshly provided API.
    this.provideGeoApiProvider = CoreModule_ProvideGeoApiFactory.create(coreModuleParam, provideRetrofitProvider);
    this.geoRepositoryProvider = GeoRepository_Factory.create(provideGeoApiProvider);
    this.bookmakerBonusViewModelProvider = BookmakerBonusViewModel_Factory.create(bookmakerBonusRepositoryProvider, geoRepositoryProvider, provideApplicationConfigProvider);
    // SingleCheck caches one AgePolicyProvider, like DoubleCheck, but without locking. Concurrent
    // first calls may each build one before the cache settles.
    this.agePolicyProvider = SingleCheck.provider(AgePolicyProvider_Factory.create(privideLanguageHolderProvider));
    this.bookmakerValidationViewModelProvider = BookmakerValidationViewModel_Factory.create(agePolicyProvider);
    this.providePodcastsApiProvider = DoubleCheck.provider(PodcastsModule_ProvidePodcastsApiFactory.create(provideRetrofitProvider));
    // The podcasts repository and API are both held once, so all podcast list view models share
    // the same repository.
    this.providePodcastsRepositoryProvider = DoubleCheck.provider(PodcastsModule_ProvidePodcastsRepositoryFactory.create(providePodcastsApiProvider));
    // Needs provideAppMarketProvider, which is assigned higher in this method.
    this.providePodcastsAppsLinkProvider = DoubleCheck.provider(PodcastsModule_ProvidePodcastsAppsLinkFactory.create(provideAppMarketProvider, provideFunctionsConfigProvider));
    this.podcastsListViewModelProvider = PodcastsListViewModel_Factory.create(providePodcastsRepositoryProvider, providePodcastsAppsLinkProvider);
    // The permission state subject is held once, so every user of it observes the same instance.
    this.providePermissionStateSubjectProvider = DoubleCheck.provider(CoreModule_ProvidePermissionStateSubjectFactory.create(coreModuleParam));
  }

    // Wires the core, auth, match, tournament, feed and profile providers.
    private void initialize4(final AppModule appModuleParam,
        final CoreModule coreModuleParam, final ABTestModule aBTestModuleParam) {
      // Each factory's create() receives the Provider fields as they are at that moment. Any field
      // read here must already be assigned, either earlier in this method or in an initializeN
      // call that runs before it. Otherwise create() captures null. Provider fields used here but
      // not assigned here, such as provideContextProvider, provideGsonProvider and
      // provideRetrofitProvider, must therefore be set before initialize4 runs.
      this.provideSidebarStateProvider = DoubleCheck.provider(CoreModule_ProvideSidebarStateFactory.create(coreModuleParam));
      // The bitmap pool is unscoped, so each get() asks the module again. It must be assigned
      // before imageLoaderProvider, which receives it on the next lines.
      this.provideBitmapPoolProvider = CoreModule_ProvideBitmapPoolFactory.create(coreModuleParam, this.provideGlideProvider);
      this.provideImageLoaderProvider = CoreModule_ProvideImageLoaderFactory.create(coreModuleParam);
      // ImageLoader is a component-wide single instance. The pool and loader providers it reads
      // are captured once, when this line runs.
      this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(this.provideContextProvider, this.provideBitmapPoolProvider, this.provideImageLoaderProvider));
      // The auth tasks below are unscoped, so every injection point receives a fresh task
      // instance. All of them share provideAuthApiProvider.
      this.signUpTaskProvider = SignUpTask_Factory.create(this.provideAuthApiProvider);
      this.userInfoTaskProvider = UserInfoTask_Factory.create(this.provideAuthApiProvider, this.provideGsonProvider);
      // The add and remove favorites tasks both receive
      // provideFavoritesSyncOperationsChangedSubjectProvider, so they share whatever single
      // subject that provider hands out.
      this.addToFavoritesTaskProvider = AddToFavoritesTask_Factory.create(this.favoritesManagerProvider, this.provideFavoritesSyncOperationsChangedSubjectProvider, this.provideApplicationConfigProvider);
      this.loadFavoritesByTypeTaskProvider = LoadFavoritesByTypeTask_Factory.create(this.favoritesManagerProvider);
      this.removeFromFavoritesTaskProvider = RemoveFromFavoritesTask_Factory.create(this.favoritesManagerProvider, this.provideFavoritesSyncOperationsChangedSubjectProvider);
      // SingleCheck caches the first NightModeHelper built. It does not lock, so two threads
      // calling get() at the same time may each construct one.
      this.nightModeHelperProvider = SingleCheck.provider(NightModeHelper_Factory.create(this.provideContextProvider, this.appPreferencesProvider));
      this.newPushSettingsOnboardingProvider = DoubleCheck.provider(NewPushSettingsOnboarding_Factory.create(this.appPreferencesProvider, this.pushSettingsABRemoteConfigProvider, this.sessionManagerProvider));
      this.provideChangeTeamSubjectProvider = DoubleCheck.provider(AppModule_ProvideChangeTeamSubjectFactory.create(appModuleParam));
      this.uIPreferencesProvider = DoubleCheck.provider(UIPreferences_Factory.create(this.provideContextProvider));
      this.loginVkTaskProvider = LoginVkTask_Factory.create(this.provideContextProvider, this.provideAuthApiProvider);
      this.loginFbTaskProvider = LoginFbTask_Factory.create(this.provideContextProvider, this.provideAuthApiProvider);
      this.socialAuthInfoTaskProvider = SocialAuthInfoTask_Factory.create(this.provideAuthApiProvider);
      // The Glide and web socket clients both take hostChangeInterceptorProvider. That provider
      // must be assigned before initialize4, or both clients capture null.
      this.provideGlideClientProvider = DoubleCheck.provider(CoreApiModule_ProvideGlideClientFactory.create(this.hostChangeInterceptorProvider));
      this.specialTargetingUserGroupProvider = DoubleCheck.provider(SpecialTargetingUserGroupProvider_Factory.create(this.provideContextProvider));
      this.provideSpecialTargetingSegmentsApiProvider = CoreModule_ProvideSpecialTargetingSegmentsApiFactory.create(coreModuleParam, this.provideRecommenderRetrofitProvider);
      // The segments provider depends on provideSpecialTargetingSegmentsApiProvider from the
      // previous line. Keep that order.
      this.specialTargetingSegmentsProvider = DoubleCheck.provider(SpecialTargetingSegmentsProvider_Factory.create(this.provideContextProvider, this.provideApplicationConfigProvider, this.sessionManagerProvider, this.provideSpecialTargetingSegmentsApiProvider, this.appPreferencesProvider));
      // The ad request map builder factory reads the user-group and segments providers. Both must
      // be assigned above this line.
      this.factoryProvider2 = DoubleCheck.provider(AdRequestMapBuilder_Factory_Factory.create(this.provideApplicationConfigProvider, this.authManagerProvider, this.specialTargetingUserGroupProvider, this.specialTargetingSegmentsProvider));
      this.teamSeasonsSpinnersSourceProvider = TeamSeasonsSpinnersSource_Factory.create(this.provideContextProvider, this.provideTeamApiProvider);
      this.assetHelperProvider = DoubleCheck.provider(AssetHelper_Factory.create(this.provideContextProvider, this.provideGsonProvider));
      this.provideWebSocketClientProvider = DoubleCheck.provider(CoreApiModule_ProvideWebSocketClientFactory.create(this.hostChangeInterceptorProvider));
      // ChatService is shared app-wide and keeps the single web socket client built on the line
      // above.
      this.chatServiceProvider = DoubleCheck.provider(ChatService_Factory.create(this.provideWebSocketClientProvider, this.provideGsonProvider));
      this.hideNotificationTaskProvider = HideNotificationTask_Factory.create(this.provideContextProvider);
      // MatchApi is a single instance. Many match tasks below take matchApiProvider, so it must
      // stay ahead of all of them.
      this.matchApiProvider = DoubleCheck.provider(MatchApi_Factory.create(this.provideRetrofitProvider));
      this.mvpAllPlayersTaskProvider = MvpAllPlayersTask_Factory.create(this.matchApiProvider);
      this.mvpVoteTaskProvider = MvpVoteTask_Factory.create(this.matchApiProvider);
      // ChatApi must be assigned before matchChatTaskProvider and sendChatMessageTaskProvider,
      // which capture it.
      this.chatApiProvider = DoubleCheck.provider(ChatApi_Factory.create(this.provideRetrofitProvider, this.provideGsonProvider));
      this.matchChatTaskProvider = MatchChatTask_Factory.create(this.provideContextProvider, this.chatApiProvider, this.authManagerProvider);
      this.sendChatMessageTaskProvider = SendChatMessageTask_Factory.create(this.chatApiProvider);
      this.matchArrangementTaskProvider = MatchArrangementTask_Factory.create(this.matchApiProvider);
      this.mvpVotingAvailabilityTaskProvider = MvpVotingAvailabilityTask_Factory.create(this.matchApiProvider);
      this.providePlayerApiProvider2 = DoubleCheck.provider(LegacyMatchModule_ProvidePlayerApiFactory.create(this.provideRetrofitProvider));
      // provideResourcesProvider is unscoped. It is first assigned here, so every builder that
      // takes it must come after this line.
      this.provideResourcesProvider = CoreModule_ProvideResourcesFactory.create(coreModuleParam);
      this.playerPopUpTaskProvider = PlayerPopUpTask_Factory.create(this.providePlayerApiProvider2, this.provideResourcesProvider);
      this.mvpPlayersTaskProvider = MvpPlayersTask_Factory.create(this.matchApiProvider);
      // LegendBuilder is shared. The football and hockey lineup builders and the tournament table
      // builder all receive this one provider.
      this.legendBuilderProvider = DoubleCheck.provider(LegendBuilder_Factory.create(this.provideResourcesProvider));
      this.footballMatchLineUpBuilderProvider = FootballMatchLineUpBuilder_Factory.create(this.provideResourcesProvider, this.legendBuilderProvider, this.flagHelperProvider);
      this.hockeyMatchLineUpBuilderProvider = HockeyMatchLineUpBuilder_Factory.create(this.provideResourcesProvider, this.legendBuilderProvider, this.flagHelperProvider);
      this.basketballMatchLineUpBuilderProvider = BasketballMatchLineUpBuilder_Factory.create(this.provideContextProvider, this.flagHelperProvider);
      // MatchLineUpTask gets all three sport-specific lineup builders. The builders are unscoped,
      // so each task gets new builder instances.
      this.matchLineUpTaskProvider = MatchLineUpTask_Factory.create(this.matchApiProvider, this.footballMatchLineUpBuilderProvider, this.hockeyMatchLineUpBuilderProvider, this.basketballMatchLineUpBuilderProvider);
      this.provideVideoApiProvider = DoubleCheck.provider(LegacyMatchModule_ProvideVideoApiFactory.create(this.provideRetrofitProvider));
      this.likeVideoTaskProvider = LikeVideoTask_Factory.create(this.provideVideoApiProvider);
      // The RuTube chain must stay in this order: the API, then the thumbnail loader, then the
      // video builder, because each step captures the one before it.
      this.rutubeApiProvider = DoubleCheck.provider(RutubeApi_Factory.create(this.provideGsonProvider));
      this.ruTubeThumbLoaderProvider = DoubleCheck.provider(RuTubeThumbLoader_Factory.create(this.rutubeApiProvider));
      this.videoBuilderProvider = DoubleCheck.provider(VideoBuilder_Factory.create(this.provideContextProvider, this.ruTubeThumbLoaderProvider, this.privideLanguageHolderProvider));
      this.loadVideosTaskProvider = LoadVideosTask_Factory.create(this.provideVideoApiProvider, this.videoBuilderProvider);
      this.matchTeamsStatTaskProvider = MatchTeamsStatTask_Factory.create(this.matchApiProvider);
      this.teamsMatchesTaskProvider = TeamsMatchesTask_Factory.create(this.matchApiProvider);
      // The suffix 3 on provideTournamentApiProvider3 is part of the field name, not a count. The
      // tournament tasks from here through tournamentStatSeasonsTaskProvider read this field.
      this.provideTournamentApiProvider3 = DoubleCheck.provider(LegacyMatchModule_ProvideTournamentApiFactory.create(this.provideRetrofitProvider));
      this.popularItemsTaskProvider = PopularItemsTask_Factory.create(this.provideTournamentApiProvider3, this.flagHelperProvider);
      this.statsItemsTaskProvider = StatsItemsTask_Factory.create(this.provideTournamentApiProvider3, this.provideResourcesProvider, this.provideApplicationConfigProvider, this.flagHelperProvider);
      this.voteForTeamTaskProvider = VoteForTeamTask_Factory.create(this.matchApiProvider);
      this.liveMessageContentBuilderProvider = LiveMessageContentBuilder_Factory.create(this.provideContextProvider, this.privideLanguageHolderProvider);
      this.loadLiveVideosTaskProvider = LoadLiveVideosTask_Factory.create(this.ruTubeThumbLoaderProvider, this.privideLanguageHolderProvider);
      // LiveMessageBuilder needs the content builder and the live videos task from the two lines
      // above. It also needs taskExecutorProvider, which must be set before this method runs.
      this.liveMessageBuilderProvider = LiveMessageBuilder_Factory.create(this.taskExecutorProvider, this.liveMessageContentBuilderProvider, this.loadLiveVideosTaskProvider);
      this.goalsByPeriodFormatterProvider = DoubleCheck.provider(GoalsByPeriodFormatter_Factory.create(this.provideContextProvider));
      this.stadiumFormatterProvider = StadiumFormatter_Factory.create(this.provideContextProvider);
      this.refereeFormatterProvider = RefereeFormatter_Factory.create(this.provideContextProvider);
      // EventMessageBuilder_Factory.create() takes no arguments and is not stored in a field. Only
      // this builder sees it, and because MatchOnlineStateBuilder is a single instance, it is read
      // once.
      this.matchOnlineStateBuilderProvider = DoubleCheck.provider(MatchOnlineStateBuilder_Factory.create(this.provideContextProvider, this.liveMessageBuilderProvider, EventMessageBuilder_Factory.create(), this.goalsByPeriodFormatterProvider, this.matchStatusFormatterProvider, this.stadiumFormatterProvider, this.refereeFormatterProvider, this.calendarManagerProvider));
      this.matchOnlineStateTaskProvider = MatchOnlineStateTask_Factory.create(this.matchApiProvider, this.matchOnlineStateBuilderProvider);
      this.favoriteMatchesSubtaskProvider = FavoriteMatchesSubtask_Factory.create(this.matchApiProvider);
      // favoriteMatchesSubtaskProvider is assigned on the previous line. matchBuilderProvider and
      // provideEventManagerProvider must be set before initialize4.
      this.favoriteMatchesTaskProvider = FavoriteMatchesTask_Factory.create(this.favoritesManagerProvider, this.matchBuilderProvider, this.taskExecutorProvider, this.provideEventManagerProvider, this.favoriteMatchesSubtaskProvider);
      this.tournamentItemBuilderProvider = DoubleCheck.provider(TournamentItemBuilder_Factory.create(this.provideContextProvider));
      this.tournamentsTaskProvider = TournamentsTask_Factory.create(this.provideTournamentApiProvider3, this.tournamentItemBuilderProvider);
      this.matchesTaskProvider = MatchesTask_Factory.create(this.matchApiProvider, this.favoritesManagerProvider, this.matchBuilderProvider);
      this.tournamentInfoTaskProvider = TournamentInfoTask_Factory.create(this.provideTournamentApiProvider3);
      this.loadTableTaskProvider = LoadTableTask_Factory.create(this.provideTournamentApiProvider3);
      // The table builder reuses the shared legend builder. It must come after
      // legendBuilderProvider and provideResourcesProvider.
      this.tournamentTableBuilderProvider = DoubleCheck.provider(TournamentTableBuilder_Factory.create(this.legendBuilderProvider, this.provideResourcesProvider));
      this.buildTableTaskProvider = BuildTableTask_Factory.create(this.tournamentTableBuilderProvider);
      this.tournamentCalendarTaskProvider = TournamentCalendarTask_Factory.create(this.provideTournamentApiProvider3, this.calendarMatchItemBuilderProvider, this.favoritesManagerProvider, this.calendarManagerProvider);
      this.tournamentDisabledMonthsTaskProvider = TournamentDisabledMonthsTask_Factory.create(this.provideTournamentApiProvider3);
      this.rateCommentTaskProvider = RateCommentTask_Factory.create(this.provideLegacyCoreApiProvider);
      this.provideSpamCheckApiProvider = DoubleCheck.provider(CommentsModule_ProvideSpamCheckApiFactory.create(this.provideRecommenderRetrofitProvider));
      // These statuses providers take no module instance because they come from a companion
      // object. Each subject or state is created once and then shared.
      this.provideStatusStateProvider = DoubleCheck.provider(StatusesModule_Companion_ProvideStatusStateFactory.create());
      this.providePostedStatusSubjectProvider = DoubleCheck.provider(StatusesModule_Companion_ProvidePostedStatusSubjectFactory.create());
      this.newsSwipeOnboardingABRemoteConfigProvider = DoubleCheck.provider(NewsSwipeOnboardingABRemoteConfig_Factory.create(this.remoteConfigProvider));
      this.provideBookmakerConfigApiProvider = CoreModule_ProvideBookmakerConfigApiFactory.create(coreModuleParam, this.provideRetrofitProvider);
      this.bookmakerAgeRepositoryProvider = BookmakerAgeRepository_Factory.create(this.provideBookmakerConfigApiProvider);
      // The server config is built once from the bookmaker age and geo repositories. The age
      // repository above is unscoped, but the DoubleCheck means it is read only when the config is
      // first created.
      this.provideServerConfigProvider = DoubleCheck.provider(CoreModule_ProvideServerConfigFactory.create(coreModuleParam, this.bookmakerAgeRepositoryProvider, this.geoRepositoryProvider));
      // SingleCheck gives one cached ContentUrlHelper, with no lock between threads.
      this.contentUrlHelperProvider = SingleCheck.provider(ContentUrlHelper_Factory.create(this.provideApplicationConfigProvider));
      // The bookmark added and removed subjects are single instances, so publishers and
      // subscribers reach the same subject objects.
      this.bookmarkAddedSubjectProvider = DoubleCheck.provider(FeedModule_BookmarkAddedSubjectFactory.create());
      this.bookmarkRemovedSubjectProvider = DoubleCheck.provider(FeedModule_BookmarkRemovedSubjectFactory.create());
      this.jsRetellTrackerProvider = JsRetellTracker_Factory.create(this.analyticsProvider);
      // Wraps the factory from the previous line so callers can create JsRetellTracker instances
      // through JsRetellTracker.Factory. Swapping these two lines passes null to create().
      this.factoryProvider3 = JsRetellTracker_Factory_Impl.create(this.jsRetellTrackerProvider);
      // The raw (Provider) casts only adapt the generated factory types to the field types. The
      // wrapping still applies the same single-instance rule.
      this.sidebarSwitcherHolderProvider = DoubleCheck.provider((Provider) SidebarSwitcherHolder_Factory.create());
      this.tournamentStatSeasonsTaskProvider = TournamentStatSeasonsTask_Factory.create((Provider) this.provideTournamentApiProvider3);
      this.provideAppBarScrollingManagerProvider = DoubleCheck.provider((Provider) ExtendedFeedModule_ProvideAppBarScrollingManagerFactory.create());
      this.tourVersionManagerProvider = DoubleCheck.provider((Provider) TourVersionManager_Factory.create(this.provideContextProvider, this.appPreferencesProvider, this.analyticsProvider, this.provideApplicationConfigProvider));
      this.providePlayoffApiProvider = DoubleCheck.provider((Provider) PlayoffModule_ProvidePlayoffApiFactory.create(this.provideRetrofitProvider));
      this.unreadNotificationAmountModelProvider = DoubleCheck.provider((Provider) UnreadNotificationAmountModel_Factory.create());
      // provideUnseenAmountRepositoryProvider is unscoped. The badge delegate on the next line
      // captures it, so it must be assigned first.
      this.provideUnseenAmountRepositoryProvider = ProfileModule_ProvideUnseenAmountRepositoryFactory.create(this.provideApolloClientProvider, this.unseenNotificationAmountModelProvider);
      this.provideBadgeDelegateProvider = DoubleCheck.provider((Provider) ProfileModule_ProvideBadgeDelegateFactory.create(this.provideUnseenAmountRepositoryProvider, this.unseenNotificationAmountModelProvider, this.authManagerProvider, this.provideContextProvider));
      // PingScreenTracker receives the application coroutine scope provider.
      // provideApplicationCoroutineScopeProvider must therefore be set before initialize4.
      this.pingScreenTrackerProvider = DoubleCheck.provider((Provider) PingScreenTracker_Factory.create(this.analyticsProvider, this.provideApplicationCoroutineScopeProvider));
      this.provideSubscriptionRepositoryProvider = ProfileModule_ProvideSubscriptionRepositoryFactory.create(this.provideApolloClientProvider);
      this.provideUnreadAmountRepositoryProvider = ProfileModule_ProvideUnreadAmountRepositoryFactory.create(this.provideApolloClientProvider, this.unreadNotificationAmountModelProvider);
      // Depends on the subscription and unread-amount repository providers assigned on the two
      // lines above. unseenNotificationAmountModelProvider and newNotificationsModelProvider must
      // already be set.
      this.provideNotificationSubscriptionProvider = DoubleCheck.provider((Provider) ProfileModule_ProvideNotificationSubscriptionFactory.create(this.unseenNotificationAmountModelProvider, this.newNotificationsModelProvider, this.provideSubscriptionRepositoryProvider, this.provideUnreadAmountRepositoryProvider, this.authManagerProvider));
      // Unscoped, so the asset name is recomputed from the config providers on every get().
      this.provideIndexFragmentConfigAssetNameProvider = AppModule_ProvideIndexFragmentConfigAssetNameFactory.create(appModuleParam, this.provideApplicationConfigProvider, this.provideSportEtalonConigProvider);
    }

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
    sectionMapBuilder.put("news", FeedModule_ProvideNewsSectionFactory.create());
    sectionMapBuilder.put("articles", FeedModule_ProvideArticlesSectionFactory.create());
    sectionMapBuilder.put("tribune", FeedModule_ProvideTribuneSectionFactory.create());
    // The statuses module's tribune-section provider is registered under "statuses", separate from
    // the feed module's "tribune" entry. Each key maps to its own provider.
    sectionMapBuilder.put("statuses", StatusesModule_Companion_ProvideTribuneSectionFactory.create());
    sectionMapBuilder.put("main", ExtendedFeedModule_ProvideMainSectionFactory.create());
    sectionMapBuilder.put("main_team_feed", provideMainTeamFeedSectionProvider);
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
    provideTeamMatchesSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTeamMatchesSidebarRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTeamLineUpRunnerFactoryProvider = MatchModule_Companion_ProvideTeamLineUpRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTeamStatsSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTeamStatsSidebarRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
    provideTeamTransfersSidebarRunnerFactoryProvider = MatchModule_Companion_ProvideTeamTransfersSidebarRunnerFactoryFactory.create(provideTeamEtalonConfigProvider);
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
    runnerMapBuilder.put("playoff", providePlayoffSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("categories_more", provideCategoriesMoreSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("personal_feed_runner", providePersonalFeedSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("about_app", provideAboutAppRunnerFactoryProvider);
    runnerMapBuilder.put("preferences", providePreferencesRunnerFactoryProvider);
    runnerMapBuilder.put("feedback", provideFeedbackRunnerFactoryProvider);
    runnerMapBuilder.put("invaluable_league", provideInvaluableLeagueSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("our_apps", provideOurAppsSidebarRunnerFactoryProvider);
    // Providers created inline here, such as this bookmarks one, are not stored in a field, so
    // nothing else in the component shares this instance.
    runnerMapBuilder.put("bookmarks", FeedModule_ProvideBookmarksRunnerFactoryFactory.create());
    runnerMapBuilder.put("etalon_sport_news_feed", provideEtalonSportNewsFeedSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("tournament_news_feed", provideTournamentNewFeedRunnerFactoryProvider);
    runnerMapBuilder.put("etalon_team_news_feed", provideNewFeedRunnerFactoryProvider);
    runnerMapBuilder.put("etalon_sport_articles", provideArticlesSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("etalon_sport_blogs", provideBlogsSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("transfers", provideTransfersSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("rumors", provideRumorsSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("team_matches", provideTeamMatchesSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("lineup", provideTeamLineUpRunnerFactoryProvider);
    runnerMapBuilder.put("team_stats", provideTeamStatsSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("team_transfers", provideTeamTransfersSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("team_table", provideTeamTableSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("tournament_table", provideTournamentTableSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("tournament_stats", provideTournamentStatSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("tournament_matches", provideTournamentMatchesSidebarRunnerFactoryProvider);
    runnerMapBuilder.put("right_now", StatusesModule_Companion_ProvideRightNowRunnerFactoryFactory.create());
    runnerMapBuilder.put("team_right_now", provideTeamRightNowRunnerFactoryProvider);
    runnerMapBuilder.put("tournament_right_now", provideTournamentRightNowRunnerFactoryProvider);
    runnerMapBuilder.put("match_center", LegacyMatchModule_ProvideMatchCenterRunnerFactory.create());
    runnerMapBuilder.put("statistics", LegacyMatchModule_ProvideStatisticsRunnerFactoryFactory.create());
    runnerMapBuilder.put("index_page", ExtendedFeedModule_ProvideIndexPageRunnerFactoryFactory.create());
    runnerMapBuilder.put("etalon_team_index_page", provideIndexPageEtalonTeamRunnerFactoryProvider);
    runnerMapBuilder.put("etalon_sport_index_page", provideEtalonSportIndexPageRunnerFactoryProvider);
    runnerMapBuilder.put("tournament_index_page", provideEtalonTournamentIndexPageRunnerFactoryProvider);
    // "empty_runner" gives config a named no-op entry that resolves through the same lookup as the
    // real runners.
    runnerMapBuilder.put("empty_runner", ConfigurationModule_ProvideEmptyRunnerFactoryMapFactory.create());
    runnerMapBuilder.put("auto_biathlon_calendar", provideCalendarRunnerFactoryProvider);
    runnerMapBuilder.put("auto_biathlon_tournament_table", provideTournamentTableRunnerFactoryProvider);
    runnerMapBuilder.put("bookmaker", provideBookmakerBonusRunnerFactoryInterfaceProvider);
    runnerMapBuilder.put("new_post", provideNewPostRunnerFactoryInterfaceProvider);
    runnerMapBuilder.put("olympics_medals", OlympicsModule_ProvideOlympicsMedalsSidebarRunnerFactoryFactory.create());
    runnerMapBuilder.put("olympics_schedule", OlympicsModule_ProvideOlympicsScheduleSidebarRunnerFactoryFactory.create());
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
    adapterMapBuilder.put("categories", provideCategoriesAdapterFactoryProvider);
    adapterMapBuilder.put("favourite_tags", provideFavouriteTagsSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put("login_page", provideLoginPageSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put("fav_team", provideFavTeamSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put("sidebar_tournaments", provideTournamentsSidebarItemAdapterFactoryProvider);
    adapterMapBuilder.put("personal_feed", providePersonalFeedSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("notifications", provideNotificationSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("settings", provideSettingsSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("apps_ads", provideAppsAdsSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("sidebar_main_tournament", provideMainTournamentSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("sidebar_tag", provideTagSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("in_app", provideSubscriptionAdapterFactoryProvider);
    adapterMapBuilder.put("empty_adapter_factory",
        ConfigurationModule_ProvideEmptySidebarItemAdapterFactoryMapFactory.create());
    adapterMapBuilder.put("promobet", providePromobetSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("bookmaker_bonuses", provideBookmakerBonusAdapterFactoryProvider);
    adapterMapBuilder.put("podcasts_sidebar", providePodcastsSidebarAdapterFactoryProvider);
    adapterMapBuilder.put("post_editor_onboarding", providePostEditorOnboardingSidebarAdapterFactoryProvider);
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

  /**
   * Delegates to the provider on every call. Callers should not assume two calls give the same
   * HostChangeHelper unless the binding makes it so.
   */
  @Override
  public HostChangeHelper getHostChangeHelper() {
    return hostChangeHelperProvider.get();
  }

  /**
   * Java picks an inject overload by the argument's static type at compile time. An object held as
   * BaseActivity lands here even if a more specific overload exists for its runtime class, so
   * callers wanting the subclass overload must pass the subclass type.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(DebugActivity debugActivity) {
    injectDebugActivity(debugActivity);
  }

  @Override
  public void inject(DebugDependenciesActivity debugDependenciesActivity) {
    injectDebugDependenciesActivity(debugDependenciesActivity);
  }

  @Override
  public void inject(Splash2Activity splashActivity) {
    injectSplash2Activity(splashActivity);
  }

  @Override
  public void inject(ProfileActivity profileActivity) {
    injectProfileActivity(profileActivity);
  }

  @Override
  public void inject(WebPageActivity webPageActivity) {
    injectWebPageActivity(webPageActivity);
  }

  @Override
  public void inject(AppLinkActivity appLinkActivity) {
    injectAppLinkActivity(appLinkActivity);
  }

  @Override
  public void inject(AboutAppActivity aboutAppActivity) {
    injectAboutAppActivity(aboutAppActivity);
  }

  @Override
  public void inject(UrlImageActivity urlImageActivity) {
    injectUrlImageActivity(urlImageActivity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  @Override
  public void inject(ContainerActivity activity) {
    injectContainerActivity(activity);
  }

  @Override
  public void inject(AmediatekaActivity activity) {
    injectAmediatekaActivity(activity);
  }

  @Override
  public void inject(BuySubscriptionActivity activity) {
    injectBuySubscriptionActivity(activity);
  }

  @Override
  public void inject(UniversalSearchActivity activity) {
    injectUniversalSearchActivity(activity);
  }

  @Override
  public void inject(TourTeamsActivity activity) {
    injectTourTeamsActivity(activity);
  }

  /**
   * Same rule as inject(BaseActivity). A fragment reference typed as BaseFragment gets only the
   * members this overload handles, even when its real class has its own overload.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(PushTokenDialog pushTokenDialog) {
    injectPushTokenDialog(pushTokenDialog);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(OurAppsFragment ourAppsFragment) {
    injectOurAppsFragment(ourAppsFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(CategoriesFragment categoriesFragment) {
    injectCategoriesFragment(categoriesFragment);
  }

  @Override
  public void inject(PasswordRestoreDialog passwordRestoreDialog) {
    injectPasswordRestoreDialog(passwordRestoreDialog);
  }

  /**
   * A subclass such as PersonalFeedTagSearchFragment has its own overload. It reaches this one
   * only when the reference is typed as BaseTagSearchFragment.
   */
  @Override
  public void inject(BaseTagSearchFragment baseTagSearchFragment) {
    injectBaseTagSearchFragment(baseTagSearchFragment);
  }

  @Override
  public void inject(UpdateVersionFragment updateVersionFragment) {
    injectUpdateVersionFragment(updateVersionFragment);
  }

  /**
   * The parameter name mentions in-feed pages, but any PushesPageBaseFragment is accepted here.
   */
  @Override
  public void inject(PushesPageBaseFragment pushesPageInFeedFragment) {
    injectPushesPageBaseFragment(pushesPageInFeedFragment);
  }

  @Override
  public void inject(MainPreferencesFragment mainPreferencesFragment) {
    injectMainPreferencesFragment(mainPreferencesFragment);
  }

  @Override
  public void inject(ChooseCategoriesFragment chooseCategoriesFragment) {
    injectChooseCategoriesFragment(chooseCategoriesFragment);
  }

  @Override
  public void inject(FontPreferencesFragment fontPreferencesFragment) {
    injectFontPreferencesFragment(fontPreferencesFragment);
  }

  @Override
  public void inject(FontSizePreferencesFragment fontSizePreferencesFragment) {
    injectFontSizePreferencesFragment(fontSizePreferencesFragment);
  }

  @Override
  public void inject(BanFragment banFragment) {
    injectBanFragment(banFragment);
  }

  @Override
  public void inject(RateAndReleaseNotesFragment rateAndNoteFragment) {
    injectRateAndReleaseNotesFragment(rateAndNoteFragment);
  }

  @Override
  public void inject(DebugBaseUrlDialogFragment fragment) {
    injectDebugBaseUrlDialogFragment(fragment);
  }

  @Override
  public void inject(PushSettingsFragment pushSettingsFragment) {
    injectPushSettingsFragment(pushSettingsFragment);
  }

  @Override
  public void inject(CategoriesPushSettingsFragment categoriesPushSettingsFragment) {
    injectCategoriesPushSettingsFragment(categoriesPushSettingsFragment);
  }

  @Override
  public void inject(AppReviewDialog appReviewDialog) {
    injectAppReviewDialog(appReviewDialog);
  }

  /**
   * The service is injected after the platform creates it. Call this before any injected field is
   * read.
   */
  @Override
  public void inject(PushService pushService) {
    injectPushService(pushService);
  }

  /**
   * The authorizer is injected in place as well, so it must come through here before use.
   */
  @Override
  public void inject(SocialAuthorizer socialAuthorizer) {
    injectSocialAuthorizer(socialAuthorizer);
  }

  /**
   * Receivers share this single base-type overload, so a subclass gets only what
   * BaseBroadcastReceiver declares for injection.
   */
  @Override
  public void inject(BaseBroadcastReceiver baseBroadcastReceiver) {
    injectBaseBroadcastReceiver(baseBroadcastReceiver);
  }

  /**
   * A view injected in place. It needs this component to be reachable wherever the view is
   * inflated.
   */
  @Override
  public void inject(AgeRestrictionTextView ageRestrictionTextView) {
    injectAgeRestrictionTextView(ageRestrictionTextView);
  }

  /**
   * The Glide configuration is injected in place. Its injected fields are empty until this runs.
   */
  @Override
  public void inject(GlideConfiguration glideConfiguration) {
    injectGlideConfiguration(glideConfiguration);
  }

  /**
   * Receives its dependencies in place, like AgeRestrictionTextView.
   */
  @Override
  public void inject(HostChangeWebView hostChangeWebView) {
    injectHostChangeWebView(hostChangeWebView);
  }

  @Override
  public void inject(TeamStatsFragment teamStatsFragment) {
    injectTeamStatsFragment(teamStatsFragment);
  }

  @Override
  public void inject(TeamLineUpFragment teamLineUpFragment) {
    injectTeamLineUpFragment(teamLineUpFragment);
  }

  @Override
  public void inject(TeamFeedFragment teamFeedFragment) {
    injectTeamFeedFragment(teamFeedFragment);
  }

  @Override
  public void inject(TeamCalendarFragment teamCalendarFragment) {
    injectTeamCalendarFragment(teamCalendarFragment);
  }

  @Override
  public void inject(MatchCenterFragment matchCenterFragment) {
    injectMatchCenterFragment(matchCenterFragment);
  }

  @Override
  public void inject(MatchChatFragment matchChatFragment) {
    injectMatchChatFragment(matchChatFragment);
  }

  @Override
  public void inject(MatchCoefsFragment matchCoefsFragment) {
    injectMatchCoefsFragment(matchCoefsFragment);
  }

  /**
   * The parameter name says favourite team tables, but every TeamTableFragment takes this path.
   */
  @Override
  public void inject(TeamTableFragment favTeamTableFragment) {
    injectTeamTableFragment(favTeamTableFragment);
  }

  /**
   * The hockey table has its own overload. A TeamTableHockeyFragment passed as TeamTableFragment
   * would go to the plain table overload instead.
   */
  @Override
  public void inject(TeamTableHockeyFragment favTeamTableHockeyFragment) {
    injectTeamTableHockeyFragment(favTeamTableHockeyFragment);
  }

  @Override
  public void inject(TournamentStatFragment tournamentStatFragment) {
    injectTournamentStatFragment(tournamentStatFragment);
  }

  @Override
  public void inject(TournamentCalendarFragment tournamentCalendarFragment) {
    injectTournamentCalendarFragment(tournamentCalendarFragment);
  }

  @Override
  public void inject(TournamentTableFragment tournamentTableFragment) {
    injectTournamentTableFragment(tournamentTableFragment);
  }

  @Override
  public void inject(TournamentGroupStageFragment tournamentGroupStageFragment) {
    injectTournamentGroupStageFragment(tournamentGroupStageFragment);
  }

  @Override
  public void inject(PlayerStatFragment playerStatFragment) {
    injectPlayerStatFragment(playerStatFragment);
  }

  @Override
  public void inject(PlayerCareerFragment playerCareerFragment) {
    injectPlayerCareerFragment(playerCareerFragment);
  }

  @Override
  public void inject(UberTournamentCalendarFragment uberTournamentCalendarFragment) {
    injectUberTournamentCalendarFragment(uberTournamentCalendarFragment);
  }

  @Override
  public void inject(TournamentFeedFragment tournamentFeedFragment) {
    injectTournamentFeedFragment(tournamentFeedFragment);
  }

  @Override
  public void inject(TagActivity tagActivity) {
    injectTagActivity(tagActivity);
  }

  @Override
  public void inject(TeamActivity teamActivity) {
    injectTeamActivity(teamActivity);
  }

  @Override
  public void inject(PlayerActivity playerActivity) {
    injectPlayerActivity(playerActivity);
  }

  @Override
  public void inject(TournamentActivity tournamentActivity) {
    injectTournamentActivity(tournamentActivity);
  }

  @Override
  public void inject(FavouriteTagsActivity favouriteTagsActivity) {
    injectFavouriteTagsActivity(favouriteTagsActivity);
  }

  @Override
  public void inject(MatchActivity matchActivity) {
    injectMatchActivity(matchActivity);
  }

  /**
   * MvpActivityBase has its own overload. A PickMvpActivity passed with its declared type goes to
   * the PickMvpActivity overload instead.
   */
  @Override
  public void inject(MvpActivityBase mvpActivityBase) {
    injectMvpActivityBase(mvpActivityBase);
  }

  @Override
  public void inject(PickMvpActivity pickMvpActivity) {
    injectPickMvpActivity(pickMvpActivity);
  }

  @Override
  public void inject(ZeroDataFragment zeroDataFragment) {
    injectZeroDataFragment(zeroDataFragment);
  }

  /**
   * Match fragments passed as BaseMatchFragment come here and skip the overloads for
   * MatchSetUpFragment, MatchVideosFragment and the others.
   */
  @Override
  public void inject(BaseMatchFragment baseMatchFragment) {
    injectBaseMatchFragment(baseMatchFragment);
  }

  /**
   * Two classes share the simple name MatchChatFragment, so this overload takes the fully
   * qualified legacy type and routes to injectMatchChatFragment2, not injectMatchChatFragment.
   * Renaming or merging either class means re-checking that each one still reaches its own inject
   * helper.
   */
  @Override
  public void inject(ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment matchChatFragment) {
    injectMatchChatFragment2(matchChatFragment);
  }

  @Override
  public void inject(MatchSetUpFragment matchSetUpFragment) {
    injectMatchSetUpFragment(matchSetUpFragment);
  }

  @Override
  public void inject(MatchVideosFragment matchVideosFragment) {
    injectMatchVideosFragment(matchVideosFragment);
  }

  @Override
  public void inject(MatchStatsFragment favStatsFragment) {
    injectMatchStatsFragment(favStatsFragment);
  }

  @Override
  public void inject(StatisticsFragment statisticsFragment) {
    injectStatisticsFragment(statisticsFragment);
  }

  @Override
  public void inject(MatchOnlineFragment matchOnlineFragment) {
    injectMatchOnlineFragment(matchOnlineFragment);
  }

  @Override
  public void inject(MatchCenterPageFragment matchCenterPageFragment) {
    injectMatchCenterPageFragment(matchCenterPageFragment);
  }

  @Override
  public void inject(MatchTournamentFragment matchTournamentFragment) {
    injectMatchTournamentFragment(matchTournamentFragment);
  }

  /**
   * Kept apart from TournamentCalendarFragment and UberTournamentCalendarFragment. Each calendar
   * type has its own helper.
   */
  @Override
  public void inject(LegacyTournamentCalendarFragment legacyTournamentCalendarFragment) {
    injectLegacyTournamentCalendarFragment(legacyTournamentCalendarFragment);
  }

  /**
   * This group-stage fragment is separate from TournamentGroupStageFragment and has its own
   * overload.
   */
  @Override
  public void inject(TournamentGroupStageWCFragment tournamentGroupStageWCFragment) {
    injectTournamentGroupStageWCFragment(tournamentGroupStageWCFragment);
  }

  @Override
  public void inject(MatchOnlineBottomSheetDialog matchOnlineBottomSheetDialog) {
    injectMatchOnlineBottomSheetDialog(matchOnlineBottomSheetDialog);
  }

  @Override
  public void inject(FeedCommentsActivity feedCommentsActivity) {
    injectFeedCommentsActivity(feedCommentsActivity);
  }

  @Override
  public void inject(NewCommentActivity newCommentActivity) {
    injectNewCommentActivity(newCommentActivity);
  }

  @Override
  public void inject(CommentsTreeActivity commentsTreeActivity) {
    injectCommentsTreeActivity(commentsTreeActivity);
  }

  @Override
  public void inject(CommentsFragment commentsFragment) {
    injectCommentsFragment(commentsFragment);
  }

  @Override
  public void inject(NewCommentFragment newCommentFragment) {
    injectNewCommentFragment(newCommentFragment);
  }

  @Override
  public void inject(ReplyCommentFragment replyCommentFragment) {
    injectReplyCommentFragment(replyCommentFragment);
  }

  /**
   * The push reply handler is injected in place, so its fields are set only after this call.
   */
  @Override
  public void inject(PushDirectReplyCommentHandler pushDirectReplyCommentHandler) {
    injectPushDirectReplyCommentHandler(pushDirectReplyCommentHandler);
  }

  /**
   * A view holder injected in place. It must be injected before binding reads its fields.
   */
  @Override
  public void inject(CommentAppReviewViewHolder commentAppReviewViewHolder) {
    injectCommentAppReviewViewHolder(commentAppReviewViewHolder);
  }

  @Override
  public void inject(StatusActivity statusActivity) {
    injectStatusActivity(statusActivity);
  }

  @Override
  public void inject(NewStatusActivity newStatusActivity) {
    injectNewStatusActivity(newStatusActivity);
  }

  @Override
  public void inject(StatusFragment statusFragment) {
    injectStatusFragment(statusFragment);
  }

  @Override
  public void inject(RightNowFragment rightNowFragment) {
    injectRightNowFragment(rightNowFragment);
  }

  /**
   * The class name is spelled NewStatusFrament, and the helper uses the same spelling.
   */
  @Override
  public void inject(NewStatusFrament newStatusFrament) {
    injectNewStatusFrament(newStatusFrament);
  }

  @Override
  public void inject(StatusTabsFragment statusTabsFragment) {
    injectStatusTabsFragment(statusTabsFragment);
  }

  @Override
  public void inject(StatusesListFragment statusesListFragment) {
    injectStatusesListFragment(statusesListFragment);
  }

  /**
   * Every call builds a fresh BlogSource around whatever provideFeedApiProvider returns at that
   * moment. Callers that need one shared source must keep the returned instance themselves.
   */
  @Override
  public BlogSource getBlogSource() {
    return new BlogSource(provideFeedApiProvider.get());
  }

  @Override
  public void inject(ContentActivity contentActivity) {
    injectContentActivity(contentActivity);
  }

  @Override
  public void inject(UrlVideoActivity urlVideoActivity) {
    injectUrlVideoActivity(urlVideoActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    injectNewsFragment(newsFragment);
  }

  @Override
  public void inject(BlogFragment blogFragment) {
    injectBlogFragment(blogFragment);
  }

  @Override
  public void inject(TagFeedFragment tagFeedFragment) {
    injectTagFeedFragment(tagFeedFragment);
  }

  @Override
  public void inject(BlogsFragment blogsFragment) {
    injectBlogsFragment(blogsFragment);
  }

  @Override
  public void inject(ArticlesFragment articlesFragment) {
    injectArticlesFragment(articlesFragment);
  }

  @Override
  public void inject(NewsListFragment newsListFragment) {
    injectNewsListFragment(newsListFragment);
  }

  @Override
  public void inject(PostsListFragment postsListFragment) {
    injectPostsListFragment(postsListFragment);
  }

  @Override
  public void inject(BookmarksFragment bookmarksFragment) {
    injectBookmarksFragment(bookmarksFragment);
  }

  @Override
  public void inject(FeedContentFragment feedContentFragment) {
    injectFeedContentFragment(feedContentFragment);
  }

  @Override
  public void inject(ArticlesListFragment articlesListFragment) {
    injectArticlesListFragment(articlesListFragment);
  }

  /**
   * The bookmarks source is injected in place, unlike BlogSource, which getBlogSource constructs.
   */
  @Override
  public void inject(BookmarksSource bookmarksSource) {
    injectBookmarksSource(bookmarksSource);
  }

  @Override
  public void inject(PollFragment pollFragment) {
    injectPollFragment(pollFragment);
  }

  /**
   * IndexFeedWCFragment and PersonalFeedFragment have their own overloads. Pass them with their
   * declared types to reach those overloads.
   */
  @Override
  public void inject(IndexFeedFragment ifFeedFragment) {
    injectIndexFeedFragment(ifFeedFragment);
  }

  @Override
  public void inject(IndexFeedWCFragment indexFeedWCFragment) {
    injectIndexFeedWCFragment(indexFeedWCFragment);
  }

  @Override
  public void inject(PersonalFeedFragment personalFeedFragment) {
    injectPersonalFeedFragment(personalFeedFragment);
  }

  /**
   * Shares the tag-search base with BaseTagSearchFragment but has its own overload.
   */
  @Override
  public void inject(PersonalFeedTagSearchFragment fragment) {
    injectPersonalFeedTagSearchFragment(fragment);
  }

  @Override
  public void inject(IndexVideoGalleryPageFragment indexVideoGalleryPageFragment) {
    injectIndexVideoGalleryPageFragment(indexVideoGalleryPageFragment);
  }

  @Override
  public void inject(PersonalFeedContainerFragment fragment) {
    injectPersonalFeedContainerFragment(fragment);
  }

  @Override
  public void inject(PersonalFeedPromoFragment fragment) {
    injectPersonalFeedPromoFragment(fragment);
  }

  @Override
  public void inject(TourActivity activity) {
    injectTourActivity(activity);
  }

  @Override
  public void inject(TourVideoAuthActivity activity) {
    injectTourVideoAuthActivity(activity);
  }

  @Override
  public void inject(TourActivityTournament tournament) {
    injectTourActivityTournament(tournament);
  }

  @Override
  public void inject(NewTourActivity activity) {
    injectNewTourActivity(activity);
  }

  @Override
  public void inject(TourSearchFragment fragment) {
    injectTourSearchFragment(fragment);
  }

  @Override
  public void inject(TourPushFragment fragment) {
    injectTourPushFragment(fragment);
  }

  @Override
  public void inject(TourAuthFragment fragment) {
    injectTourAuthFragment(fragment);
  }

  @Override
  public void inject(TourVideoFragment fragment) {
    injectTourVideoFragment(fragment);
  }

  @Override
  public void inject(TourTeamsFragment fragment) {
    injectTourTeamsFragment(fragment);
  }

  @Override
  public void inject(TourAuthTournamentFragment fragment) {
    injectTourAuthTournamentFragment(fragment);
  }

  @Override
  public void inject(TourPushTournamentFragment fragment) {
    injectTourPushTournamentFragment(fragment);
  }

  @Override
  public void inject(TourHelloFragment fragment) {
    injectTourHelloFragment(fragment);
  }

  @Override
  public void inject(TourFavoritesFragment fragment) {
    injectTourFavoritesFragment(fragment);
  }

  @Override
  public void inject(TourFavoritesSearchFragment fragment) {
    injectTourFavoritesSearchFragment(fragment);
  }

  @Override
  public void inject(TourNewPushFragment fragment) {
    injectTourNewPushFragment(fragment);
  }

  @Override
  public void inject(TourNewAuthFragment fragment) {
    injectTourNewAuthFragment(fragment);
  }

  @Override
  public void inject(TourVersionDialogFragment fragment) {
    injectTourVersionDialogFragment(fragment);
  }

  @Override
  public void inject(TourPushHelpDialogFragment fragment) {
    injectTourPushHelpDialogFragment(fragment);
  }

  @Override
  public void inject(PlayoffActivity activity) {
    injectPlayoffActivity(activity);
  }

  @Override
  public void inject(PlayoffFragment fragment) {
    injectPlayoffFragment(fragment);
  }

  @Override
  public void inject(PlayoffStageFragment fragment) {
    injectPlayoffStageFragment(fragment);
  }

  @Override
  public void inject(MatchSeriesActivity activity) {
    injectMatchSeriesActivity(activity);
  }

  @Override
  public void inject(NotificationListFragment fragment) {
    injectNotificationListFragment(fragment);
  }

  @Override
  public void inject(AuthNotificationFragment fragment) {
    injectAuthNotificationFragment(fragment);
  }

  @Override
  public void inject(NotificationContainerFragment fragment) {
    injectNotificationContainerFragment(fragment);
  }

  @Override
  public void inject(MailActivity activity) {
    injectMailActivity(activity);
  }

  @Override
  public void inject(CalendarFragment fragment) {
    injectCalendarFragment(fragment);
  }

  /**
   * This overload takes the fully qualified TournamentTableFragment, and its helper carries a "2"
   * suffix. Both keep it apart from another class of the same simple name, so keep the qualifier
   * if imports change.
   */
  @Override
  public void inject(ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment fragment) {
    injectTournamentTableFragment2(fragment);
  }

  @Override
  public void inject(BookmakerBottomSheetDialog dialog) {
    injectBookmakerBottomSheetDialog(dialog);
  }

  @Override
  public void inject(BookmakerBonusFragment fragment) {
    injectBookmakerBonusFragment(fragment);
  }

  @Override
  public void inject(BookmakerValidationFragment fragment) {
    injectBookmakerValidationFragment(fragment);
  }

  @Override
  public void inject(PodcastsFragment fragment) {
    injectPodcastsFragment(fragment);
  }

  @Override
  public void inject(PodcastsListFragment fragment) {
    injectPodcastsListFragment(fragment);
  }

  @Override
  public void inject(PostEditorActivity activity) {
    injectPostEditorActivity(activity);
  }

  @Override
  public void inject(PostsDraftsFragment fragment) {
    injectPostsDraftsFragment(fragment);
  }

  @Override
  public void inject(NewPostOptionsBottomSheetDialog dialog) {
    injectNewPostOptionsBottomSheetDialog(dialog);
  }

  @Override
  public void inject(OlympicsTeamFragment fragment) {
    injectOlympicsTeamFragment(fragment);
  }

  @Override
  public void inject(OlympicsMedalsFragment fragment) {
    injectOlympicsMedalsFragment(fragment);
  }

  @Override
  public void inject(RioSchedulePageFragment fragment) {
    injectRioSchedulePageFragment(fragment);
  }

  @Override
  public void inject(OlympicsScheduleSubpageFragment fragment) {
    injectOlympicsScheduleSubpageFragment(fragment);
  }

  @Override
  public void inject(SportsApplication application) {
    injectSportsApplication(application);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(SidebarDelegate delegate) {
    injectSidebarDelegate(delegate);
  }

  @Override
  public void inject(MigrationManager manager) {
    injectMigrationManager(manager);
  }

  @Override
  public void inject(LocaleChangeReceiver receiver) {
    injectLocaleChangeReceiver(receiver);
  }

  @Override
  public void inject(TournamentsManager manager) {
    injectTournamentsManager(manager);
  }

  @Override
  public void inject(SidebarTournamentsFragment fragment) {
    injectSidebarTournamentsFragment(fragment);
  }

  /**
   * Each call goes through the provider. Whether callers share one instance depends on how that
   * provider was built, not on this method.
   */
  @Override
  public FavoritesSyncManager getFavoritesSynchronizationManager() {
    return favoritesSyncManagerProvider.get();
  }

  /**
   * This method does not cache and does not use a provider. It calls the factory directly, so
   * every call builds a new handler from the current context, preferences, runner factory and
   * router. The activity helpers call it once per injected instance, so activities do not share
   * one handler object.
   */
  @Override
  public IAppLinkHandler getApplinkHandler() {
    return AppModule_ProvidesApplinkHandlerFactory.providesApplinkHandler(appModule, CoreModule_ProvideContextFactory.provideContext(coreModule), appPreferences(), tourRunnerFactoryQualifierIRunnerFactory(), mainRouterProvider.get());
  }

  @Override
  public PushPreferences getPushPreferences() {
    return providePushPreferencesProvider.get();
  }

  /**
   * Sets the common BaseActivity fields. The three debug and splash helpers below repeat this same
   * sequence line for line. A field added to BaseActivity has to be added to each copy, or those
   * subclasses are left with it unset.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // The application and functions configs come straight from the module factories on each
    // injection, not from a stored provider.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // Preferences are fetched through appPreferences() on each use, not through a field.
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // A new link handler is built here for each activity, through getApplinkHandler().
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  /**
   * First sets the BaseActivity fields, then the DebugActivity fields. The subclass fields are set
   * last, so any that overlap with the base take the later value.
   */
  private DebugActivity injectDebugActivity(DebugActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    DebugActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());
    DebugActivity_MembersInjector.injectPushPrefs(instance, providePushPreferencesProvider.get());
    // appPreferences() is passed to two separate fields, injectPrefs and injectAppPreferences, by
    // two calls.
    DebugActivity_MembersInjector.injectPrefs(instance, appPreferences());
    DebugActivity_MembersInjector.injectGlide(instance, provideGlideProvider.get());
    DebugActivity_MembersInjector.injectClipboardManager(instance, provideClipboardManagerProvider.get());
    // This is the second appPreferences() call for this activity. The two fields are only the same
    // object if appPreferences() returns a shared instance.
    DebugActivity_MembersInjector.injectAppPreferences(instance, appPreferences());
    return instance;
  }

  /**
   * Only the BaseActivity fields are set, so DebugDependenciesActivity receives none of the extra
   * debug fields that DebugActivity gets.
   */
  private DebugDependenciesActivity injectDebugDependenciesActivity(
      DebugDependenciesActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  /**
   * Sets the BaseActivity fields, then the two Splash2Activity fields.
   */
  private Splash2Activity injectSplash2Activity(Splash2Activity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // The application config is provided a second time for this activity, on top of injectConfig
    // above. It is again read from the module factory rather than reused from the earlier call.
    Splash2Activity_MembersInjector.injectApplicationConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    // The view model factory is built through sportsViewModelFactory() at injection time and is
    // not held in a provider field here.
    Splash2Activity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * ProfileActivity has no members of its own here, so it receives only the shared BaseActivity
   * set. The same instance is returned so callers can chain the call.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences() is a method call rather than a Provider, so every injection gets whatever
    // that method builds on that call. The same applies to getApplinkHandler(), userAgent(),
    // permissionsHelper(), feedbackRepository() and amediatekaRepository().
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // The lifecycle subject is a ReplaySubject, so a late subscriber is replayed the earlier
    // Boolean lifecycle values that are still held in its buffer.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  /**
   * WebPageActivity gets its user agent only after the base set has been written. A base-class
   * setter therefore cannot rely on the user agent being present.
   */
  private WebPageActivity injectWebPageActivity(WebPageActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // userAgent() is called once per injected activity, so two WebPageActivity instances are each
    // given the result of a separate call.
    WebPageActivity_MembersInjector.injectUserAgent(instance, userAgent());
    return instance;
  }

  /**
   * getApplinkHandler() is called twice for this activity: once for the BaseActivity field and
   * once for the AppLinkActivity field. Unless that method returns a shared instance, the two
   * fields can hold different handlers.
   */
  private AppLinkActivity injectAppLinkActivity(AppLinkActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // This second app-link handler injection targets the AppLinkActivity_MembersInjector field. It
    // is a separate call from the BaseActivity one above, so it is not the same assignment
    // repeated.
    AppLinkActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * AboutAppActivity receives the application config twice. The BaseActivity field and its own
   * appConfig field each come from a separate provideApplicationConfig(appModule) call.
   */
  private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    AboutAppActivity_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    return instance;
  }

  /**
   * UrlImageActivity adds only a permissions helper. It is built by permissionsHelper() at
   * injection time, after all of the base members are set.
   */
  private UrlImageActivity injectUrlImageActivity(UrlImageActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    UrlImageActivity_MembersInjector.injectPermissionsHelper(instance, permissionsHelper());
    return instance;
  }

  /**
   * FeedbackActivity takes analytics twice: the base field and its own analytics field. Both come
   * from separate analyticsProvider.get() calls, so they match only if that provider returns a
   * shared instance.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // This assignment writes a second field from the same provider, so removing the base injection
    // would not leave this field empty.
    FeedbackActivity_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    FeedbackActivity_MembersInjector.injectRepository(instance, feedbackRepository());
    return instance;
  }

  /**
   * The sidebar subject is a BehaviorSubject, so a subscriber added after injection still receives
   * the most recent sidebar state once one has been emitted.
   */
  private ContainerActivity injectContainerActivity(ContainerActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // This reads provideSidebarStateProvider, which only ContainerActivity uses in the code shown.
    // Other activities here never touch the sidebar stream.
    ContainerActivity_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    return instance;
  }

  /**
   * The repository is built per injection by amediatekaRepository(). It is set last, after the
   * base set.
   */
  private AmediatekaActivity injectAmediatekaActivity(AmediatekaActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    AmediatekaActivity_MembersInjector.injectRepository(instance, amediatekaRepository());
    return instance;
  }

  /**
   * BuySubscriptionActivity repeats three base dependencies in its own fields: the ad holder, the
   * config and the preferences. Each comes from a new provider call, factory call or method call.
   */
  private BuySubscriptionActivity injectBuySubscriptionActivity(BuySubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // A second showAdHolderProvider.get() call fills this field. It shares state with the base
    // showAd field only if that provider returns a single instance.
    BuySubscriptionActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    // The context comes straight from the static CoreModule factory on coreModule, with no
    // Provider in between. This activity is the only one here that reads coreModule.
    BuySubscriptionActivity_MembersInjector.injectCtx(instance, CoreModule_ProvideContextFactory.provideContext(coreModule));
    BuySubscriptionActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BuySubscriptionActivity_MembersInjector.injectAppPreferences(instance, appPreferences());
    return instance;
  }

  /**
   * Injects the seventeen BaseActivity fields, then the search screen's own fields. The order of
   * the BaseActivity block matches the one in injectTourTeamsActivity, so both activities see the
   * same base state.
   */
  private UniversalSearchActivity injectUniversalSearchActivity(UniversalSearchActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // The config objects come from a module method call, not a Provider field. Each injection asks
    // appModule again.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // getApplinkHandler() is also called for the subclass field below. It is one call per field,
    // and the two fields hold whatever each call returns.
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    UniversalSearchActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UniversalSearchActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    // This is a separate field from the BaseActivity one set above. Both must be assigned, or the
    // subclass sees null in its own field.
    UniversalSearchActivity_MembersInjector.injectApplinkHandler(instance, getApplinkHandler());
    UniversalSearchActivity_MembersInjector.injectApi(instance, tagSearchApi());
    UniversalSearchActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Same BaseActivity block as injectUniversalSearchActivity, followed by a single subclass field.
   */
  private TourTeamsActivity injectTourTeamsActivity(TourTeamsActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // Receives a map built freshly by mapOfStringAndIRunnerFactory() on each injection, not a
    // stored provider.
    TourTeamsActivity_MembersInjector.injectRunnerFactoryMap(instance, mapOfStringAndIRunnerFactory());
    return instance;
  }

  /**
   * Fills only the fields declared on BaseFragment. Every fragment inject method below repeats
   * this exact block first, so a new base field has to be added to each of them.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    // Resources are obtained from coreModule on each call, so a fragment always gets them through
    // the module.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    // The holder comes straight from appModule through its factory helper, like the two config
    // calls above it.
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // A BehaviorSubject, so a fragment subscribing after injection still receives the latest
    // sidebar state right away.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    return instance;
  }

  /**
   * Base block first, then the login fields. PushManager and the applink handler are injected a
   * second time into LoginFragment's own fields, separate from the BaseFragment ones.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // LoginFragment declares its own pushManager field. It gets its value from a second get() call
    // on the same provider used for the base field.
    LoginFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    LoginFragment_MembersInjector.injectLoginRepository(instance, loginRepository());
    LoginFragment_MembersInjector.injectApplinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * Only the push preferences are set here. This dialog gets none of the BaseFragment fields, so
   * it must not depend on them.
   */
  private PushTokenDialog injectPushTokenDialog(PushTokenDialog instance) {
    PushTokenDialog_MembersInjector.injectPushPreferences(instance, providePushPreferencesProvider.get());
    return instance;
  }

  /**
   * Base block first, then the sign-up fields.
   */
  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The Provider itself is passed, not a SignUpTask. The fragment can call get() on it each time
    // it needs a task.
    SignUpFragment_MembersInjector.injectSignUpTasks(instance, signUpTaskProvider);
    SignUpFragment_MembersInjector.injectApplinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * Base block plus the repository. ourAppsRepository() is evaluated once per injection.
   */
  private OurAppsFragment injectOurAppsFragment(OurAppsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    OurAppsFragment_MembersInjector.injectOurAppsRepository(instance, ourAppsRepository());
    return instance;
  }

  /**
   * Base block, then profile fields. PushManager is set again into the fragment's own field, as in
   * LoginFragment.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    ProfileFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    ProfileFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    ProfileFragment_MembersInjector.injectFavoritesSyncManager(instance, favoritesSyncManagerProvider.get());
    // Passes the Provider rather than one UserInfoTask, so the fragment can request a task per
    // use, the same as the sign-up tasks.
    ProfileFragment_MembersInjector.injectUserInfoTasks(instance, userInfoTaskProvider);
    return instance;
  }

  /**
   * Base block plus the categories manager.
   */
  private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    CategoriesFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    return instance;
  }

  /**
   * Like PushTokenDialog, this gets a single field and no base injection.
   */
  private PasswordRestoreDialog injectPasswordRestoreDialog(PasswordRestoreDialog instance) {
    // This calls the dataSourceProvider() method, not the Provider field with the same name. The
    // value is produced at injection time.
    PasswordRestoreDialog_MembersInjector.injectProvider(instance, dataSourceProvider());
    return instance;
  }

    /**
     * Fields declared on the shared base fragment are written first, then the fields of this
     * subclass. Keep that order when adding fields: a subclass setter that reads a base field
     * would see null if the order were reversed.
     */
    private BaseTagSearchFragment injectBaseTagSearchFragment(BaseTagSearchFragment instance) {
        // Resources come from the core module on every call rather than through a stored provider.
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        // appPreferences(), getApplinkHandler() and tagManager() are local methods of this
        // component. They are called once per injection, so each fragment gets whatever those
        // methods hand back at that moment.
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        // The sidebar state is a BehaviorSubject, so a subscriber receives the latest value as
        // soon as it subscribes. Whether two fragments share one subject depends on how this
        // provider is scoped.
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        BaseTagSearchFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
        // Two fields are specific to tag search: the favorites manager from its provider and the
        // tag manager from the local method.
        BaseTagSearchFragment_MembersInjector.injectTagManager(instance, tagManager());
        return instance;
    }

    /**
     * Gets the full base-fragment set, plus its own preferences field. That field comes from a
     * separate appPreferences() call, apart from the one used for the base preferences field.
     */
    private UpdateVersionFragment injectUpdateVersionFragment(UpdateVersionFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        UpdateVersionFragment_MembersInjector.injectPrefs(instance, appPreferences());
        return instance;
    }

    /**
     * Only three fields are written here; none of the base-fragment setters are called for this
     * type. Favorites come from favoritesTaskManager(), not from favoritesManagerProvider, so this
     * fragment holds a different type than the preferences screens.
     */
    private PushesPageBaseFragment injectPushesPageBaseFragment(PushesPageBaseFragment instance) {
        PushesPageBaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        PushesPageBaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        PushesPageBaseFragment_MembersInjector.injectFavManager(instance, favoritesTaskManager());
        return instance;
    }

    /**
     * Writes only fields declared through MainPreferencesFragment_MembersInjector; no
     * base-fragment setters run for it. Every dependency the screen needs must be listed here
     * explicitly.
     */
    private MainPreferencesFragment injectMainPreferencesFragment(MainPreferencesFragment instance) {
        MainPreferencesFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        MainPreferencesFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        MainPreferencesFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        MainPreferencesFragment_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
        MainPreferencesFragment_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        MainPreferencesFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
        MainPreferencesFragment_MembersInjector.injectFunctionsConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        // The three etalon configs (sport, team, tournament) are built fresh by module factory
        // calls on each injection.
        MainPreferencesFragment_MembersInjector.injectSportEtalonConfig(instance, AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule));
        MainPreferencesFragment_MembersInjector.injectTeamEtalonConfig(instance, AppModule_ProvideTeamEtalonConfigFactory.provideTeamEtalonConfig(appModule));
        MainPreferencesFragment_MembersInjector.injectTourEtalonConfig(instance, AppModule_ProvideTournamentEtalonConfigFactory.provideTournamentEtalonConfig(appModule));
        // A Boolean flag taken from its provider at injection time. The value is fixed in the
        // fragment from then on, so later changes behind the provider are not seen until the
        // fragment is injected again.
        MainPreferencesFragment_MembersInjector.injectShowNotificationPreferences(instance, provideSidebarNotificationFlagProvider.get());
        MainPreferencesFragment_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
        MainPreferencesFragment_MembersInjector.injectMatchEventsPreferencesNavigator(instance, matchEventsPreferencesNavigator());
        MainPreferencesFragment_MembersInjector.injectPushSettingsRemoteConfig(instance, pushSettingsABRemoteConfigProvider.get());
        MainPreferencesFragment_MembersInjector.injectNightModeHelper(instance, nightModeHelperProvider.get());
        MainPreferencesFragment_MembersInjector.injectNewPushSettingsOnboarding(instance, newPushSettingsOnboardingProvider.get());
        // A PublishSubject only delivers items emitted after subscription; nothing is replayed.
        // The fragment must subscribe before the events it cares about are sent.
        MainPreferencesFragment_MembersInjector.injectChangeTeamSubject(instance, provideChangeTeamSubjectProvider.get());
        return instance;
    }

    /**
     * Base-fragment fields first, then the categories manager and an items builder. The builder
     * comes from a local method, so each injection gets the instance that method returns.
     */
    private ChooseCategoriesFragment injectChooseCategoriesFragment(ChooseCategoriesFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ChooseCategoriesFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        ChooseCategoriesFragment_MembersInjector.injectItemsBuilder(instance, chooseCategoriesItemsBuilder());
        return instance;
    }

    /**
     * Same base set as the other preference fragments, plus UI preferences from their provider.
     */
    private FontPreferencesFragment injectFontPreferencesFragment(FontPreferencesFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        FontPreferencesFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
        return instance;
    }

    /**
     * Same shape as the font fragment: base fields, then UI preferences from the same provider.
     */
    private FontSizePreferencesFragment injectFontSizePreferencesFragment(FontSizePreferencesFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        FontSizePreferencesFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
        return instance;
    }

    /**
     * The base set already includes an app link handler. The last line writes a second one through
     * BanFragment's own setter, taken from another getApplinkHandler() call.
     */
    private BanFragment injectBanFragment(BanFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        BanFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        return instance;
    }

    /**
     * No base-fragment setters run here. Only preferences, application config and the review
     * manager are written, in that order.
     */
    private RateAndReleaseNotesFragment injectRateAndReleaseNotesFragment(RateAndReleaseNotesFragment instance) {
        RateAndReleaseNotesFragment_MembersInjector.injectPrefs(instance, appPreferences());
        RateAndReleaseNotesFragment_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        RateAndReleaseNotesFragment_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
        return instance;
    }

    /**
     * Two fields only: preferences and the host change facade. No base-fragment setters run for
     * this dialog.
     */
    private DebugBaseUrlDialogFragment injectDebugBaseUrlDialogFragment(DebugBaseUrlDialogFragment instance) {
        DebugBaseUrlDialogFragment_MembersInjector.injectPrefs(instance, appPreferences());
        DebugBaseUrlDialogFragment_MembersInjector.injectHostChangeFacade(instance, hostChangeFacadeProvider.get());
        return instance;
    }

  /**
   * Fills the fields of a PushSettingsFragment and returns the same instance. The BaseFragment
   * fields come first, then the fields declared for this fragment, so the shared base setup stays
   * the same across every fragment injector here.
   */
  private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
    // The module method is called again on every injection, with no cached value kept in this
    // component.
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences() is a method of this component, so any caching of its result depends on that
    // method and not on this call site.
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    PushSettingsFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PushSettingsFragment_MembersInjector.injectMatchEventsPreferencesNavigator(
        instance, matchEventsPreferencesNavigator());
    // A new navigator is built on each injection, so two fragments never share one through this
    // path.
    PushSettingsFragment_MembersInjector.injectFavoriteTagsNavigator(
        instance, new FavoriteTagsNavigatorImpl());
    PushSettingsFragment_MembersInjector.injectNewPushSettingsOnboarding(
        instance, newPushSettingsOnboardingProvider.get());
    return instance;
  }

  /**
   * Same base field sequence as the other fragment injectors. Only the view model factory is added
   * after it, so a new BaseFragment field must be added here as well as in each sibling method.
   */
  private CategoriesPushSettingsFragment injectCategoriesPushSettingsFragment(
      CategoriesPushSettingsFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    CategoriesPushSettingsFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Injects only the review manager and its remote config. The dialog gets none of the
   * BaseFragment fields.
   */
  private AppReviewDialog injectAppReviewDialog(AppReviewDialog instance) {
    AppReviewDialog_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    AppReviewDialog_MembersInjector.injectAppReviewRemoteConfig(instance, appReviewRemoteConfigProvider.get());
    return instance;
  }

  /**
   * Injects a PushService and returns it. The application config is read from the module on each
   * call rather than through a Provider.
   */
  private PushService injectPushService(PushService instance) {
    PushService_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PushService_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    PushService_MembersInjector.injectConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    PushService_MembersInjector.injectPushPrefers(instance, providePushPreferencesProvider.get());
    PushService_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    PushService_MembersInjector.injectPrefs(instance, appPreferences());
    // The notification id counter comes from a component method, so whether services share one
    // counter is decided there.
    PushService_MembersInjector.injectNotificationIdCounter(instance, notificationIdAtomicInteger());
    return instance;
  }

  /**
   * Injects a SocialAuthorizer and returns the same instance. The task fields get Provider
   * objects, while the other fields get values resolved at injection time.
   */
  private SocialAuthorizer injectSocialAuthorizer(SocialAuthorizer instance) {
    SocialAuthorizer_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    SocialAuthorizer_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    SocialAuthorizer_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    SocialAuthorizer_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    SocialAuthorizer_MembersInjector.injectConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    SocialAuthorizer_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // These pass the Provider itself rather than one instance, so the authorizer can call get()
    // each time it needs a VK, Facebook or social-info task instead of holding a single task for
    // its whole life.
    SocialAuthorizer_MembersInjector.injectLoginVkTasks(instance, loginVkTaskProvider);
    SocialAuthorizer_MembersInjector.injectLoginFbTasks(instance, loginFbTaskProvider);
    SocialAuthorizer_MembersInjector.injectSocialInfoTasks(instance, socialAuthInfoTaskProvider);
    return instance;
  }

  /**
   * Only config and analytics are set, so a receiver that needs more fields has to be injected
   * some other way.
   */
  private BaseBroadcastReceiver injectBaseBroadcastReceiver(BaseBroadcastReceiver instance) {
    BaseBroadcastReceiver_MembersInjector.injectConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseBroadcastReceiver_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Sets the single age policy field and returns the view.
   */
  private AgeRestrictionTextView injectAgeRestrictionTextView(AgeRestrictionTextView instance) {
    AgeRestrictionTextView_MembersInjector.injectAgePolicyProvider(instance, agePolicyProvider.get());
    return instance;
  }

  /**
   * Hands Glide the OkHttpClient bound under the Glide-specific provider, not a general client.
   */
  private GlideConfiguration injectGlideConfiguration(GlideConfiguration instance) {
    GlideConfiguration_MembersInjector.injectClient(instance, provideGlideClientProvider.get());
    return instance;
  }

  /**
   * Sets the host change helper on the web view and returns it.
   */
  private HostChangeWebView injectHostChangeWebView(HostChangeWebView instance) {
    HostChangeWebView_MembersInjector.injectHostChangeHelper(instance, hostChangeHelperProvider.get());
    return instance;
  }

  /**
   * Base fields are injected first, then the image loader, data source and spinner fields used
   * only by team stats.
   */
  private TeamStatsFragment injectTeamStatsFragment(TeamStatsFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TeamStatsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamStatsFragment_MembersInjector.injectDataSource(instance, teamStatsSource());
    // A fresh HeaderSpinnersDelegate is created per fragment, so its state is never shared between
    // team stats screens.
    TeamStatsFragment_MembersInjector.injectSpinnersDelegate(instance, new HeaderSpinnersDelegate<>());
    TeamStatsFragment_MembersInjector.injectSpinnersSource(instance, teamMatchesSpinnersSource());
    return instance;
  }

  /**
   * Base fields are injected first, then the image loader and view model factory for the line-up
   * screen.
   */
  private TeamLineUpFragment injectTeamLineUpFragment(TeamLineUpFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TeamLineUpFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamLineUpFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Team feed needs the widest set of fields. Base fields come first, then its own, ending with
   * the ad map factory and teaser tracker.
   */
  private TeamFeedFragment injectTeamFeedFragment(TeamFeedFragment instance) {
    BaseFragment_MembersInjector.injectResources(
        instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(
        instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(
        instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(
        instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TeamFeedFragment_MembersInjector.injectDataSource(instance, teamFeedSource());
    TeamFeedFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    TeamFeedFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    TeamFeedFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamFeedFragment_MembersInjector.injectFavManager(instance, favoritesTaskManager());
    TeamFeedFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
    TeamFeedFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    TeamFeedFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    TeamFeedFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    TeamFeedFragment_MembersInjector.injectBookmakerCoefsRepository(instance, bookmakerCoefsRepository());
    // Takes the Factory from factoryProvider2, so the fragment builds its ad request maps itself
    // rather than getting one map built here.
    TeamFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    TeamFeedFragment_MembersInjector.injectTeaserViewTracker(instance, teaserViewTracker());
    return instance;
  }

    /**
     * Injects a team calendar fragment. It uses the same sequence as
     * injectTournamentCalendarFragment: base members, then view model factory, image loader,
     * favorites manager and calendar delegate. If the two fragments gain members, keep the two
     * methods in step.
     */
    private TeamCalendarFragment injectTeamCalendarFragment(TeamCalendarFragment teamCalendarFragment) {
        // The order of the BaseFragment calls is the same in every method below. Each call only
        // assigns a field, so one assignment does not depend on another.
        BaseFragment_MembersInjector.injectResources(teamCalendarFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(teamCalendarFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(teamCalendarFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(teamCalendarFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(teamCalendarFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(teamCalendarFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(teamCalendarFragment, this.authManagerProvider.get());
        // The application and functions configs come straight from the module factory, with no
        // Provider. A fresh call happens on each injection. Any caching rests with AppModule.
        BaseFragment_MembersInjector.injectAppConfig(teamCalendarFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(teamCalendarFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(teamCalendarFragment, this.provideEventManagerProvider.get());
        // appPreferences() is a helper in this component. It is called again for each fragment
        // instead of being read from a Provider field.
        BaseFragment_MembersInjector.injectPreferences(teamCalendarFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(teamCalendarFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(teamCalendarFragment, this.provideContentScreenCounterProvider.get());
        // getApplinkHandler() is also exposed on the component interface, and it builds or fetches
        // the handler on each call.
        BaseFragment_MembersInjector.injectAppLinkHandler(teamCalendarFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(teamCalendarFragment, this.provideSidebarStateProvider.get());
        // sportsViewModelFactory() is called per fragment. Each injected fragment gets whatever
        // that method returns at the moment of injection.
        TeamCalendarFragment_MembersInjector.injectViewModelFactory(teamCalendarFragment, sportsViewModelFactory());
        TeamCalendarFragment_MembersInjector.injectImageLoader(teamCalendarFragment, this.imageLoaderProvider.get());
        TeamCalendarFragment_MembersInjector.injectFavoritesManager(teamCalendarFragment, this.favoritesManagerProvider.get());
        // calendarDelegate() is called per injection. Whether two calendar fragments share a
        // delegate depends on that method.
        TeamCalendarFragment_MembersInjector.injectCalendarDelegate(teamCalendarFragment, calendarDelegate());
        return teamCalendarFragment;
    }

    /**
     * Injects a match center fragment. Besides the base members it sets the CategoriesFragment
     * members and its own sport etalon config.
     */
    private MatchCenterFragment injectMatchCenterFragment(MatchCenterFragment matchCenterFragment) {
        BaseFragment_MembersInjector.injectResources(matchCenterFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(matchCenterFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(matchCenterFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(matchCenterFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(matchCenterFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(matchCenterFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(matchCenterFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(matchCenterFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(matchCenterFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(matchCenterFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(matchCenterFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(matchCenterFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(matchCenterFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(matchCenterFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(matchCenterFragment, this.provideSidebarStateProvider.get());
        // This call goes through CategoriesFragment_MembersInjector, so MatchCenterFragment
        // inherits its categories manager field from CategoriesFragment. Removing this call would
        // leave that inherited field unset.
        CategoriesFragment_MembersInjector.injectCategoriesManager(matchCenterFragment, this.categoriesManagerProvider.get());
        // The config comes from provideSportEtalonConig on AppModule. The factory name is spelled
        // this way in the module, so a rename must change both.
        MatchCenterFragment_MembersInjector.injectSportEtalonConfig(matchCenterFragment, AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(this.appModule));
        return matchCenterFragment;
    }

    /**
     * Injects a match chat fragment. It walks its whole class chain in order: BaseFragment,
     * ZeroDataFragment, BaseMatchFragment, then MatchChatFragment. Each level's injector only sets
     * the fields declared at that level.
     */
    private MatchChatFragment injectMatchChatFragment(MatchChatFragment matchChatFragment) {
        BaseFragment_MembersInjector.injectResources(matchChatFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(matchChatFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(matchChatFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(matchChatFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(matchChatFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(matchChatFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(matchChatFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(matchChatFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(matchChatFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(matchChatFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(matchChatFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(matchChatFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(matchChatFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(matchChatFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(matchChatFragment, this.provideSidebarStateProvider.get());
        // The fact manager belongs to ZeroDataFragment, which both match-online fragments extend.
        ZeroDataFragment_MembersInjector.injectFactManager(matchChatFragment, this.factManagerProvider.get());
        // BaseMatchFragment has its own categoriesManager field, separate from the one in
        // CategoriesFragment. That is why this chain sets it through
        // BaseMatchFragment_MembersInjector.
        BaseMatchFragment_MembersInjector.injectSessionManager(matchChatFragment, this.sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(matchChatFragment, this.categoriesManagerProvider.get());
        MatchChatFragment_MembersInjector.injectImageLoader(matchChatFragment, this.imageLoaderProvider.get());
        // dataSourceProvider() is a method call, even though a dataSourceProvider field also
        // exists. The field is not read in any method shown here.
        MatchChatFragment_MembersInjector.injectDataSourceProvider(matchChatFragment, dataSourceProvider());
        return matchChatFragment;
    }

    /**
     * Injects a match coefficients fragment. Its chain is the same as injectMatchChatFragment up
     * to BaseMatchFragment.
     */
    private MatchCoefsFragment injectMatchCoefsFragment(MatchCoefsFragment matchCoefsFragment) {
        BaseFragment_MembersInjector.injectResources(matchCoefsFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(matchCoefsFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(matchCoefsFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(matchCoefsFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(matchCoefsFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(matchCoefsFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(matchCoefsFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(matchCoefsFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(matchCoefsFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(matchCoefsFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(matchCoefsFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(matchCoefsFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(matchCoefsFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(matchCoefsFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(matchCoefsFragment, this.provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(matchCoefsFragment, this.factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(matchCoefsFragment, this.sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(matchCoefsFragment, this.categoriesManagerProvider.get());
        // MatchCoefsFragment declares its own app link handler field on top of the one in
        // BaseFragment. Both are set from separate getApplinkHandler() calls, so the two fields
        // may hold different instances.
        MatchCoefsFragment_MembersInjector.injectAppLinkHandler(matchCoefsFragment, getApplinkHandler());
        MatchCoefsFragment_MembersInjector.injectImageLoader(matchCoefsFragment, this.imageLoaderProvider.get());
        return matchCoefsFragment;
    }

    /**
     * Injects a team table fragment. Its sources and header delegate are wired at injection time.
     */
    private TeamTableFragment injectTeamTableFragment(TeamTableFragment teamTableFragment) {
        BaseFragment_MembersInjector.injectResources(teamTableFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(teamTableFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(teamTableFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(teamTableFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(teamTableFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(teamTableFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(teamTableFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(teamTableFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(teamTableFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(teamTableFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(teamTableFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(teamTableFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(teamTableFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(teamTableFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(teamTableFragment, this.provideSidebarStateProvider.get());
        TeamTableFragment_MembersInjector.injectImageLoader(teamTableFragment, this.imageLoaderProvider.get());
        // Here the Provider itself is passed, not the result of get(). The fragment decides when
        // to obtain a TeamSeasonsSpinnersSource, and can obtain more than one, as the Provider's
        // scope allows. If this changes to get(), the injected member's type must change as well.
        TeamTableFragment_MembersInjector.injectSpinnersSource(teamTableFragment, this.teamSeasonsSpinnersSourceProvider);
        // teamTableSource() is called per injection, so this fragment and the hockey table
        // fragment each receive the result of their own call.
        TeamTableFragment_MembersInjector.injectSource(teamTableFragment, teamTableSource());
        // A new HeaderSpinnersDelegate is created for every fragment, so spinner state is never
        // shared between fragment instances. The diamond lets the compiler infer the type argument
        // from the injector's parameter.
        TeamTableFragment_MembersInjector.injectSpinnersDelegate(teamTableFragment, new HeaderSpinnersDelegate<>());
        return teamTableFragment;
    }

    /**
     * Injects the hockey variant of the team table. Unlike TeamTableFragment, it takes no spinner
     * source and no spinner delegate, only the image loader and the table source.
     */
    private TeamTableHockeyFragment injectTeamTableHockeyFragment(TeamTableHockeyFragment teamTableHockeyFragment) {
        BaseFragment_MembersInjector.injectResources(teamTableHockeyFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(teamTableHockeyFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(teamTableHockeyFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(teamTableHockeyFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(teamTableHockeyFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(teamTableHockeyFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(teamTableHockeyFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(teamTableHockeyFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(teamTableHockeyFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(teamTableHockeyFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(teamTableHockeyFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(teamTableHockeyFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(teamTableHockeyFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(teamTableHockeyFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(teamTableHockeyFragment, this.provideSidebarStateProvider.get());
        TeamTableHockeyFragment_MembersInjector.injectImageLoader(teamTableHockeyFragment, this.imageLoaderProvider.get());
        TeamTableHockeyFragment_MembersInjector.injectSource(teamTableHockeyFragment, teamTableSource());
        return teamTableHockeyFragment;
    }

    /**
     * Injects a tournament statistics fragment. It adds a view model factory, an image loader and
     * a flag helper to the base members.
     */
    private TournamentStatFragment injectTournamentStatFragment(TournamentStatFragment tournamentStatFragment) {
        BaseFragment_MembersInjector.injectResources(tournamentStatFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(tournamentStatFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(tournamentStatFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(tournamentStatFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(tournamentStatFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(tournamentStatFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(tournamentStatFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(tournamentStatFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(tournamentStatFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(tournamentStatFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(tournamentStatFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(tournamentStatFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(tournamentStatFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(tournamentStatFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(tournamentStatFragment, this.provideSidebarStateProvider.get());
        TournamentStatFragment_MembersInjector.injectViewModelFactory(tournamentStatFragment, sportsViewModelFactory());
        TournamentStatFragment_MembersInjector.injectImageLoader(tournamentStatFragment, this.imageLoaderProvider.get());
        TournamentStatFragment_MembersInjector.injectFlagHelper(tournamentStatFragment, this.flagHelperProvider.get());
        return tournamentStatFragment;
    }

    /**
     * Injects a tournament calendar fragment. It mirrors injectTeamCalendarFragment, with the same
     * four subclass members set in the same order.
     */
    private TournamentCalendarFragment injectTournamentCalendarFragment(TournamentCalendarFragment tournamentCalendarFragment) {
        BaseFragment_MembersInjector.injectResources(tournamentCalendarFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(tournamentCalendarFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(tournamentCalendarFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(tournamentCalendarFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(tournamentCalendarFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(tournamentCalendarFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(tournamentCalendarFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(tournamentCalendarFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(tournamentCalendarFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(tournamentCalendarFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(tournamentCalendarFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(tournamentCalendarFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(tournamentCalendarFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(tournamentCalendarFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(tournamentCalendarFragment, this.provideSidebarStateProvider.get());
        TournamentCalendarFragment_MembersInjector.injectViewModelFactory(tournamentCalendarFragment, sportsViewModelFactory());
        TournamentCalendarFragment_MembersInjector.injectImageLoader(tournamentCalendarFragment, this.imageLoaderProvider.get());
        TournamentCalendarFragment_MembersInjector.injectFavoritesManager(tournamentCalendarFragment, this.favoritesManagerProvider.get());
        // As in the team calendar, the delegate comes from a fresh calendarDelegate() call for
        // each fragment.
        TournamentCalendarFragment_MembersInjector.injectCalendarDelegate(tournamentCalendarFragment, calendarDelegate());
        return tournamentCalendarFragment;
    }

  /**
   * Base activity members are filled first, then the TagActivity ones. Keep this order so that
   * anything the subclass setters touch from the base class is already set.
   */
  private TagActivity injectTagActivity(TagActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // Application config and functions config are read from appModule on each call, so a change in
    // the module shows up in activities injected afterwards.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences() is called per injection. Both activities and fragments go through this same
    // method.
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The app link handler comes from getApplinkHandler() and is requested again for every
    // activity and fragment.
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // The lifecycle subject is a ReplaySubject<Boolean>, so a late subscriber receives every
    // earlier state, not only the latest one.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // The tag repository comes from a local factory method, not a stored Provider. Each injection
    // therefore goes through that method again.
    TagActivity_MembersInjector.injectTagRepository(instance, tagRepository());
    TagActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TagActivity_MembersInjector.injectAssetHelper(instance, assetHelperProvider.get());
    TagActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    // This asks appModule for the application config a second time rather than reusing the value
    // from the base config call. The activity ends up with one shared object only if the module
    // returns the same instance each time.
    TagActivity_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    // The map of custom page providers is keyed by Long and built fresh for each activity, so two
    // TagActivity instances do not share this map object.
    TagActivity_MembersInjector.injectCustomPagesProviders(instance, mapOfLongAndTagCustomPagesProvider());
    return instance;
  }

  /**
   * This covers the same seventeen base activity members as injectTagActivity, in the same order.
   * Keep the two lists in step when a base member is added or removed.
   */
  private TeamActivity injectTeamActivity(TeamActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // A view model factory is built per injection here. TeamActivity, PlayerStatFragment,
    // PlayerCareerFragment, TournamentGroupStageFragment and TournamentTableFragment all call the
    // same method, so a change to it affects all five.
    TeamActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    TeamActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeamActivity_MembersInjector.injectAssetHelper(instance, assetHelperProvider.get());
    TeamActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    return instance;
  }

  /**
   * Fragments receive Resources, the ref watcher holder and the sidebar subject. Activities
   * receive none of these. In return, fragments do not receive the ads manager, session manager,
   * input method manager, lifecycle subject or app review manager.
   */
  private TournamentFeedFragment injectTournamentFeedFragment(
      TournamentFeedFragment instance) {
    // Resources come straight from coreModule on every call. Nothing here caches them, so the
    // module decides whether repeated calls share a value.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    // The ref watcher holder is requested from appModule on each fragment injection, not read from
    // a stored Provider.
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // The sidebar subject is a BehaviorSubject<Boolean>, so a subscriber gets the most recent
    // state as soon as it subscribes.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The data source provider and the favorites task manager come from local methods. The fields
    // dataSourceProvider and favoritesManagerProvider are different things: this fragment gets a
    // task manager, while activities get a FavoritesManager.
    TournamentFeedFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());
    TournamentFeedFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    TournamentFeedFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    TournamentFeedFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // TournamentFeedFragment receives favoritesTaskManager(). TagActivity and TeamActivity receive
    // FavoritesManager from favoritesManagerProvider, which is a different type.
    TournamentFeedFragment_MembersInjector.injectFavManager(instance, favoritesTaskManager());
    TournamentFeedFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
    TournamentFeedFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    // The runner factory and the teaser view tracker are both built per injection through local
    // methods.
    TournamentFeedFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    // factoryProvider2 supplies AdRequestMapBuilder.Factory. The fragment gets the factory itself,
    // not a builder, and creates builders when it needs them.
    TournamentFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    TournamentFeedFragment_MembersInjector.injectTeaserViewTracker(instance, teaserViewTracker());
    return instance;
  }

  /**
   * PlayerStatFragment adds only the view model factory on top of the base fragment members.
   */
  private PlayerStatFragment injectPlayerStatFragment(PlayerStatFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    PlayerStatFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * PlayerCareerFragment adds the view model factory and the image loader. The base members are
   * injected first.
   */
  private PlayerCareerFragment injectPlayerCareerFragment(PlayerCareerFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    PlayerCareerFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PlayerCareerFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  /**
   * The only extra member for the calendar fragment is its tournament config.
   */
  private UberTournamentCalendarFragment injectUberTournamentCalendarFragment(
      UberTournamentCalendarFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // This fragment receives the tournament config from appModule, and it is the only injection
    // target here that does. Its base members are the same as in the other fragments.
    UberTournamentCalendarFragment_MembersInjector.injectConfig(instance, AppModule_ProvideTournamentEtalonConfigFactory.provideTournamentEtalonConfig(appModule));
    return instance;
  }

  /**
   * The group stage fragment gets the image loader before the view model factory. The two do not
   * depend on each other, so this order carries no meaning.
   */
  private TournamentGroupStageFragment injectTournamentGroupStageFragment(
      TournamentGroupStageFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TournamentGroupStageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TournamentGroupStageFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * The table fragment adds only the view model factory.
   */
  private TournamentTableFragment injectTournamentTableFragment(TournamentTableFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TournamentTableFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Fills the BaseActivity members, then the PlayerActivity members, and returns the same instance
   * it was given.
   */
  private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // Config values come from the module on every call, not from a provider, so a module that
    // builds a new object per call gives each activity its own copy.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // Preferences, the app-link handler and the view-model factory come from helper methods
    // invoked once per injection, not from a stored provider.
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // The subclass fields go after the seventeen base fields. PlayerActivity also takes
    // AssetHelper, which TournamentActivity does not.
    PlayerActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PlayerActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PlayerActivity_MembersInjector.injectAssetHelper(instance, assetHelperProvider.get());
    PlayerActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    return instance;
  }

  /**
   * Same base sequence as PlayerActivity. In addition it takes the sidebar subject, which
   * PlayerActivity does not receive.
   */
  private TournamentActivity injectTournamentActivity(TournamentActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    TournamentActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    TournamentActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TournamentActivity_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    TournamentActivity_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    return instance;
  }

  /**
   * Besides the base members, the app-link handler is passed a second time through the subclass
   * injector, so this activity holds two references to it.
   */
  private FavouriteTagsActivity injectFavouriteTagsActivity(FavouriteTagsActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    FavouriteTagsActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    FavouriteTagsActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FavouriteTagsActivity_MembersInjector.injectFavouriteManager(instance, favoritesManagerProvider.get());
    // getApplinkHandler() is called again here. Whether this and the base-class call return the
    // same object depends on that method.
    FavouriteTagsActivity_MembersInjector.injectApplinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * MatchActivity takes the most subclass members: the chat delegate, repositories and ad-request
   * factory, along with a Provider for notification-hiding tasks.
   */
  private MatchActivity injectMatchActivity(MatchActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // Preferences are injected twice, once into the base field and once into the MatchActivity
    // field, each through its own appPreferences() call.
    MatchActivity_MembersInjector.injectAppPrefs(instance, appPreferences());
    MatchActivity_MembersInjector.injectChatDelegate(instance, chatDelegate());
    // The favourites member here comes from favoritesTaskManager(), not favoritesManagerProvider
    // as in the other activities, so changing one does not change the other.
    MatchActivity_MembersInjector.injectFavManager(instance, favoritesTaskManager());
    MatchActivity_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    // The provider is passed without get(), so the activity controls when and how often tasks are
    // created.
    MatchActivity_MembersInjector.injectHideNotificationTasks(instance, hideNotificationTaskProvider);
    MatchActivity_MembersInjector.injectMatchRepository(instance, matchRepository());
    MatchActivity_MembersInjector.injectCoefsRepository(instance, bookmakerCoefsRepository());
    MatchActivity_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    return instance;
  }

  /**
   * This covers activities typed as MvpActivityBase itself. PickMvpActivity repeats the same calls
   * in its own method and does not delegate here, so changes to the shared MVP members must be
   * made in both places.
   */
  private MvpActivityBase injectMvpActivityBase(MvpActivityBase instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // Passed as a Provider so the activity can obtain a fresh player-list task per request.
    MvpActivityBase_MembersInjector.injectPlayersTasks(instance, mvpAllPlayersTaskProvider);
    MvpActivityBase_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MvpActivityBase_MembersInjector.injectFactManager(instance, factManagerProvider.get());
    return instance;
  }

  /**
   * Order is BaseActivity, then MvpActivityBase, then PickMvpActivity, matching the class
   * hierarchy. Vote tasks come as a Provider for the same reason the player tasks do.
   */
  private PickMvpActivity injectPickMvpActivity(PickMvpActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    MvpActivityBase_MembersInjector.injectPlayersTasks(instance, mvpAllPlayersTaskProvider);
    MvpActivityBase_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MvpActivityBase_MembersInjector.injectFactManager(instance, factManagerProvider.get());
    PickMvpActivity_MembersInjector.injectVoteTasks(instance, mvpVoteTaskProvider);
    return instance;
  }

  /**
   * Fragment injection uses BaseFragment_MembersInjector, which takes a different set from the
   * activities. It adds Resources and the ref-watcher holder and also takes the sidebar subject,
   * but it has no session manager, ads manager, input method manager, lifecycle subject or review
   * manager.
   */
  private ZeroDataFragment injectZeroDataFragment(ZeroDataFragment instance) {
    // Resources come straight from the CoreModule on each call, so this component needs coreModule
    // set even though no activity method uses it.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    // The method and factory names with "Privide" are used as the module declares them. The value
    // is produced per call, with no provider field.
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
    return instance;
  }

    /**
     * Fills the fields of an existing BaseMatchFragment that a caller already created. Fields are
     * written in class-hierarchy order: BaseFragment members first, then ZeroDataFragment, then
     * BaseMatchFragment. A subclass injector below repeats this same prefix before adding its own
     * fields, so a new base-class dependency must be added to every method here. Returns the same
     * instance it was given.
     */
    private BaseMatchFragment injectBaseMatchFragment(BaseMatchFragment instance) {
        // Module-backed values such as resources, configs and the ref-watcher holder are fetched
        // by calling the module factory directly on every injection. Any caching or sharing comes
        // from the module method, not from a field in this component.
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        // appPreferences(), getApplinkHandler(), mvpVotingDelegate() and teamsMatchesDelegate()
        // are component methods. Whether they return a shared or a fresh object is decided inside
        // those methods.
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        // The sidebar subject is a BehaviorSubject, so a fragment that subscribes after injection
        // still receives the latest sidebar state.
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        return instance;
    }

    /**
     * Same base-class prefix as injectBaseMatchFragment, followed by the match set-up specific
     * fields. Any change to the prefix there must be mirrored here.
     */
    private MatchSetUpFragment injectMatchSetUpFragment(MatchSetUpFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        // Task dependencies are handed over as the Provider itself rather than a resolved
        // instance, so the fragment calls get() each time it needs a task. Whether each call
        // yields a new task depends on the task's binding, not on this method. Calling get() here
        // instead would pin one task object to the fragment for its whole life.
        MatchSetUpFragment_MembersInjector.injectMArrangementTasks(instance, matchArrangementTaskProvider);
        MatchSetUpFragment_MembersInjector.injectMMvpTasks(instance, mvpVotingAvailabilityTaskProvider);
        MatchSetUpFragment_MembersInjector.injectMPlayerPopUpTasks(instance, playerPopUpTaskProvider);
        MatchSetUpFragment_MembersInjector.injectMMvpPlayersTasks(instance, mvpPlayersTaskProvider);
        MatchSetUpFragment_MembersInjector.injectMLineUpTasks(instance, matchLineUpTaskProvider);
        // The MVP voting delegate is resolved once at injection time. The MVP tasks above stay as
        // providers.
        MatchSetUpFragment_MembersInjector.injectMMvpVotingDelegate(instance, mvpVotingDelegate());
        // The image loader is resolved once here, unlike the task providers next to it.
        MatchSetUpFragment_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * The fully qualified type name is used because it is not imported. This method covers the
     * chat fragment in the legacy match package, and the shared base-class prefix is repeated
     * before the chat-specific fields.
     */
    private ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment injectMatchChatFragment2(ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        // Both chat providers are passed unresolved, so fetching chat messages and sending one can
        // each obtain a task when the fragment needs it.
        ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment_MembersInjector.injectMChatTasks(instance, matchChatTaskProvider);
        ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchChatFragment_MembersInjector.injectMSendMessageTasks(instance, sendChatMessageTaskProvider);
        return instance;
    }

    /**
     * Match statistics fragment. Shared base-class prefix, then team-stat and team-match task
     * providers plus a delegate resolved once.
     */
    private MatchStatsFragment injectMatchStatsFragment(MatchStatsFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        MatchStatsFragment_MembersInjector.injectMTeamsStatTasks(instance, matchTeamsStatTaskProvider);
        MatchStatsFragment_MembersInjector.injectMTeamsMatchesTasks(instance, teamsMatchesTaskProvider);
        // Resolved once per fragment, while the two task sources above remain providers.
        MatchStatsFragment_MembersInjector.injectMMatchesDelegate(instance, teamsMatchesDelegate());
        return instance;
    }

    /**
     * Match videos fragment. Shared base-class prefix, then the video-specific fields.
     */
    private MatchVideosFragment injectMatchVideosFragment(MatchVideosFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        // The session manager is injected twice on this fragment: once through BaseMatchFragment
        // here and once through MatchVideosFragment's own field below. Each call performs its own
        // get(), so the two fields are the same object only when the binding returns a shared
        // instance.
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        MatchVideosFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MatchVideosFragment_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
        // Like and load video tasks stay as providers, so each request can obtain its own task.
        MatchVideosFragment_MembersInjector.injectMLikeVideoTasks(instance, likeVideoTaskProvider);
        MatchVideosFragment_MembersInjector.injectMLoadVideoTasks(instance, loadVideosTaskProvider);
        return instance;
    }

    /**
     * StatisticsFragment does not follow the BaseMatchFragment chain. After the BaseFragment
     * prefix it takes its categories manager through CategoriesFragment's injector, and it gets no
     * ZeroDataFragment or BaseMatchFragment fields. Changes to the match-fragment prefix do not
     * apply here.
     */
    private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        // This is the only categories-manager injection for this fragment. It targets the
        // CategoriesFragment field, not the BaseMatchFragment one.
        CategoriesFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        StatisticsFragment_MembersInjector.injectPopularItemsTasks(instance, popularItemsTaskProvider);
        StatisticsFragment_MembersInjector.injectItemsTasks(instance, statsItemsTaskProvider);
        // The fact manager reaches this fragment through its own injector, since it does not go
        // through ZeroDataFragment_MembersInjector.
        StatisticsFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        // The sport config comes straight from the app module factory on each injection, like the
        // other module-backed values.
        StatisticsFragment_MembersInjector.injectSportEtalonConfig(instance, AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule));
        return instance;
    }

    /**
     * This method builds MatchOnlineFragment in layers: the BaseFragment members first, then
     * ZeroDataFragment, then BaseMatchFragment, and finally the fragment's own members. Each layer
     * only assigns fields, so the order does not change the result. Keeping the base-to-leaf
     * layout makes it easy to compare against the other fragment injectors.
     */
    private MatchOnlineFragment injectMatchOnlineFragment(MatchOnlineFragment instance) {
        // Resources, the application config, the functions config and the ref-watcher holder come
        // straight from module factory calls, with no Provider fields. Each call asks the module
        // again rather than reading a cached Provider.
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        // appPreferences(), getApplinkHandler(), calendarDelegate() and the similar calls are
        // component methods, not Provider fields. Every inject method calls them again, so what a
        // screen gets depends on how those methods build their result.
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        // The sidebar subject is a BehaviorSubject, so every fragment that subscribes gets the
        // last sidebar state right away.
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        MatchOnlineFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MatchOnlineFragment_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
        MatchOnlineFragment_MembersInjector.injectFavoritesTaskManager(instance, favoritesTaskManager());
        MatchOnlineFragment_MembersInjector.injectCalendarManager(instance, calendarManager());
        MatchOnlineFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
        // The Provider itself is passed here, not a value from it. The fragment can call get()
        // each time it needs a vote task, so it never shares one task object across requests. A
        // change to a plain value would keep a single instance for the fragment's whole life.
        MatchOnlineFragment_MembersInjector.injectVoteTasks(instance, voteForTeamTaskProvider);
        // This is a Provider for the same reason as the vote tasks. The fragment pulls a fresh
        // state task on demand instead of holding one fixed instance.
        MatchOnlineFragment_MembersInjector.injectStateTasks(instance, matchOnlineStateTaskProvider);
        // The session manager is set a second time through the subclass's own injector.
        // BaseMatchFragment already got it above, so both fields end up holding the value from the
        // same provider.
        MatchOnlineFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        // The ShowAdHolder is likewise set in both BaseFragment and MatchOnlineFragment. Both
        // calls read the same provider, so the two fields receive the same binding.
        MatchOnlineFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        MatchOnlineFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
        return instance;
    }

    /**
     * MatchCenterPageFragment skips the BaseMatchFragment layer. It gets no session or categories
     * manager of its own, only the BaseFragment and ZeroDataFragment members plus its
     * page-specific view model, tasks and delegates.
     */
    private MatchCenterPageFragment injectMatchCenterPageFragment(MatchCenterPageFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        MatchCenterPageFragment_MembersInjector.injectMatchCenterPageViewModel(instance, matchCenterPageViewModel());
        // The three task kinds for the match center page are handed over as Providers. The page
        // can then start a new task per load, and the graph does not fix one task object at
        // injection time.
        MatchCenterPageFragment_MembersInjector.injectFavoriteMatchesTasks(instance, favoriteMatchesTaskProvider);
        MatchCenterPageFragment_MembersInjector.injectTournamentsTasks(instance, tournamentsTaskProvider);
        MatchCenterPageFragment_MembersInjector.injectMatchesTasks(instance, matchesTaskProvider);
        MatchCenterPageFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
        MatchCenterPageFragment_MembersInjector.injectDelegate(instance, matchCenterDelegate());
        return instance;
    }

    /**
     * The tournament table screen takes its info, load-table and build-table tasks as Providers.
     * Loading and building a table can then each use a new task instance.
     */
    private MatchTournamentFragment injectMatchTournamentFragment(MatchTournamentFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseMatchFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
        MatchTournamentFragment_MembersInjector.injectTournamentTasks(instance, tournamentInfoTaskProvider);
        MatchTournamentFragment_MembersInjector.injectLoadTableTasks(instance, loadTableTaskProvider);
        MatchTournamentFragment_MembersInjector.injectBuildTableTasks(instance, buildTableTaskProvider);
        MatchTournamentFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    private LegacyTournamentCalendarFragment injectLegacyTournamentCalendarFragment(LegacyTournamentCalendarFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        LegacyTournamentCalendarFragment_MembersInjector.injectCalendarTask(instance, tournamentCalendarTaskProvider);
        LegacyTournamentCalendarFragment_MembersInjector.injectDisabledMonthsTask(instance, tournamentDisabledMonthsTaskProvider);
        // The calendar Provider goes in twice, once as the calendar task and once as the general
        // task source. Both members are built from the same binding. If only one of these lines
        // were kept, the other member would be left unset.
        LegacyTournamentCalendarFragment_MembersInjector.injectTasks(instance, tournamentCalendarTaskProvider);
        LegacyTournamentCalendarFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());
        // The member here is named favManager, but it receives favoritesTaskManager(), not
        // favoritesManagerProvider. MatchOnlineFragment takes both of these separately. Swapping
        // them would change which object this fragment talks to.
        LegacyTournamentCalendarFragment_MembersInjector.injectFavManager(instance, favoritesTaskManager());
        return instance;
    }

    /**
     * The World Cup group stage fragment shares the load-table and build-table Providers with
     * MatchTournamentFragment. Both screens draw tasks from the same bindings.
     */
    private TournamentGroupStageWCFragment injectTournamentGroupStageWCFragment(TournamentGroupStageWCFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        ZeroDataFragment_MembersInjector.injectFactManager(instance, factManagerProvider.get());
        TournamentGroupStageWCFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TournamentGroupStageWCFragment_MembersInjector.injectLoadTableTasks(instance, loadTableTaskProvider);
        TournamentGroupStageWCFragment_MembersInjector.injectBuildTableTasks(instance, buildTableTaskProvider);
        return instance;
    }

    /**
     * The bottom sheet dialog is not a BaseFragment. It gets only analytics and a locale holder,
     * so none of the common fragment members are set on it.
     */
    private MatchOnlineBottomSheetDialog injectMatchOnlineBottomSheetDialog(MatchOnlineBottomSheetDialog instance) {
        MatchOnlineBottomSheetDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        MatchOnlineBottomSheetDialog_MembersInjector.injectLocaleHolder(instance, iLocaleHolder());
        return instance;
    }

    /**
     * The activity injector sets the BaseActivity members, which differ from the fragment set. It
     * also takes the AdsManager, the InputMethodManager, the lifecycle ReplaySubject and the
     * AppReviewManager, and it leaves out resources, the ref-watcher holder and the sidebar
     * subject.
     */
    private FeedCommentsActivity injectFeedCommentsActivity(FeedCommentsActivity instance) {
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
        // This is a ReplaySubject, so a subscriber that joins late still sees the earlier
        // lifecycle Boolean values, not only the latest one.
        BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
        BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
        return instance;
    }

  /**
   * Base activity members are written first and the NewCommentActivity members after them. The
   * sequence of base members here is repeated in every activity injector below, so a new base
   * dependency has to be added to each of them.
   */
  private NewCommentActivity injectNewCommentActivity(NewCommentActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // Config is taken straight from the module factory on every call rather than through a cached
    // provider, so each injection gets whatever provideApplicationConfig returns at that moment.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences(), getApplinkHandler() and similar helper calls are made once per injection.
    // Their values are not kept in fields of this component.
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // This is a ReplaySubject of Boolean, so a subscriber that attaches late still receives the
    // lifecycle values that were already emitted.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    NewCommentActivity_MembersInjector.injectCommentsSource(instance, commentsSource());
    NewCommentActivity_MembersInjector.injectRecommenderHelper(instance, recommenderHelperProvider.get());
    return instance;
  }

  /**
   * CommentsTreeActivity gets the full base activity set plus a view model factory, the image
   * loader, and the reply and rate delegates. The delegates come from helper calls, so they are
   * built separately for each injection.
   */
  private CommentsTreeActivity injectCommentsTreeActivity(CommentsTreeActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    CommentsTreeActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    CommentsTreeActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CommentsTreeActivity_MembersInjector.injectCommentsReplyDelegate(instance, commentsReplyDelegate());
    CommentsTreeActivity_MembersInjector.injectRateDelegate(instance, rateDelegate());
    return instance;
  }

  /**
   * Fragments use their own base injector, which differs from the activity one. It adds resources,
   * a ref watcher holder and the sidebar subject, and it leaves out the ads manager, session
   * manager, input method manager and lifecycle subject.
   */
  private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // The sidebar state is a BehaviorSubject, so a newly attached fragment sees the latest sidebar
    // value at once.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The provider itself is injected rather than a single task, so the fragment can call get()
    // for each rating it performs. Whether each call yields a new RateCommentTask depends on how
    // that provider is scoped.
    CommentsFragment_MembersInjector.injectCommentRateTasks(instance, rateCommentTaskProvider);
    CommentsFragment_MembersInjector.injectComplainDelegate(instance, commentDelegate());
    CommentsFragment_MembersInjector.injectCommentsReplyDelegate(instance, commentsReplyDelegate());
    CommentsFragment_MembersInjector.injectLocalCommentsManager(instance, provideLocalCommentManagerProvider.get());
    CommentsFragment_MembersInjector.injectCommentsSource(instance, commentsSource());
    CommentsFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    CommentsFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    CommentsFragment_MembersInjector.injectUiPreferences(instance, uIPreferencesProvider.get());
    // DoubleCheck.lazy wraps the provider, so the blacklist delegate is not built until the
    // fragment first calls get() on it. After that first call, the same instance is returned to
    // this fragment.
    CommentsFragment_MembersInjector.injectBlacklistDelegate(instance, DoubleCheck.lazy(commentsBlacklistDelegateProvider));
    CommentsFragment_MembersInjector.injectBlacklistTracker(instance, commentsBlacklistTracker());
    CommentsFragment_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  /**
   * NewCommentFragment and ReplyCommentFragment receive the same set of members: the base fragment
   * set plus a send comment delegate and a URL open resolver.
   */
  private NewCommentFragment injectNewCommentFragment(NewCommentFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    NewCommentFragment_MembersInjector.injectDelegate(instance, sendCommentDelegate());
    NewCommentFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    return instance;
  }

  private ReplyCommentFragment injectReplyCommentFragment(ReplyCommentFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    ReplyCommentFragment_MembersInjector.injectDelegate(instance, sendCommentDelegate());
    ReplyCommentFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    return instance;
  }

  /**
   * The broadcast receiver only gets config and analytics from its base injector, plus a send
   * comment delegate so it can post a reply straight from the notification.
   */
  private PushDirectReplyCommentHandler injectPushDirectReplyCommentHandler(PushDirectReplyCommentHandler instance) {
    BaseBroadcastReceiver_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseBroadcastReceiver_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PushDirectReplyCommentHandler_MembersInjector.injectSendCommentDelegate(instance, sendCommentDelegate());
    return instance;
  }

  /**
   * The view holder has no base injector. Only config and the app review manager are written into
   * it.
   */
  private CommentAppReviewViewHolder injectCommentAppReviewViewHolder(CommentAppReviewViewHolder instance) {
    CommentAppReviewViewHolder_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    CommentAppReviewViewHolder_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  private StatusActivity injectStatusActivity(StatusActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // The status loading state subject is a BehaviorSubject, so the activity receives the current
    // loading state as soon as it subscribes.
    StatusActivity_MembersInjector.injectStatusesSource(instance, statusesSource());
    StatusActivity_MembersInjector.injectStatusStateSubject(instance, provideStatusStateProvider.get());
    return instance;
  }

  /**
   * NewStatusActivity gets only the base activity members. Nothing specific to this screen is
   * injected here.
   */
  private NewStatusActivity injectNewStatusActivity(NewStatusActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    return instance;
  }

  /**
   * Sets BaseFragment fields, then StatusFragment fields. Each Provider.get() runs at injection
   * time, so a provider that is not scoped yields a new object per fragment. Scoped ones,
   * typically those held by DoubleCheck, yield one shared object.
   */
  private StatusFragment injectStatusFragment(StatusFragment instance) {
    // Module methods such as provideResources are called directly on every injection rather than
    // through a stored Provider. The module decides whether each call returns a new object or a
    // shared one.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // The sidebar BehaviorSubject comes from a provider, so every fragment shares it only if that
    // provider is scoped. Otherwise each fragment gets its own subject and sees no other screen's
    // state.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    StatusFragment_MembersInjector.injectStatusSource(instance, statusesSource());
    StatusFragment_MembersInjector.injectCommentsSource(instance, commentsSource());
    StatusFragment_MembersInjector.injectLocalCommentsManager(instance, provideLocalCommentManagerProvider.get());
    StatusFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    StatusFragment_MembersInjector.injectRateDelegate(instance, rateDelegate());
    StatusFragment_MembersInjector.injectCommentsReplyDelegate(instance, commentsReplyDelegate());
    StatusFragment_MembersInjector.injectRepostDelegate(instance, statusRepostDelegate());
    StatusFragment_MembersInjector.injectFriendsManager(instance, statusFriendsManagerProvider.get());
    StatusFragment_MembersInjector.injectFriendsDelegate(instance, statusFriendsDelegate());
    StatusFragment_MembersInjector.injectComplainDelegate(instance, commentDelegate());
    // DoubleCheck.lazy wraps the provider so the blacklist delegate is built only on the first
    // get() of the Lazy. That Lazy then returns the same object for this fragment. Passing
    // commentsBlacklistDelegateProvider.get() here would build it eagerly on every injection.
    StatusFragment_MembersInjector.injectBlacklistDelegate(instance, DoubleCheck.lazy(commentsBlacklistDelegateProvider));
    StatusFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    StatusFragment_MembersInjector.injectBlacklistTracker(instance, commentsBlacklistTracker());
    // The status-loading BehaviorSubject follows the same rule: screens see one loading state only
    // if provideStatusStateProvider hands out a single instance.
    StatusFragment_MembersInjector.injectStatusState(instance, provideStatusStateProvider.get());
    return instance;
  }

  /**
   * Sets only the BaseFragment members plus a statuses source. statusesSource() is a factory
   * method on this component and is called afresh for each injection.
   */
  private RightNowFragment injectRightNowFragment(RightNowFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    RightNowFragment_MembersInjector.injectStatusesSource(instance, statusesSource());
    return instance;
  }

  /**
   * Sets BaseFragment members, then the statuses source, the posted-status subject and the
   * new-status delegate.
   */
  private NewStatusFrament injectNewStatusFrament(NewStatusFrament instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    NewStatusFrament_MembersInjector.injectStatusesSource(instance, statusesSource());
    // A status posted here reaches StatusesListFragment only when both get the same
    // PublishSubject, which needs providePostedStatusSubjectProvider to be scoped. A
    // PublishSubject also drops items emitted before a list subscribes.
    NewStatusFrament_MembersInjector.injectPostedStatusSubject(instance, providePostedStatusSubjectProvider.get());
    NewStatusFrament_MembersInjector.injectNewStatusDelegate(instance, newStatusDelegate());
    return instance;
  }

  /**
   * StatusTabsFragment declares no injected members of its own, so only the BaseFragment fields
   * are set.
   */
  private StatusTabsFragment injectStatusTabsFragment(StatusTabsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    return instance;
  }

  /**
   * Sets BaseFragment members, then the list's own dependencies. It shares several factory-built
   * helpers with StatusFragment, such as urlOpenResolver(), rateDelegate() and
   * statusRepostDelegate(). Each call here creates objects for this fragment unless those methods
   * return stored instances.
   */
  private StatusesListFragment injectStatusesListFragment(StatusesListFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    StatusesListFragment_MembersInjector.injectSource(instance, statusesSource());
    StatusesListFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    StatusesListFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    StatusesListFragment_MembersInjector.injectRateDelegate(instance, rateDelegate());
    StatusesListFragment_MembersInjector.injectRepostDelegate(instance, statusRepostDelegate());
    StatusesListFragment_MembersInjector.injectFriendsManager(instance, statusFriendsManagerProvider.get());
    StatusesListFragment_MembersInjector.injectFriendsDelegate(instance, statusFriendsDelegate());
    // This is the receiving side of the posted-status stream written by NewStatusFrament.
    StatusesListFragment_MembersInjector.injectPostedStatusSubject(instance, providePostedStatusSubjectProvider.get());
    return instance;
  }

  /**
   * Activities use BaseActivity_MembersInjector. It has a different member set from fragments: it
   * adds ads, session, input-method, lifecycle and app-review members, and it has no resources,
   * ref-watcher or sidebar injection.
   */
  private ContentActivity injectContentActivity(ContentActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // The lifecycle ReplaySubject re-emits its buffered Boolean values to every late subscriber.
    // If the provider is scoped, all activities share one buffer.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // dataSourceProvider() is a component method and is distinct from the dataSourceProvider
    // field. The field holds the Provider, and the method builds the value injected here.
    ContentActivity_MembersInjector.injectSourceProvider(instance, dataSourceProvider());
    ContentActivity_MembersInjector.injectFeedApi(instance, provideFeedApiProvider.get());
    ContentActivity_MembersInjector.injectRateDelegate(instance, rateDelegate());
    ContentActivity_MembersInjector.injectLocaleHolder(instance, iLocaleHolder());
    // The content-fragment factory comes from a static module method with no module instance. A
    // new factory is made for every activity.
    ContentActivity_MembersInjector.injectContentFragmentFactory(instance, ExtendedFeedModule_ProvideContentFragmentFactoryFactory.provideContentFragmentFactory());
    ContentActivity_MembersInjector.injectRecommenderHelper(instance, recommenderHelperProvider.get());
    ContentActivity_MembersInjector.injectNewsSwipeOnboardingRemoteConfig(instance, newsSwipeOnboardingABRemoteConfigProvider.get());
    // appPreferences() is injected twice, once through BaseActivity and once as ContentActivity's
    // own field. With a non-shared binding, those two fields may hold different objects.
    ContentActivity_MembersInjector.injectAppPrefs(instance, appPreferences());
    return instance;
  }

  /**
   * Sets the shared BaseActivity members plus a user-agent value that is computed on each
   * injection.
   */
  private UrlVideoActivity injectUrlVideoActivity(UrlVideoActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    UrlVideoActivity_MembersInjector.injectUserAgent(instance, userAgent());
    return instance;
  }

	private NewsFragment injectNewsFragment(NewsFragment instance) {
		// Resources, application config, functions config, the ref watcher holder and context come
		// from calls on the module object itself, with no cached Provider. Any reuse of one value
		// across fragments rests on the module method, not on this class.
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		// appPreferences(), getApplinkHandler() and the other helper methods are called once for
		// each injection. A second call for the same fragment can return a separate object unless
		// the helper caches it.
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		return instance;
	}

	/**
	 * Base members are set first, then BlogFragment's own auth manager. authManagerProvider.get()
	 * is called twice here, once through the base injector and once through
	 * BlogFragment_MembersInjector. The two fields hold the same object only if that provider
	 * returns a single shared instance.
	 */
	private BlogFragment injectBlogFragment(BlogFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		BlogFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		return instance;
	}

	/**
	 * Base members are set first, then the tag-feed members: router, UI prefs, image loader, data
	 * source, content runner factory, categories, ad request builder factory and teaser view
	 * tracker. No step reads another field that is set here, so moving these lines does not change
	 * the result.
	 */
	private TagFeedFragment injectTagFeedFragment(TagFeedFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		TagFeedFragment_MembersInjector.injectRouter(instance,
				mainRouterProvider.get());
		TagFeedFragment_MembersInjector.injectUiPrefs(instance,
				uIPreferencesProvider.get());
		TagFeedFragment_MembersInjector.injectImageLoader(instance,
				imageLoaderProvider.get());
		// dataSourceProvider() is a method, not the dataSourceProvider field. The field is a
		// Provider<DataSourceProvider>, while the method returns the value handed to the fragment.
		TagFeedFragment_MembersInjector.injectDataSourceProvider(instance,
				dataSourceProvider());
		TagFeedFragment_MembersInjector.injectRunnerFactory(instance,
				feedContentIContentRunnerFactory());
		TagFeedFragment_MembersInjector.injectCategoriesManager(instance,
				categoriesManagerProvider.get());
		TagFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance,
				factoryProvider2.get());
		TagFeedFragment_MembersInjector.injectTeaserViewTracker(instance,
				teaserViewTracker());
		return instance;
	}

	/**
	 * BlogsFragment and ArticlesFragment get only the base-fragment members, the same as
	 * NewsFragment.
	 */
	private BlogsFragment injectBlogsFragment(BlogsFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		return instance;
	}

	private ArticlesFragment injectArticlesFragment(ArticlesFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		return instance;
	}

	/**
	 * The app-link handler is written twice. The base injector sets one copy and
	 * NewsListFragment_MembersInjector sets another, each from its own getApplinkHandler() call,
	 * so the two fields may hold different objects. Removing either line leaves that field null.
	 */
	private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		// The bookmaker runner factory, view model and widget item builder each come from a new
		// helper call. Every list fragment gets its own result unless those helpers share one.
		NewsListFragment_MembersInjector.injectBookmakerRunnerFactory(instance,
				bookmakerInAppRunnerIRunnerFactory());
		NewsListFragment_MembersInjector.injectBookmakerViewModel(instance,
				bookmakerBonusViewModel());
		NewsListFragment_MembersInjector.injectBookmakerWidgetItemBuilder(instance,
				bookmakerWidgetItemBuilder());
		NewsListFragment_MembersInjector.injectImageLoader(instance,
				imageLoaderProvider.get());
		NewsListFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		NewsListFragment_MembersInjector.injectRouter(instance,
				mainRouterProvider.get());
		NewsListFragment_MembersInjector.injectUiPrefs(instance,
				uIPreferencesProvider.get());
		NewsListFragment_MembersInjector.injectDataSourceProvider(instance,
				dataSourceProvider());
		NewsListFragment_MembersInjector.injectCategoriesManager(instance,
				categoriesManagerProvider.get());
		NewsListFragment_MembersInjector.injectRunnerFactory(instance,
				feedContentIContentRunnerFactory());
		NewsListFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance,
				factoryProvider2.get());
		// The content URL helper goes only to the list fragments. TagFeedFragment is not given one
		// here.
		NewsListFragment_MembersInjector.injectContentUrlHelper(instance,
				contentUrlHelperProvider.get());
		return instance;
	}

	/**
	 * This is the same as the news list injection plus a teaser view tracker, and the members are
	 * set in a slightly different order. As with news, the app-link handler is set on both the
	 * base field and the PostsListFragment field.
	 */
	private PostsListFragment injectPostsListFragment(PostsListFragment instance) {
		BaseFragment_MembersInjector.injectResources(instance,
				CoreModule_ProvideResourcesFactory.provideResources(
						coreModule));
		BaseFragment_MembersInjector.injectAnalytics(instance,
				analyticsProvider.get());
		BaseFragment_MembersInjector.injectRxAnalytics(instance,
				provideRxAnaliticsProvider.get());
		BaseFragment_MembersInjector.injectShowAd(instance,
				showAdHolderProvider.get());
		BaseFragment_MembersInjector.injectExecutor(instance,
				taskExecutorProvider.get());
		BaseFragment_MembersInjector.injectPushManager(instance,
				pushManagerProvider.get());
		BaseFragment_MembersInjector.injectAuthManager(instance,
				authManagerProvider.get());
		BaseFragment_MembersInjector.injectAppConfig(instance,
				AppModule_ProvideApplicationConfigFactory
						.provideApplicationConfig(appModule));
		BaseFragment_MembersInjector.injectFuncConfig(instance,
				AppModule_ProvideFunctionsConfigFactory
						.provideFunctionsConfig(appModule));
		BaseFragment_MembersInjector.injectEventManager(instance,
				provideEventManagerProvider.get());
		BaseFragment_MembersInjector.injectPreferences(instance,
				appPreferences());
		BaseFragment_MembersInjector.injectRefWatcherHolder(instance,
				AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(
						appModule));
		BaseFragment_MembersInjector.injectScreenCounter(instance,
				provideContentScreenCounterProvider.get());
		BaseFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		BaseFragment_MembersInjector.injectSidebarSubject(instance,
				provideSidebarStateProvider.get());
		PostsListFragment_MembersInjector.injectBookmakerRunnerFactory(instance,
				bookmakerInAppRunnerIRunnerFactory());
		PostsListFragment_MembersInjector.injectBookmakerViewModel(instance,
				bookmakerBonusViewModel());
		PostsListFragment_MembersInjector.injectBookmakerWidgetItemBuilder(instance,
				bookmakerWidgetItemBuilder());
		PostsListFragment_MembersInjector.injectAppLinkHandler(instance,
				getApplinkHandler());
		PostsListFragment_MembersInjector.injectRouter(instance,
				mainRouterProvider.get());
		PostsListFragment_MembersInjector.injectImageLoader(instance,
				imageLoaderProvider.get());
		PostsListFragment_MembersInjector.injectUiPrefs(instance,
				uIPreferencesProvider.get());
		PostsListFragment_MembersInjector.injectDataSourceProvider(instance,
				dataSourceProvider());
		PostsListFragment_MembersInjector.injectCategoriesManager(instance,
				categoriesManagerProvider.get());
		PostsListFragment_MembersInjector.injectRunnerFactory(instance,
				feedContentIContentRunnerFactory());
		PostsListFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance,
				factoryProvider2.get());
		PostsListFragment_MembersInjector.injectTeaserViewTracker(instance,
				teaserViewTracker());
		PostsListFragment_MembersInjector.injectContentUrlHelper(instance,
				contentUrlHelperProvider.get());
		return instance;
	}

	/**
	 * BookmarksSource is not a fragment and gets none of the base-fragment members. Gson, context,
	 * mapper, item builder and both bookmark subjects must all be in place before it adds or
	 * removes a bookmark.
	 */
	private BookmarksSource injectBookmarksSource(BookmarksSource instance) {
		BookmarksSource_MembersInjector.injectGson(instance,
				provideGsonProvider.get());
		BookmarksSource_MembersInjector.injectCtx(instance,
				CoreModule_ProvideContextFactory.provideContext(coreModule));
		// A new BookmarkMapper is made on every injection, so mapper state is never shared between
		// BookmarksSource instances.
		BookmarksSource_MembersInjector.injectMapper(instance,
				new BookmarkMapper());
		BookmarksSource_MembersInjector.injectFeedItemBuilder(instance,
				feedItemBuilder());
		// The subjects from these providers are what connect BookmarksSource to the screens that
		// react to bookmark changes. Passing new subjects here would cut those screens off from
		// bookmark events.
		BookmarksSource_MembersInjector.injectBookmarkAddedSubject(instance,
				bookmarkAddedSubjectProvider.get());
		BookmarksSource_MembersInjector.injectBookmarkRemovedSubject(instance,
				bookmarkRemovedSubjectProvider.get());
		return instance;
	}

  /**
   * Fills a BookmarksFragment. The fifteen BaseFragment_MembersInjector calls come first and
   * repeat unchanged in every inject method below, so any field added to BaseFragment needs its
   * line added to each of these methods. After them come the fields specific to BookmarksFragment.
   * Each call assigns one field and reads no other, so reordering these lines does not change the
   * result.
   */
  private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
    // Resources, application config, functions config and the ref watcher holder are read straight
    // from the module instances through static factory methods rather than through a Provider
    // field. As a result, each of these calls runs the module method again on every injection.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    // appPreferences(), getApplinkHandler() and similar no-argument calls are component methods
    // that build or fetch their value on each call. They are called once per injected field, so
    // one fragment may make the same call more than once.
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // Every fragment gets its value from provideSidebarStateProvider. Whether they share one
    // BehaviorSubject depends on that provider's scope. If it is scoped, a late subscriber
    // receives the last sidebar state right away, because that is how BehaviorSubject replays.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    BookmarksFragment_MembersInjector.injectSource(instance, bookmarksSource());
    BookmarksFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    BookmarksFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    BookmarksFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BookmarksFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    // The added and removed streams come from two separate providers with different element types.
    // An added bookmark carries a whole Item, while a removal carries only ItemParams, so
    // subscribers must not expect an Item when a bookmark is removed.
    BookmarksFragment_MembersInjector.injectBookmarkAddedSubject(instance, bookmarkAddedSubjectProvider.get());
    BookmarksFragment_MembersInjector.injectBookmarkRemovedSubject(instance, bookmarkRemovedSubjectProvider.get());
    return instance;
  }

  /**
   * Fills a FeedContentFragment. It receives an app-link handler twice: once through BaseFragment
   * and once through its own injector. Both come from separate getApplinkHandler() calls, so the
   * two fields are one object only if that method returns a shared instance.
   */
  private FeedContentFragment injectFeedContentFragment(FeedContentFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    FeedContentFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    FeedContentFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    FeedContentFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    FeedContentFragment_MembersInjector.injectUserAgent(instance, userAgent());
    FeedContentFragment_MembersInjector.injectRateDelegate(instance, rateDelegate());
    FeedContentFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedContentFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    FeedContentFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    FeedContentFragment_MembersInjector.injectBookmarksSource(instance, bookmarksSource());
    FeedContentFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    FeedContentFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    // factoryProvider2 and factoryProvider3 are the AdRequestMapBuilder.Factory and the
    // JsRetellTracker.Factory. The numbered names say nothing about their types, so check the
    // field declarations before swapping them.
    FeedContentFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    FeedContentFragment_MembersInjector.injectMatchSnippetNavigator(instance, matchSnippetNavigator());
    FeedContentFragment_MembersInjector.injectRetellTrackerFactory(instance, factoryProvider3.get());
    FeedContentFragment_MembersInjector.injectRecommenderHelper(instance, recommenderHelperProvider.get());
    return instance;
  }

  /**
   * Fills an ArticlesListFragment. It gets the app-link handler in two places, as
   * FeedContentFragment does, along with the bookmaker runner factory, view model and widget
   * builder, which no other fragment here receives.
   */
  private ArticlesListFragment injectArticlesListFragment(ArticlesListFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    ArticlesListFragment_MembersInjector.injectBookmakerRunnerFactory(instance, bookmakerInAppRunnerIRunnerFactory());
    ArticlesListFragment_MembersInjector.injectBookmakerViewModel(instance, bookmakerBonusViewModel());
    ArticlesListFragment_MembersInjector.injectBookmakerWidgetItemBuilder(instance, bookmakerWidgetItemBuilder());
    ArticlesListFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    ArticlesListFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    ArticlesListFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    ArticlesListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // This calls the dataSourceProvider() method, not the Provider<DataSourceProvider> field of
    // the same name. Java tells them apart only by the parentheses, so dropping them would pass a
    // javax.inject.Provider where a DataSourceProvider is expected.
    ArticlesListFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());
    ArticlesListFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    ArticlesListFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    ArticlesListFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    ArticlesListFragment_MembersInjector.injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    return instance;
  }

  /**
   * Fills a PollFragment. Apart from the shared BaseFragment fields, it needs only an image
   * loader, a view model factory and a URL resolver.
   */
  private PollFragment injectPollFragment(PollFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    PollFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PollFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    PollFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    return instance;
  }

  /**
   * Fills an IndexFeedFragment. This is the only fragment here that also receives the
   * SidebarSwitcherHolder, alongside the sidebar subject every fragment gets through BaseFragment.
   */
  private IndexFeedFragment injectIndexFeedFragment(IndexFeedFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    IndexFeedFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());
    IndexFeedFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    IndexFeedFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    IndexFeedFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    IndexFeedFragment_MembersInjector.injectUrlResolver(instance, urlOpenResolver());
    IndexFeedFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IndexFeedFragment_MembersInjector.injectSidebarSwitcherHolder(instance, sidebarSwitcherHolderProvider.get());
    IndexFeedFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());
    IndexFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(instance, factoryProvider2.get());
    IndexFeedFragment_MembersInjector.injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    return instance;
  }

  /**
   * Fills an IndexFeedWCFragment. It takes the seasons task as a Provider and a personal screen
   * state manager built per call by personalScreenStateManager().
   */
  private IndexFeedWCFragment injectIndexFeedWCFragment(IndexFeedWCFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // This passes the Provider itself, not a value from get(), so the fragment decides when and
    // how often it obtains a TournamentStatSeasonsTask. Each get() may yield a new task, depending
    // on how the provider was bound. Replacing it with tournamentStatSeasonsTaskProvider.get()
    // would change the injected field's type and break the matching injector signature.
    IndexFeedWCFragment_MembersInjector.injectSeasonsTasks(instance, tournamentStatSeasonsTaskProvider);
    IndexFeedWCFragment_MembersInjector.injectCategoriesManager(instance, categoriesManagerProvider.get());
    IndexFeedWCFragment_MembersInjector.injectPersonalStateManager(instance, personalScreenStateManager());
    return instance;
  }

    /**
     * Base fragment fields are filled first, then the subclass field. The order matters only if an
     * injector method reads fields set earlier.
     */
    private IndexVideoGalleryPageFragment injectIndexVideoGalleryPageFragment(IndexVideoGalleryPageFragment fragment) {
        IndexVideoGalleryPageFragment indexVideoGalleryPageFragment = fragment;
        BaseFragment_MembersInjector.injectResources(indexVideoGalleryPageFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(indexVideoGalleryPageFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(indexVideoGalleryPageFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(indexVideoGalleryPageFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(indexVideoGalleryPageFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(indexVideoGalleryPageFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(indexVideoGalleryPageFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(indexVideoGalleryPageFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(indexVideoGalleryPageFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(indexVideoGalleryPageFragment, this.provideEventManagerProvider.get());
        // appPreferences() is a method call, not a cached field, so it runs again for each
        // injection.
        BaseFragment_MembersInjector.injectPreferences(indexVideoGalleryPageFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(indexVideoGalleryPageFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(indexVideoGalleryPageFragment, this.provideContentScreenCounterProvider.get());
        // getApplinkHandler() is called per injection. Every fragment gets whatever that method
        // returns at that moment.
        BaseFragment_MembersInjector.injectAppLinkHandler(indexVideoGalleryPageFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(indexVideoGalleryPageFragment, this.provideSidebarStateProvider.get());
        // The only field specific to this gallery page is the locale holder. Everything above is
        // the shared base fragment set.
        IndexVideoGalleryPageFragment_MembersInjector.injectLocaleHolder(indexVideoGalleryPageFragment, iLocaleHolder());
        return indexVideoGalleryPageFragment;
    }

    /**
     * Same base fragment set as the other fragments, plus the favorites manager for the container.
     */
    private PersonalFeedContainerFragment injectPersonalFeedContainerFragment(PersonalFeedContainerFragment fragment) {
        PersonalFeedContainerFragment personalFeedContainerFragment = fragment;
        BaseFragment_MembersInjector.injectResources(personalFeedContainerFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(personalFeedContainerFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(personalFeedContainerFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(personalFeedContainerFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(personalFeedContainerFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(personalFeedContainerFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(personalFeedContainerFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(personalFeedContainerFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(personalFeedContainerFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(personalFeedContainerFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(personalFeedContainerFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(personalFeedContainerFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(personalFeedContainerFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(personalFeedContainerFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(personalFeedContainerFragment, this.provideSidebarStateProvider.get());
        PersonalFeedContainerFragment_MembersInjector.injectFavoritesManager(personalFeedContainerFragment, this.favoritesManagerProvider.get());
        return personalFeedContainerFragment;
    }

    /**
     * Receives the largest set of dependencies of any screen here. Several come from helper
     * methods, which are evaluated on every call.
     */
    private PersonalFeedFragment injectPersonalFeedFragment(PersonalFeedFragment fragment) {
        PersonalFeedFragment personalFeedFragment = fragment;
        BaseFragment_MembersInjector.injectResources(personalFeedFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(personalFeedFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(personalFeedFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(personalFeedFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(personalFeedFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(personalFeedFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(personalFeedFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(personalFeedFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(personalFeedFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(personalFeedFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(personalFeedFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(personalFeedFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(personalFeedFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(personalFeedFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(personalFeedFragment, this.provideSidebarStateProvider.get());
        // From here on, the fields belong to PersonalFeedFragment itself. They are set after the
        // base fields, so the subclass values are the last ones written.
        PersonalFeedFragment_MembersInjector.injectRouter(personalFeedFragment, this.mainRouterProvider.get());
        PersonalFeedFragment_MembersInjector.injectUiPrefs(personalFeedFragment, this.uIPreferencesProvider.get());
        PersonalFeedFragment_MembersInjector.injectImageLoader(personalFeedFragment, this.imageLoaderProvider.get());
        // The auth manager is also set through the base injector above. Both calls take it from
        // the same provider, so the two fields match whenever that provider returns a shared
        // instance.
        PersonalFeedFragment_MembersInjector.injectAuthManager(personalFeedFragment, this.authManagerProvider.get());
        PersonalFeedFragment_MembersInjector.injectLocaleHolder(personalFeedFragment, iLocaleHolder());
        PersonalFeedFragment_MembersInjector.injectUrlResolver(personalFeedFragment, urlOpenResolver());
        // The app link handler is fetched a second time here. If getApplinkHandler() builds a new
        // object on each call, the base and subclass fields hold different instances.
        PersonalFeedFragment_MembersInjector.injectAppLinkHandler(personalFeedFragment, getApplinkHandler());
        PersonalFeedFragment_MembersInjector.injectFavoritesManager(personalFeedFragment, this.favoritesManagerProvider.get());

        // dataSourceProvider() is a method call, not the dataSourceProvider field declared above.
        // The field is never read in these methods.
        PersonalFeedFragment_MembersInjector.injectDataSourceProvider(personalFeedFragment, dataSourceProvider());

        // A new runner factory, teaser tracker and delegates are requested on each injection.
        // Their lifetime follows the helper methods, not this component.
        PersonalFeedFragment_MembersInjector.injectRunnerFactory(personalFeedFragment, feedContentIContentRunnerFactory());
        PersonalFeedFragment_MembersInjector.injectAdRequestMapBuilderFactory(personalFeedFragment, this.factoryProvider2.get());
        PersonalFeedFragment_MembersInjector.injectTeaserViewTracker(personalFeedFragment, teaserViewTracker());
        PersonalFeedFragment_MembersInjector.injectRateDelegate(personalFeedFragment, rateDelegate());
        PersonalFeedFragment_MembersInjector.injectRepostDelegate(personalFeedFragment, statusRepostDelegate());
        // The friends manager comes from a provider, while the friends delegate on the next line
        // comes from a helper method. The two are resolved independently.
        PersonalFeedFragment_MembersInjector.injectFriendsManager(personalFeedFragment, this.statusFriendsManagerProvider.get());
        PersonalFeedFragment_MembersInjector.injectFriendsDelegate(personalFeedFragment, statusFriendsDelegate());
        return personalFeedFragment;
    }

    /**
     * Like the other fragments, with one extra app link handler field on the promo class. It is
     * filled by a separate getApplinkHandler() call.
     */
    private PersonalFeedPromoFragment injectPersonalFeedPromoFragment(PersonalFeedPromoFragment fragment) {
        PersonalFeedPromoFragment personalFeedPromoFragment = fragment;
        BaseFragment_MembersInjector.injectResources(personalFeedPromoFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(personalFeedPromoFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(personalFeedPromoFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(personalFeedPromoFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(personalFeedPromoFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(personalFeedPromoFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(personalFeedPromoFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(personalFeedPromoFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(personalFeedPromoFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(personalFeedPromoFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(personalFeedPromoFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(personalFeedPromoFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(personalFeedPromoFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(personalFeedPromoFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(personalFeedPromoFragment, this.provideSidebarStateProvider.get());
        PersonalFeedPromoFragment_MembersInjector.injectApplinkHandler(personalFeedPromoFragment, getApplinkHandler());
        return personalFeedPromoFragment;
    }

    /**
     * Tag search fragments get the BaseTagSearchFragment fields between the base fragment fields
     * and their own. This follows the class hierarchy from the top down.
     */
    private PersonalFeedTagSearchFragment injectPersonalFeedTagSearchFragment(PersonalFeedTagSearchFragment fragment) {
        PersonalFeedTagSearchFragment personalFeedTagSearchFragment = fragment;
        BaseFragment_MembersInjector.injectResources(personalFeedTagSearchFragment, CoreModule_ProvideResourcesFactory.provideResources(this.coreModule));
        BaseFragment_MembersInjector.injectAnalytics(personalFeedTagSearchFragment, this.analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(personalFeedTagSearchFragment, this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(personalFeedTagSearchFragment, this.showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(personalFeedTagSearchFragment, this.taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(personalFeedTagSearchFragment, this.pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(personalFeedTagSearchFragment, this.authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(personalFeedTagSearchFragment, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseFragment_MembersInjector.injectFuncConfig(personalFeedTagSearchFragment, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseFragment_MembersInjector.injectEventManager(personalFeedTagSearchFragment, this.provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(personalFeedTagSearchFragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(personalFeedTagSearchFragment, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(this.appModule));
        BaseFragment_MembersInjector.injectScreenCounter(personalFeedTagSearchFragment, this.provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(personalFeedTagSearchFragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(personalFeedTagSearchFragment, this.provideSidebarStateProvider.get());
        BaseTagSearchFragment_MembersInjector.injectFavoritesManager(personalFeedTagSearchFragment, this.favoritesManagerProvider.get());
        // tagManager() is evaluated per injection, like the other helper-method bindings.
        BaseTagSearchFragment_MembersInjector.injectTagManager(personalFeedTagSearchFragment, tagManager());
        // The app bar scrolling manager is given only to the tag search fragment among the screens
        // here.
        PersonalFeedTagSearchFragment_MembersInjector.injectAppBarScrollingManager(personalFeedTagSearchFragment, this.provideAppBarScrollingManagerProvider.get());
        return personalFeedTagSearchFragment;
    }

    /**
     * Activities use BaseActivity_MembersInjector, which has a different field set from fragments.
     * They get ads, session, input method, lifecycle and app review dependencies, but no
     * Resources, ref watcher or sidebar subject.
     */
    private TourActivity injectTourActivity(TourActivity activity) {
        TourActivity tourActivity = activity;
        BaseActivity_MembersInjector.injectAnalytics(tourActivity, this.analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(tourActivity, this.provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(tourActivity, this.showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(tourActivity, this.adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(tourActivity, this.taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(tourActivity, this.authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(tourActivity, this.pushManagerProvider.get());
        // For activities the application config goes through injectConfig, not injectAppConfig as
        // in fragments.
        BaseActivity_MembersInjector.injectConfig(tourActivity, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseActivity_MembersInjector.injectFuncConfig(tourActivity, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseActivity_MembersInjector.injectEventManager(tourActivity, this.provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(tourActivity, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(tourActivity, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppLinkHandler(tourActivity, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(tourActivity, this.provideContentScreenCounterProvider.get());
        // The input method manager comes from a provider. Injecting an activity therefore needs
        // that binding to be resolvable at that point.
        BaseActivity_MembersInjector.injectInputMethodManager(tourActivity, this.provideInputMethodManagerProvider.get());
        BaseActivity_MembersInjector.injectLifecycleSubject(tourActivity, this.provideLifecycleStateSubjectProvider.get());
        BaseActivity_MembersInjector.injectAppReviewManager(tourActivity, this.appReviewManagerProvider.get());
        // Only TourActivity gets the tour version manager. The other tour activities below do not.
        TourActivity_MembersInjector.injectTourVersionManager(tourActivity, this.tourVersionManagerProvider.get());
        return tourActivity;
    }

    /**
     * Base activity fields are set first, then TourActivityTournament's own push and session
     * manager fields.
     */
    private TourActivityTournament injectTourActivityTournament(TourActivityTournament tournament) {
        TourActivityTournament tourActivityTournament = tournament;
        BaseActivity_MembersInjector.injectAnalytics(tourActivityTournament, this.analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(tourActivityTournament, this.provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(tourActivityTournament, this.showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(tourActivityTournament, this.adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(tourActivityTournament, this.taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(tourActivityTournament, this.authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(tourActivityTournament, this.pushManagerProvider.get());
        BaseActivity_MembersInjector.injectConfig(tourActivityTournament, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseActivity_MembersInjector.injectFuncConfig(tourActivityTournament, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseActivity_MembersInjector.injectEventManager(tourActivityTournament, this.provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(tourActivityTournament, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(tourActivityTournament, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppLinkHandler(tourActivityTournament, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(tourActivityTournament, this.provideContentScreenCounterProvider.get());
        BaseActivity_MembersInjector.injectInputMethodManager(tourActivityTournament, this.provideInputMethodManagerProvider.get());
        BaseActivity_MembersInjector.injectLifecycleSubject(tourActivityTournament, this.provideLifecycleStateSubjectProvider.get());
        BaseActivity_MembersInjector.injectAppReviewManager(tourActivityTournament, this.appReviewManagerProvider.get());
        // The push manager and session manager were already set through the base injector. These
        // calls write the subclass fields from the same providers, so both hold the same object
        // only if the provider returns one.
        TourActivityTournament_MembersInjector.injectPushManager(tourActivityTournament, this.pushManagerProvider.get());
        TourActivityTournament_MembersInjector.injectSessionManager(tourActivityTournament, this.sessionManagerProvider.get());
        return tourActivityTournament;
    }

    /**
     * Only the base activity fields are set. TourVideoAuthActivity has no fields of its own to
     * fill here, so adding one requires a new call after the base set.
     */
    private TourVideoAuthActivity injectTourVideoAuthActivity(TourVideoAuthActivity activity) {
        TourVideoAuthActivity tourVideoAuthActivity = activity;
        BaseActivity_MembersInjector.injectAnalytics(tourVideoAuthActivity, this.analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(tourVideoAuthActivity, this.provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(tourVideoAuthActivity, this.showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(tourVideoAuthActivity, this.adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(tourVideoAuthActivity, this.taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(tourVideoAuthActivity, this.authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(tourVideoAuthActivity, this.pushManagerProvider.get());
        BaseActivity_MembersInjector.injectConfig(tourVideoAuthActivity, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(this.appModule));
        BaseActivity_MembersInjector.injectFuncConfig(tourVideoAuthActivity, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(this.appModule));
        BaseActivity_MembersInjector.injectEventManager(tourVideoAuthActivity, this.provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(tourVideoAuthActivity, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(tourVideoAuthActivity, this.sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppLinkHandler(tourVideoAuthActivity, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(tourVideoAuthActivity, this.provideContentScreenCounterProvider.get());
        BaseActivity_MembersInjector.injectInputMethodManager(tourVideoAuthActivity, this.provideInputMethodManagerProvider.get());
        BaseActivity_MembersInjector.injectLifecycleSubject(tourVideoAuthActivity, this.provideLifecycleStateSubjectProvider.get());
        // The app review manager is the last base field. Any subclass field must be injected after
        // it to keep the base-then-subclass order.
        BaseActivity_MembersInjector.injectAppReviewManager(tourVideoAuthActivity, this.appReviewManagerProvider.get());
        return tourVideoAuthActivity;
    }

  /**
   * Sets every base activity member first and then the view model factory; each value is fetched
   * fresh from its provider or factory method at the moment the activity is injected.
   */
  private NewTourActivity injectNewTourActivity(NewTourActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    // Config values are built by calling the module factory directly on every injection instead of
    // through a cached provider.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // The activity receives a ReplaySubject, so subscribers that attach after lifecycle events
    // still see the earlier states it holds.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    NewTourActivity_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * Base fragment members are set before the search fragment's own favorites and tag manager, so
   * nothing here depends on the fragment's fields being set in any other order.
   */
  private TourSearchFragment injectTourSearchFragment(TourSearchFragment instance) {
    // Resources are taken from the core module on each call rather than held in a provider field.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    // The ref watcher holder is produced by the app module each time a fragment is injected.
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // Fragments get a BehaviorSubject for sidebar state, so a new subscriber receives the latest
    // value at once.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TourSearchFragment_MembersInjector.injectFavoritesManager(instance, favoritesManagerProvider.get());
    TourSearchFragment_MembersInjector.injectTagManager(instance, tagManager());
    return instance;
  }

  /**
   * Push settings fragment; besides the base members it receives push preferences and a flags
   * tracker built by a component method.
   */
  private TourPushFragment injectTourPushFragment(TourPushFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The push manager is injected twice, once for the base fragment field and once for this
    // fragment's own field; both come from the same provider.
    TourPushFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    TourPushFragment_MembersInjector.injectPushPreferences(instance, providePushPreferencesProvider.get());
    TourPushFragment_MembersInjector.injectPushFlagsTracker(instance, pushFlagsTracker());
    return instance;
  }

  /**
   * Auth fragment; the only extra member is its own app link handler.
   */
  private TourAuthFragment injectTourAuthFragment(TourAuthFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The base injector already set the app link handler just above; this second call sets the
    // fragment's own field, and each call to getApplinkHandler() may yield a new instance.
    TourAuthFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * Video fragment; it adds a session manager and its own app link handler to the base members.
   */
  private TourVideoFragment injectTourVideoFragment(TourVideoFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TourVideoFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The fragment's own app link handler field is set separately from the base one injected
    // above.
    TourVideoFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * Teams fragment; it takes a data source, the tournament config, favorites, a team change
   * subject and app preferences.
   */
  private TourTeamsFragment injectTourTeamsFragment(TourTeamsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // Unlike the other fields, the data source comes from a component method, not a field
    // provider, so it may be built differently from the dataSourceProvider field.
    TourTeamsFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());
    // This fragment gets the tournament config from the app module rather than the base
    // application config, so the two config injections it receives can differ.
    TourTeamsFragment_MembersInjector.injectConfig(instance, AppModule_ProvideTournamentEtalonConfigFactory.provideTournamentEtalonConfig(appModule));
    TourTeamsFragment_MembersInjector.injectFavManager(instance, favoritesManagerProvider.get());
    // The subject is taken from a provider, so fragments that share it get the same stream only if
    // that provider returns one instance; a PublishSubject replays nothing to late subscribers.
    TourTeamsFragment_MembersInjector.injectTeamItemBehaviorSubject(instance, provideChangeTeamSubjectProvider.get());
    // App preferences are injected both here and through the base injector, each by a separate
    // call to appPreferences().
    TourTeamsFragment_MembersInjector.injectAppPrefs(instance, appPreferences());
    return instance;
  }

  /**
   * Tournament auth fragment; it adds a session manager and its own app link handler.
   */
  private TourAuthTournamentFragment injectTourAuthTournamentFragment(TourAuthTournamentFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    TourAuthTournamentFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The fragment's own app link handler field is set separately from the base one injected
    // above.
    TourAuthTournamentFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    return instance;
  }

  /**
   * Tournament push fragment; unlike the plain push fragment it gets no push flags tracker.
   */
  private TourPushTournamentFragment injectTourPushTournamentFragment(
      TourPushTournamentFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The push manager goes into both the base fragment field and this fragment's field, from the
    // same provider as the base injection.
    TourPushTournamentFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    TourPushTournamentFragment_MembersInjector.injectPushPreferences(instance, providePushPreferencesProvider.get());
    return instance;
  }

    /**
     * Fills the shared BaseFragment fields first, then the one field of this subclass, and returns
     * the same instance it was given. Keep base fields ahead of subclass fields so each type's
     * fields are written in one block.
     */
    private TourHelloFragment injectTourHelloFragment(TourHelloFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        // The qualified DaggerAppComponent.this reads the same field as the unqualified form used
        // on the surrounding lines.
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        // Config objects come from the module's static factory on each call rather than from a
        // Provider field, so every injection asks the module again.
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        // The auth manager is set here a second time through the subclass injector, with its own
        // get() call. Whether both fields hold the same object depends on how authManagerProvider
        // is scoped.
        TourHelloFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
    }

    /**
     * Same base-field sequence as the other BaseFragment screens, plus a view-model factory and an
     * image loader for this fragment.
     */
    private TourFavoritesFragment injectTourFavoritesFragment(TourFavoritesFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        // A fresh sportsViewModelFactory() call is made per injection. Nothing here shares one
        // factory across fragments.
        TourFavoritesFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
        TourFavoritesFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Mirrors injectTourFavoritesFragment: identical base fields and the same two subclass fields,
     * each taken by its own call.
     */
    private TourFavoritesSearchFragment injectTourFavoritesSearchFragment(TourFavoritesSearchFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        TourFavoritesSearchFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
        TourFavoritesSearchFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    /**
     * Base fields plus only a view-model factory. This screen receives no image loader or auth
     * manager beyond the one set in the base block.
     */
    private TourNewPushFragment injectTourNewPushFragment(TourNewPushFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        TourNewPushFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
        return instance;
    }

    /**
     * Besides the base block, this fragment takes a URL resolver, its own app link handler and its
     * own auth manager. Each of these is fetched again instead of reusing the values passed to the
     * base injector a few lines earlier.
     */
    private TourNewAuthFragment injectTourNewAuthFragment(TourNewAuthFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        TourNewAuthFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
        TourNewAuthFragment_MembersInjector.injectUrlOpenResolver(instance, urlOpenResolver());
        // getApplinkHandler() is called again here, separately from the base-field call above.
        // Both fields get whatever that method returns on each call.
        TourNewAuthFragment_MembersInjector.injectApplinkHandler(instance, getApplinkHandler());
        TourNewAuthFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        return instance;
    }

    /**
     * Only the tour version manager is injected. No BaseFragment fields are set, so this dialog
     * must not read resources, analytics or any other base field through injection. If its type is
     * changed to extend BaseFragment, the base calls have to be added here too.
     */
    private TourVersionDialogFragment injectTourVersionDialogFragment(TourVersionDialogFragment instance) {
        TourVersionDialogFragment_MembersInjector.injectTourVersionManager(instance, tourVersionManagerProvider.get());
        return instance;
    }

    /**
     * Only a view-model factory and analytics are set; the BaseFragment block is skipped, as for
     * the version dialog. Analytics comes from the same provider the fragments use.
     */
    private TourPushHelpDialogFragment injectTourPushHelpDialogFragment(TourPushHelpDialogFragment instance) {
        TourPushHelpDialogFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
        TourPushHelpDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        return instance;
    }

    /**
     * Activities use the BaseActivity injector, whose field set differs from fragments. It adds
     * ads manager, session manager, input method manager, lifecycle subject and app review
     * manager. It leaves out resources, the ref-watcher holder and the sidebar subject.
     */
    private PlayoffActivity injectPlayoffActivity(PlayoffActivity instance) {
        BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        // The activity injector calls this method injectConfig where the fragment injector uses
        // injectAppConfig. Both receive the same module-built application config.
        BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
        // The lifecycle subject is a ReplaySubject<Boolean>, so a subscriber receives the states
        // already emitted, not only later ones. The sidebar subject used by fragments is a
        // BehaviorSubject, which replays only the latest value.
        BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
        BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
        return instance;
    }

    /**
     * Base fields plus a playoff repository obtained from playoffRepository() on each injection.
     */
    private PlayoffFragment injectPlayoffFragment(PlayoffFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        PlayoffFragment_MembersInjector.injectRepository(instance, playoffRepository());
        return instance;
    }

    /**
     * Base fields plus an image loader and a second app link handler field for this subclass. As
     * in the auth fragment, the handler is fetched twice with separate calls.
     */
    private PlayoffStageFragment injectPlayoffStageFragment(PlayoffStageFragment instance) {
        BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(instance, DaggerAppComponent.this.provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
        PlayoffStageFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PlayoffStageFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
        return instance;
    }

    /**
     * Fields declared on the base activity are set before the subclass's own fields, matching the
     * class hierarchy. A subclass field setter may therefore assume the base fields are present.
     * Call this before the activity reads any injected field, because until it runs every field is
     * still null.
     */
    private MatchSeriesActivity injectMatchSeriesActivity(MatchSeriesActivity activity) {
        BaseActivity_MembersInjector.injectAnalytics(activity, analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(activity, provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(activity, showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(activity, taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(activity, authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(activity, pushManagerProvider.get());
        // Both config values come straight from appModule on every injection. There is no cached
        // Provider for them, so a module method with side effects would run once per screen.
        BaseActivity_MembersInjector.injectConfig(activity,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseActivity_MembersInjector.injectFuncConfig(activity,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseActivity_MembersInjector.injectEventManager(activity, provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(activity, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(activity, sessionManagerProvider.get());
        // getApplinkHandler() is a component method, not a Provider field. Each call may build or
        // return a handler according to that method's own logic.
        BaseActivity_MembersInjector.injectAppLinkHandler(activity, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(activity, provideContentScreenCounterProvider.get());
        BaseActivity_MembersInjector.injectInputMethodManager(activity, provideInputMethodManagerProvider.get());
        // The lifecycle subject is a ReplaySubject, so subscribers receive past emissions as well
        // as later ones. If the provider is unscoped, each activity gets its own stream; if it is
        // scoped, all activities share one history.
        BaseActivity_MembersInjector.injectLifecycleSubject(activity, provideLifecycleStateSubjectProvider.get());
        BaseActivity_MembersInjector.injectAppReviewManager(activity, appReviewManagerProvider.get());
        MatchSeriesActivity_MembersInjector.injectImageLoader(activity, imageLoaderProvider.get());
        return activity;
    }

    /**
     * Base fragment fields first, then the notification list's own four fields. Resources come
     * from coreModule directly, so the fragment can use them without an attached context.
     */
    private NotificationListFragment injectNotificationListFragment(NotificationListFragment fragment) {
        BaseFragment_MembersInjector.injectResources(fragment,
                CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(fragment, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(fragment, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(fragment, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(fragment, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(fragment, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(fragment,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(fragment, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(fragment, appPreferences());
        // The ref-watcher holder comes from appModule on every call with no Provider cache.
        BaseFragment_MembersInjector.injectRefWatcherHolder(fragment,
                AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(fragment, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        // The sidebar state is a BehaviorSubject, so a new subscriber first receives the latest
        // value. Sharing it across fragments depends on how provideSidebarStateProvider is scoped.
        BaseFragment_MembersInjector.injectSidebarSubject(fragment, provideSidebarStateProvider.get());
        NotificationListFragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        // markReadButtonDelegate(), sportsViewModelFactory() and friendsDelegate() are component
        // methods called once per injection. Their results are not stored on the component here.
        NotificationListFragment_MembersInjector.injectButtonDelegate(fragment, markReadButtonDelegate());
        NotificationListFragment_MembersInjector.injectViewModelFactory(fragment, sportsViewModelFactory());
        NotificationListFragment_MembersInjector.injectFriendsDelegate(fragment, friendsDelegate());
        return fragment;
    }

    /**
     * Same base sequence as the other fragments, then three fragment-specific fields.
     */
    private AuthNotificationFragment injectAuthNotificationFragment(AuthNotificationFragment fragment) {
        BaseFragment_MembersInjector.injectResources(fragment,
                CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(fragment, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(fragment, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(fragment, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(fragment, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(fragment, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(fragment,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(fragment, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(fragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(fragment,
                AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(fragment, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(fragment, provideSidebarStateProvider.get());
        AuthNotificationFragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        // The app link handler is set twice: once on the base field and once on this fragment's
        // own field. getApplinkHandler() is called separately for each, so the two fields hold the
        // same object only if that method returns a shared instance.
        AuthNotificationFragment_MembersInjector.injectApplinkHandler(fragment, getApplinkHandler());
        AuthNotificationFragment_MembersInjector.injectBadgeDelegate(fragment, provideBadgeDelegateProvider.get());
        return fragment;
    }

    /**
     * Only base fragment fields are set. The container declares no injected fields of its own, so
     * this method is the base sequence alone.
     */
    private NotificationContainerFragment injectNotificationContainerFragment(NotificationContainerFragment fragment) {
        BaseFragment_MembersInjector.injectResources(fragment,
                CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(fragment, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(fragment, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(fragment, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(fragment, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(fragment, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(fragment,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(fragment, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(fragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(fragment,
                AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(fragment, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(fragment, provideSidebarStateProvider.get());
        return fragment;
    }

    /**
     * Base activity fields first, then five mail-specific fields.
     */
    private MailActivity injectMailActivity(MailActivity activity) {
        BaseActivity_MembersInjector.injectAnalytics(activity, analyticsProvider.get());
        BaseActivity_MembersInjector.injectRxAnalytics(activity, provideRxAnaliticsProvider.get());
        BaseActivity_MembersInjector.injectShowAd(activity, showAdHolderProvider.get());
        BaseActivity_MembersInjector.injectAdsManager(activity, adsManagerProvider.get());
        BaseActivity_MembersInjector.injectExecutor(activity, taskExecutorProvider.get());
        BaseActivity_MembersInjector.injectAuthManager(activity, authManagerProvider.get());
        BaseActivity_MembersInjector.injectPushManager(activity, pushManagerProvider.get());
        BaseActivity_MembersInjector.injectConfig(activity,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseActivity_MembersInjector.injectFuncConfig(activity,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseActivity_MembersInjector.injectEventManager(activity, provideEventManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferences(activity, appPreferences());
        BaseActivity_MembersInjector.injectSessionManager(activity, sessionManagerProvider.get());
        BaseActivity_MembersInjector.injectAppLinkHandler(activity, getApplinkHandler());
        BaseActivity_MembersInjector.injectScreenCounter(activity, provideContentScreenCounterProvider.get());
        BaseActivity_MembersInjector.injectInputMethodManager(activity, provideInputMethodManagerProvider.get());
        BaseActivity_MembersInjector.injectLifecycleSubject(activity, provideLifecycleStateSubjectProvider.get());
        BaseActivity_MembersInjector.injectAppReviewManager(activity, appReviewManagerProvider.get());
        // userAgent() and urlOpenResolver() are component methods evaluated per injection.
        MailActivity_MembersInjector.injectUserAgent(activity, userAgent());
        MailActivity_MembersInjector.injectUiPrefs(activity, uIPreferencesProvider.get());
        MailActivity_MembersInjector.injectImageLoader(activity, imageLoaderProvider.get());
        // The application config is injected again into the mail activity's own field, separate
        // from the base injectConfig call above. Each call hits appModule anew, so the two fields
        // may hold distinct objects unless the module returns a shared one.
        MailActivity_MembersInjector.injectAppConfig(activity,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        MailActivity_MembersInjector.injectUrlResolver(activity, urlOpenResolver());
        return activity;
    }

    /**
     * Base fragment fields, then the view-model factory and the image loader.
     */
    private CalendarFragment injectCalendarFragment(CalendarFragment fragment) {
        BaseFragment_MembersInjector.injectResources(fragment,
                CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(fragment, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(fragment, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(fragment, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(fragment, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(fragment, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(fragment,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(fragment, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(fragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(fragment,
                AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(fragment, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(fragment, provideSidebarStateProvider.get());
        CalendarFragment_MembersInjector.injectViewModelFactory(fragment, sportsViewModelFactory());
        CalendarFragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        return fragment;
    }

    /**
     * Referenced by its fully qualified name, and the method carries a "2" suffix. This sets apart
     * the common-module TournamentTableFragment from a same-named class elsewhere in the graph.
     * Keep the qualification when editing, or the import would resolve to the wrong type.
     */
    private ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment injectTournamentTableFragment2(ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment fragment) {
        BaseFragment_MembersInjector.injectResources(fragment,
                CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(fragment, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(fragment, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(fragment, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(fragment, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(fragment, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(fragment,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(fragment, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(fragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(fragment,
                AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(fragment, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(fragment, provideSidebarStateProvider.get());
        ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment_MembersInjector.injectViewModelFactory(fragment,
                sportsViewModelFactory());
        ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment_MembersInjector.injectImageLoader(fragment,
                imageLoaderProvider.get());
        // The etalon config is taken straight from appModule on each injection, like the other
        // module-provided values.
        ru.pelrorex.modules.common.ui.fragments.TournamentTableFragment_MembersInjector.injectEtalonConfig(fragment,
                AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule));
        return fragment;
    }

    /**
     * The bottom sheet dialog gets no base fields, only analytics and an image loader. It must not
     * rely on anything the base fragment injection sets.
     */
    private BookmakerBottomSheetDialog injectBookmakerBottomSheetDialog(BookmakerBottomSheetDialog dialog) {
        BookmakerBottomSheetDialog_MembersInjector.injectAnalytics(dialog, analyticsProvider.get());
        BookmakerBottomSheetDialog_MembersInjector.injectImageLoader(dialog, imageLoaderProvider.get());
        return dialog;
    }

    /**
     * Base fragment fields, then the bookmaker fragment's own three fields.
     */
    private BookmakerBonusFragment injectBookmakerBonusFragment(BookmakerBonusFragment fragment) {
        BaseFragment_MembersInjector.injectResources(fragment,
                CoreModule_ProvideResourcesFactory.provideResources(coreModule));
        BaseFragment_MembersInjector.injectAnalytics(fragment, analyticsProvider.get());
        BaseFragment_MembersInjector.injectRxAnalytics(fragment, provideRxAnaliticsProvider.get());
        BaseFragment_MembersInjector.injectShowAd(fragment, showAdHolderProvider.get());
        BaseFragment_MembersInjector.injectExecutor(fragment, taskExecutorProvider.get());
        BaseFragment_MembersInjector.injectPushManager(fragment, pushManagerProvider.get());
        BaseFragment_MembersInjector.injectAuthManager(fragment, authManagerProvider.get());
        BaseFragment_MembersInjector.injectAppConfig(fragment,
                AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
        BaseFragment_MembersInjector.injectFuncConfig(fragment,
                AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
        BaseFragment_MembersInjector.injectEventManager(fragment, provideEventManagerProvider.get());
        BaseFragment_MembersInjector.injectPreferences(fragment, appPreferences());
        BaseFragment_MembersInjector.injectRefWatcherHolder(fragment,
                AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
        BaseFragment_MembersInjector.injectScreenCounter(fragment, provideContentScreenCounterProvider.get());
        BaseFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        BaseFragment_MembersInjector.injectSidebarSubject(fragment, provideSidebarStateProvider.get());
        // As with the auth notification fragment, the app link handler goes into both the base
        // field and this fragment's own field, through two separate getApplinkHandler() calls.
        BookmakerBonusFragment_MembersInjector.injectAppLinkHandler(fragment, getApplinkHandler());
        BookmakerBonusFragment_MembersInjector.injectViewModelFactory(fragment, sportsViewModelFactory());
        BookmakerBonusFragment_MembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        return fragment;
    }

  /**
   * Injects the common BaseFragment members first, then the two members declared on
   * BookmakerValidationFragment itself.
   */
  private BookmakerValidationFragment injectBookmakerValidationFragment(
      BookmakerValidationFragment instance) {
    // Resources, application config, functions config and the ref-watcher holder are taken
    // straight from the module factory methods on every injection, not from a stored Provider.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    // Provider.get() is called on each injection. Whether repeated calls return one shared
    // instance depends on how each provider is set up.
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    // appPreferences() is called once here and again for the subclass field below. Whether both
    // fields end up holding one object depends on how that method is built.
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    // This comes after the base-class preferences so both fields are set by the time the fragment
    // runs. The base injector only writes the base field.
    BookmakerValidationFragment_MembersInjector.injectPrefs(instance, appPreferences());

    // The view-model factory is created through a method call on each injection.
    BookmakerValidationFragment_MembersInjector.injectViewModelFactory(instance, sportsViewModelFactory());
    return instance;
  }

  /**
   * PodcastsFragment declares no injected members of its own, so only the BaseFragment set is
   * applied.
   */
  private PodcastsFragment injectPodcastsFragment(PodcastsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the PodcastsListFragment members. The app-link handler
   * is injected twice, once through each injector, because each class declares its own field.
   */
  private PodcastsListFragment injectPodcastsListFragment(PodcastsListFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    // Subclass members start here. They must stay after the base block so the fragment is complete
    // only once everything below has run.
    PodcastsListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

    // getApplinkHandler() is called a second time. The subclass field may receive a different
    // object than the base field received above.
    PodcastsListFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    PodcastsListFragment_MembersInjector.injectRouter(instance, mainRouterProvider.get());

    PodcastsListFragment_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());

    // dataSourceProvider() is the component method, not the dataSourceProvider field declared
    // above. The two share a name.
    PodcastsListFragment_MembersInjector.injectDataSourceProvider(instance, dataSourceProvider());

    PodcastsListFragment_MembersInjector.injectRunnerFactory(instance, feedContentIContentRunnerFactory());

    // The view model is obtained from a component method on each injection, so each fragment
    // instance is handed its own returned value.
    PodcastsListFragment_MembersInjector.injectVm(instance, podcastsListViewModel());

    return instance;
  }

  /**
   * Activities use BaseActivity_MembersInjector, which takes a different member set from
   * fragments: ads manager, session manager, input method manager, lifecycle subject and app
   * review manager, with no resources or sidebar subject.
   */
  private PostEditorActivity injectPostEditorActivity(PostEditorActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());

    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    // The base-activity config setter is injectConfig, whereas the fragment one is
    // injectAppConfig. Both receive the same module-provided application config.
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());

    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());

    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());

    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());

    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());

    // WebPageActivity members are injected between the BaseActivity and PostEditorActivity blocks.
    // This follows the class chain from base to most derived, and moving it would break that
    // order.
    WebPageActivity_MembersInjector.injectUserAgent(instance, userAgent());

    // The cookie manager comes from a Provider held by the component. The navigator is built
    // through a method call on each injection.
    PostEditorActivity_MembersInjector.injectCookieManager(instance, provideCookieManagerProvider.get());

    PostEditorActivity_MembersInjector.injectNavigator(instance, postEditorNavigator());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the drafts view model and the image loader declared on
   * PostsDraftsFragment.
   */
  private PostsDraftsFragment injectPostsDraftsFragment(PostsDraftsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    PostsDraftsFragment_MembersInjector.injectViewModel(instance, postsDraftsViewModel());

    PostsDraftsFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());

    return instance;
  }

  /**
   * This dialog gets only analytics. It does not go through BaseFragment_MembersInjector, so none
   * of the shared fragment members are set on it.
   */
  private NewPostOptionsBottomSheetDialog injectNewPostOptionsBottomSheetDialog(
      NewPostOptionsBottomSheetDialog instance) {
    NewPostOptionsBottomSheetDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the team repository and calendar delegate.
   */
  private OlympicsTeamFragment injectOlympicsTeamFragment(OlympicsTeamFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    // The team repository is filled from olympicsMedalsRepository(), the same method the medals
    // fragment uses for its repository.
    OlympicsTeamFragment_MembersInjector.injectTeamRepository(instance, olympicsMedalsRepository());

    OlympicsTeamFragment_MembersInjector.injectCalendarDelegate(instance, calendarDelegate());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the single repository member of OlympicsMedalsFragment.
   */
  private OlympicsMedalsFragment injectOlympicsMedalsFragment(OlympicsMedalsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    OlympicsMedalsFragment_MembersInjector.injectRepository(instance, olympicsMedalsRepository());

    return instance;
  }

  /**
   * Applies the BaseFragment members, then the API and calendar repository. Both come from
   * component methods called on each injection.
   */
  private RioSchedulePageFragment injectRioSchedulePageFragment(RioSchedulePageFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory
        .provideResources(coreModule));

    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());

    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());

    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());

    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());

    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());

    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());

    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory
        .provideApplicationConfig(appModule));

    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory
        .provideFunctionsConfig(appModule));

    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());

    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());

    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));

    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());

    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());

    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());

    RioSchedulePageFragment_MembersInjector.injectApi(instance, olympicsApi());

    RioSchedulePageFragment_MembersInjector.injectCalendarRepository(instance, calendarRepository());

    return instance;
  }

  /**
   * Fills OlympicsScheduleSubpageFragment's fields. The BaseFragment members are set first, then
   * the subclass's calendar delegate. The same instance is returned so the call can be chained.
   */
  private OlympicsScheduleSubpageFragment injectOlympicsScheduleSubpageFragment(
      OlympicsScheduleSubpageFragment instance) {
    // Resources come straight from CoreModule on every injection, not through a cached provider.
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // This is the same sidebar state subject that MainActivity and SidebarDelegate receive. That
    // lets fragments observe the open/closed state set elsewhere.
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // The calendar delegate is built per injection by olympicsCalendarDelegateOfScheduleItem(), so
    // each fragment gets its own.
    OlympicsScheduleSubpageFragment_MembersInjector.injectCalendarDelegate(instance, olympicsCalendarDelegateOfScheduleItem());
    return instance;
  }

  /**
   * Fills SportsApplication's members. The application receives RxAnalytics here, while activities
   * and fragments receive both Analytics and RxAnalytics.
   */
  private SportsApplication injectSportsApplication(SportsApplication instance) {
    SportsApplication_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    SportsApplication_MembersInjector.injectAnalytics(instance, provideRxAnaliticsProvider.get());
    SportsApplication_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    // A set of sidebar image loader delegates. It may hold any number of entries, including none.
    SportsApplication_MembersInjector.injectSidebarImageLoaderDelegates(instance, setOfISidebarImageLoaderDelegate());
    SportsApplication_MembersInjector.injectLifeCycleListener(instance, applicationLifeCycleListener());
    SportsApplication_MembersInjector.injectPingScreenTracker(instance, pingScreenTrackerProvider.get());
    SportsApplication_MembersInjector.injectServerConfig(instance, provideServerConfigProvider.get());
    SportsApplication_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    // Injects the whole set of A/B tests, so adding a test to the set needs no change here.
    SportsApplication_MembersInjector.injectAbTests(instance, setOfABTest());
    SportsApplication_MembersInjector.injectSpecialTargetingUserGroupProvider(instance, specialTargetingUserGroupProvider.get());
    SportsApplication_MembersInjector.injectSpecialTargetingSegmentsProvider(instance, specialTargetingSegmentsProvider.get());
    SportsApplication_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    SportsApplication_MembersInjector.injectHostChangeFacade(instance, hostChangeFacadeProvider.get());
    SportsApplication_MembersInjector.injectShowAdHolder(instance, showAdHolderProvider.get());
    SportsApplication_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    SportsApplication_MembersInjector.injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    SportsApplication_MembersInjector.injectNightModeHelper(instance, nightModeHelperProvider.get());
    // A map from string key to runner factory. Keys are unique within the map, and a lookup of an
    // absent key yields null.
    SportsApplication_MembersInjector.injectInitTour(instance, mapOfStringAndIRunnerFactory());
    return instance;
  }

  /**
   * Fills MainActivity. The BaseActivity members are assigned first, then the
   * MainActivity-specific ones.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseActivity_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseActivity_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    BaseActivity_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseActivity_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseActivity_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseActivity_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseActivity_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, appPreferences());
    // SessionManager is injected twice: once through the BaseActivity field and once through
    // MainActivity's own field. Both come from the same provider.
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseActivity_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseActivity_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseActivity_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
    // A ReplaySubject of lifecycle state. Late subscribers receive previously emitted values, not
    // just the latest.
    BaseActivity_MembersInjector.injectLifecycleSubject(instance, provideLifecycleStateSubjectProvider.get());
    BaseActivity_MembersInjector.injectAppReviewManager(instance, appReviewManagerProvider.get());
    // A BehaviorSubject, so a new subscriber immediately gets the current sidebar state.
    MainActivity_MembersInjector.injectSidebarStateSubject(instance, provideSidebarStateProvider.get());
    MainActivity_MembersInjector.injectMainRouter(instance, mainRouterProvider.get());
    MainActivity_MembersInjector.injectBadgeCounter(instance, provideBadgeDelegateProvider.get());
    MainActivity_MembersInjector.injectNotificationSubscriptionDelegate(instance, provideNotificationSubscriptionProvider.get());
    // Second SessionManager assignment, for the subclass field. Removing it leaves MainActivity's
    // own field unset even though the base field is set.
    MainActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    MainActivity_MembersInjector.injectSectionSwitcher(instance, sectionSwitcherProvider.get());
    MainActivity_MembersInjector.injectSidebarSwitcherHolder(instance, sidebarSwitcherHolderProvider.get());
    MainActivity_MembersInjector.injectAppBarScrollingManager(instance, provideAppBarScrollingManagerProvider.get());
    MainActivity_MembersInjector.injectInAppUpdateDelegate(instance, inAppUpdateDelegateProvider.get());
    return instance;
  }

  /**
   * Fills SidebarDelegate. It shares the sidebar state subject with MainActivity and the
   * fragments.
   */
  private SidebarDelegate injectSidebarDelegate(SidebarDelegate instance) {
    SidebarDelegate_MembersInjector.injectSidebarContext(instance, provideSidebarContextProvider.get());
    SidebarDelegate_MembersInjector.injectPreferences(instance, appPreferences());
    SidebarDelegate_MembersInjector.injectSidebarStateSubject(instance, provideSidebarStateProvider.get());
    SidebarDelegate_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Fills MigrationManager with context, version, preferences, executor, events, UI preferences,
   * analytics, config and scope. The transfer tasks are wired last, as providers or lazies rather
   * than ready instances.
   */
  private MigrationManager injectMigrationManager(MigrationManager instance) {
    MigrationManager_MembersInjector.injectCtx(instance, CoreModule_ProvideContextFactory.provideContext(coreModule));
    // Supplies the current app version as an integer, which MigrationManager receives alongside
    // its stored preferences.
    MigrationManager_MembersInjector.injectAppVersion(instance, appVersionInteger());
    MigrationManager_MembersInjector.injectPrefs(instance, appPreferences());
    MigrationManager_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    MigrationManager_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    MigrationManager_MembersInjector.injectUiPrefs(instance, uIPreferencesProvider.get());
    MigrationManager_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    MigrationManager_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    // Gives the migration the application-wide coroutine scope, so its work is not bound to a
    // screen's lifecycle.
    MigrationManager_MembersInjector.injectApplicationScope(instance, CoreModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(coreModule));
    // Passes the Provider itself rather than an instance, so MigrationManager decides when, and
    // how often, to obtain TransferCookies tasks.
    MigrationManager_MembersInjector.injectTransferCookiesTasks(instance, transferCookiesProvider);
    // Same as above: the Provider is handed over, and an instance is created only when
    // MigrationManager calls get().
    MigrationManager_MembersInjector.injectTransferBookmarksTasks(instance, transferBookmarksProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy. The first get() resolves TransferSvFavorites,
    // and every later get() on that Lazy returns the same object. Nothing is created if the
    // migration never asks for it.
    MigrationManager_MembersInjector.injectTransferSvFavorites(instance, DoubleCheck.lazy(transferSvFavoritesProvider));
    return instance;
  }

  /**
   * LocaleChangeReceiver needs only Analytics.
   */
  private LocaleChangeReceiver injectLocaleChangeReceiver(LocaleChangeReceiver instance) {
    LocaleChangeReceiver_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Fills TournamentsManager. Its config comes from provideSportEtalonConig and its API from
   * coreApi2(), both obtained fresh on each injection.
   */
  private TournamentsManager injectTournamentsManager(TournamentsManager instance) {
    TournamentsManager_MembersInjector.injectCtx(instance, CoreModule_ProvideContextFactory.provideContext(coreModule));
    TournamentsManager_MembersInjector.injectConfig(instance, AppModule_ProvideSportEtalonConigFactory.provideSportEtalonConig(appModule));
    TournamentsManager_MembersInjector.injectApi(instance, coreApi2());
    TournamentsManager_MembersInjector.injectPrefs(instance, appPreferences());
    return instance;
  }

  /**
   * Fills SidebarTournamentsFragment. It gets the same BaseFragment members as other fragments,
   * plus a TournamentsManager from its provider.
   */
  private SidebarTournamentsFragment injectSidebarTournamentsFragment(
      SidebarTournamentsFragment instance) {
    BaseFragment_MembersInjector.injectResources(instance, CoreModule_ProvideResourcesFactory.provideResources(coreModule));
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectRxAnalytics(instance, provideRxAnaliticsProvider.get());
    BaseFragment_MembersInjector.injectShowAd(instance, showAdHolderProvider.get());
    BaseFragment_MembersInjector.injectExecutor(instance, taskExecutorProvider.get());
    BaseFragment_MembersInjector.injectPushManager(instance, pushManagerProvider.get());
    BaseFragment_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, AppModule_ProvideApplicationConfigFactory.provideApplicationConfig(appModule));
    BaseFragment_MembersInjector.injectFuncConfig(instance, AppModule_ProvideFunctionsConfigFactory.provideFunctionsConfig(appModule));
    BaseFragment_MembersInjector.injectEventManager(instance, provideEventManagerProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, appPreferences());
    BaseFragment_MembersInjector.injectRefWatcherHolder(instance, AppModule_PrivideRefWatcherHolderFactory.privideRefWatcherHolder(appModule));
    BaseFragment_MembersInjector.injectScreenCounter(instance, provideContentScreenCounterProvider.get());
    BaseFragment_MembersInjector.injectAppLinkHandler(instance, getApplinkHandler());
    BaseFragment_MembersInjector.injectSidebarSubject(instance, provideSidebarStateProvider.get());
    // TournamentsManager comes from provideTournamentsManagerProvider, not from
    // injectTournamentsManager above.
    SidebarTournamentsFragment_MembersInjector.injectTournamentsManager(instance, provideTournamentsManagerProvider.get());
    return instance;
  }

  /**
   * Intentionally empty: nothing is assigned to PreferenceActivity through this component.
   */
  @Override
  public void inject(PreferenceActivity activity) {
  }

  /**
   * Intentionally empty: calling this leaves UiPreferencesFragment's fields untouched.
   */
  @Override
  public void inject(UiPreferencesFragment fragment) {
  }

  /**
   * Intentionally empty: calling this sets no members on BookmakerViewModel.
   */
  @Override
  public void inject(BookmakerViewModel model) {
  }

  /**
   * Assembles the component. Only AppModule, CoreModule and ABTestModule are kept. Every other
   * module setter validates its argument and then discards it.
   */
  public static final class Builder {
    private AppModule appModule;

    private CoreModule coreModule;

    private ABTestModule aBTestModule;

    /**
     * Private, so instances can be obtained only through a factory method on the component.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null right away, so build() never sees a null that was set on purpose.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder aBTestModule(ABTestModule aBTestModule) {
      this.aBTestModule = Preconditions.checkNotNull(aBTestModule);
      return this;
    }

    /**
     * Deprecated no-op. The argument must be non-null, or checkNotNull throws
     * NullPointerException. The module itself is not stored or used.
     */
    @Deprecated
    public Builder legacyCoreModule(LegacyCoreModule legacyCoreModule) {
      Preconditions.checkNotNull(legacyCoreModule);
      return this;
    }

    @Deprecated
    public Builder feedModule(FeedModule feedModule) {
      Preconditions.checkNotNull(feedModule);
      return this;
    }

    @Deprecated
    public Builder playoffModule(PlayoffModule playoffModule) {
      Preconditions.checkNotNull(playoffModule);
      return this;
    }

    @Deprecated
    public Builder profileModule(ProfileModule profileModule) {
      Preconditions.checkNotNull(profileModule);
      return this;
    }

    @Deprecated
    public Builder coreApiModule(CoreApiModule coreApiModule) {
      Preconditions.checkNotNull(coreApiModule);
      return this;
    }

    @Deprecated
    public Builder statusesModule(StatusesModule statusesModule) {
      Preconditions.checkNotNull(statusesModule);
      return this;
    }

    @Deprecated
    public Builder commentsModule(CommentsModule commentsModule) {
      Preconditions.checkNotNull(commentsModule);
      return this;
    }

    @Deprecated
    public Builder legacyCommentsModule(LegacyCommentsModule legacyCommentsModule) {
      Preconditions.checkNotNull(legacyCommentsModule);
      return this;
    }

    @Deprecated
    public Builder legacyMatchModule(LegacyMatchModule legacyMatchModule) {
      Preconditions.checkNotNull(legacyMatchModule);
      return this;
    }

    @Deprecated
    public Builder extendedFeedModule(ExtendedFeedModule extendedFeedModule) {
      Preconditions.checkNotNull(extendedFeedModule);
      return this;
    }

    @Deprecated
    public Builder configurationModule(ConfigurationModule configurationModule) {
      Preconditions.checkNotNull(configurationModule);
      return this;
    }

    @Deprecated
    public Builder autoBiathlonModule(AutoBiathlonModule autoBiathlonModule) {
      Preconditions.checkNotNull(autoBiathlonModule);
      return this;
    }

    @Deprecated
    public Builder bookmakerBonusModule(BookmakerBonusModule bookmakerBonusModule) {
      Preconditions.checkNotNull(bookmakerBonusModule);
      return this;
    }

    @Deprecated
    public Builder podcastsModule(PodcastsModule podcastsModule) {
      Preconditions.checkNotNull(podcastsModule);
      return this;
    }

    /**
     * Throws IllegalStateException from checkBuilderRequirement if appModule or coreModule was
     * never set. ABTestModule is optional and falls back to a new default instance.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      // A caller-supplied ABTestModule wins. The no-argument instance is used only when none was
      // given.
      if (aBTestModule == null) {
        this.aBTestModule = new ABTestModule();
      }
      return new DaggerAppComponent(appModule, coreModule, aBTestModule);
    }
  }
}
