package ru.pelrorex.di.components;
import android.content.ContentResolver;
import android.view.inputmethod.InputMethodManager;

import com.apollographql.apollo.ApolloClient;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideContentResolverFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideMatchSnippetNavigatorFactory;
import ru.pelrorex.di.modules.AppModule_ProvidePostEditorNavigatorFactory;
import ru.pelrorex.modules.bookmaker.bonus.api.BookmakerBonusApi;
import ru.pelrorex.modules.bookmaker.bonus.di.modules.BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory;
import ru.pelrorex.modules.bookmaker.bonus.repository.BookmakerBonusRepository;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerBonusItemsBuilder;
import ru.pelrorex.modules.bookmaker.bonus.ui.items.builders.BookmakerWidgetItemBuilder;
import ru.pelrorex.modules.bookmaker.bonus.ui.viewmodels.BookmakerBonusViewModel;
import ru.pelrorex.modules.comments.api.services.SpamCheckApi;
import ru.pelrorex.modules.comments.api.sources.CommentsSource;
import ru.pelrorex.modules.comments.db.CommentCacheMapper_Factory;
import ru.pelrorex.modules.comments.legacy.api.services.CommentsApi;
import ru.pelrorex.modules.comments.ui.builders.CommentItemBuilder;
import ru.pelrorex.modules.comments.ui.delegates.CommentDelegate;
import ru.pelrorex.modules.comments.ui.delegates.CommentsReplyDelegate;
import ru.pelrorex.modules.comments.ui.delegates.SendCommentDelegate;
import ru.pelrorex.modules.comments.ui.util.CommentsBlacklistTracker;
import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.api.services.GeoApi;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideContextFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideGeoApiFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideInjectorFactory;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.friends.FriendsManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.rate.RateManager;
import ru.pelrorex.modules.core.repositories.GeoRepository;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.ui.lifecycle.ApplicationLifeCycleListener;
import ru.pelrorex.modules.core.ui.sidebar.ISidebarImageLoaderDelegate;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource_Factory;
import ru.pelrorex.modules.feed.extended.util.PersonalScreenStateManager;
import ru.pelrorex.modules.feed.util.matchsnippet.MatchSnippetNavigator;
import ru.pelrorex.modules.match.legacy.di.module.LegacyMatchModule_ProvideSidebarImageLoaderDelegateFactory;
import ru.pelrorex.modules.match.legacy.ui.delegates.MatchCenterDelegate;
import ru.pelrorex.modules.match.ui.viewmodels.matchcenter.MatchCenterPageViewModel;
import ru.pelrorex.modules.olympics.api.OlympicsApi;
import ru.pelrorex.modules.olympics.di.modules.OlympicsModule_ProvideOlympicsApiFactory;
import ru.pelrorex.modules.olympics.repository.OlympicsMedalsRepository;
import ru.pelrorex.modules.olympics.ui.delegate.OlympicsCalendarDelegate;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;
import ru.pelrorex.modules.olympics.ui.items.builders.ScheduleItemBuilder;
import ru.pelrorex.modules.olympics.util.CalendarManagerBase;
import ru.pelrorex.modules.playoff.api.PlayoffApi;
import ru.pelrorex.modules.playoff.model.builders.PlayoffItemsBuilder;
import ru.pelrorex.modules.playoff.repositories.PlayoffRepository;
import ru.pelrorex.modules.podcasts.repository.PodcastsRepository;
import ru.pelrorex.modules.podcasts.ui.viewmodels.PodcastsListViewModel;
import ru.pelrorex.modules.postseditor.data.repository.PostsEditorRepository;
import ru.pelrorex.modules.postseditor.data.repository.mapper.PostDraftMapper;
import ru.pelrorex.modules.postseditor.other.PostEditorNavigator;
import ru.pelrorex.modules.postseditor.viewmodels.PostsDraftsViewModel;
import ru.pelrorex.modules.profile.data.UnreadAmountRepository;
import ru.pelrorex.modules.profile.data.model.UnreadNotificationAmountModel;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideReadAllButtonDelegateFactory;
import ru.pelrorex.modules.profile.di.ProfileModule_ProvideUnreadAmountRepositoryFactory;
import ru.pelrorex.modules.profile.presentation.delegates.FriendsDelegate;
import ru.pelrorex.modules.profile.presentation.delegates.MarkReadButtonDelegate;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.statuses.db.StatusCacheMapper_Factory;
import ru.pelrorex.modules.statuses.db.StatusCreatedAttachmentMapper;
import ru.pelrorex.modules.statuses.managers.StatusAttachmentManager;
import ru.pelrorex.modules.statuses.sources.StatusesSource;
import ru.pelrorex.modules.statuses.ui.delegates.NewStatusDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusFriendsDelegate;
import ru.pelrorex.modules.statuses.ui.delegates.StatusRepostDelegate;
import ru.pelrorex.navigator.MatchSnippetNavigatorImpl;
import ru.pelrorex.navigator.PostEditorNavigatorImpl;

/**
 * Implements AppComponent. Each private method below builds a new object on every call, while
 * objects reached through a Provider field come from that provider's get() and are shared only if
 * that provider hands back the same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module instances held for the component's lifetime, so module provide methods that take the
   * module as an argument always see this same instance.
   */
  private final CoreModule coreModule;

  private final AppModule appModule;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<FavoritesManager> favoritesManagerProvider;

  private Provider<CategoriesManager> categoriesManagerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<ShowAdHolder> showAdHolderProvider;

  /**
   * Field names such as factoryProvider2 and provideCommentsApiProvider2 carry numeric suffixes
   * because two bindings would otherwise share one name; keep the suffix when editing.
   */
  private Provider<AdRequestMapBuilder.Factory> factoryProvider2;
  /**
   * Binds the legacy CommentsApi. The same simple name in the services package is a separate type,
   * held in provideCommentsApiProvider2.
   */
  private Provider<CommentsApi> provideCommentsApiProvider;

  private Provider<AuthManager> authManagerProvider;

  private Provider<AppReviewManager> appReviewManagerProvider;

  /**
   * Binds the services CommentsApi, a different type from the legacy one in
   * provideCommentsApiProvider. Only sendCommentDelegate draws from it, while commentsSource and
   * commentDelegate use the legacy api.
   */
  private Provider<ru.pelrorex.modules.comments.api.services.CommentsApi> provideCommentsApiProvider2;
  private Provider<SpamCheckApi> provideSpamCheckApiProvider;
  private Provider<StatusFriendsManager> statusFriendsManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<ABTest> provideRecommenderABTestProvider;

  private Provider<InputMethodManager> provideInputMethodManagerProvider;

  private Provider<ServerConfig> provideServerConfigProvider;

  private Provider<PodcastsRepository> providePodcastsRepositoryProvider;

  private Provider<String> providePodcastsAppsLinkProvider;

  private Provider<PlayoffApi> provideTeamApiProvider3;

  private Provider<UnreadNotificationAmountModel> unreadNotificationAmountModelProvider;

  private Provider<PushPreferences> providePushPreferencesProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Two ApolloClient bindings share a type. The post editor repository takes this one and the
   * unread amount repository takes provideApolloClientProvider, so they must not be swapped.
   */
  private Provider<ApolloClient> provideApolloClientForPostEditorProvider;

  private Provider<ApolloClient> provideApolloClientProvider;

  private Provider<BookmakerBonusApi> provideBookmakerBonusApiProvider;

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
    return new PlayoffRepository(provideTeamApiProvider3.get(), playoffItemsBuilder());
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
}
