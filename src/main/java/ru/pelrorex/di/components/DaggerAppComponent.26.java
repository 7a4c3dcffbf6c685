package ru.pelrorex.di.components;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.core.ads.special.AdRequestMapBuilder;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseTagSearchFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.AppBarScrollingManager;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.IndexVideoGalleryPageFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedContainerFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.PersonalFeedPromoFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedFragment_MembersInjector;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment;
import ru.pelrorex.modules.feed.extended.ui.fragments.index.PersonalFeedTagSearchFragment_MembersInjector;
import ru.pelrorex.modules.statuses.cache.StatusFriendsManager;
import ru.pelrorex.modules.tour.managers.TourVersionManager;
import ru.pelrorex.modules.tour.ui.activities.TourActivity;
import ru.pelrorex.modules.tour.ui.activities.TourActivity_MembersInjector;
import ru.pelrorex.modules.tour.ui.activities.TourVideoAuthActivity;
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament;
import ru.pelrorex.modules.tour.ui.tournament.TourActivityTournament_MembersInjector;

import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

/**
 * The unchecked suppression covers the generic Provider fields, such as those for
 * ReplaySubject<Boolean> and BehaviorSubject<Boolean>. Their type arguments cannot be checked at
 * runtime.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Both modules are held directly because some bindings are read through static factory calls
     * on them, not through a Provider. Those values are fetched again on every injection.
     */
    private final CoreModule coreModule;
    /**
     * Application config, functions config and the ref-watcher holder come from this module on
     * each injection. Whether they are the same object each time depends on the module, not on
     * this class.
     */
    private final AppModule appModule;

    /**
     * Every Provider field must be assigned before any inject method runs. A null here makes the
     * first get() throw a NullPointerException. Whether get() returns a shared instance or a new
     * one is decided by the binding behind it.
     */
    private Provider<EventManager> provideEventManagerProvider;
    private Provider<RxAnalytics> provideRxAnaliticsProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<ShowAdHolder> showAdHolderProvider;
    private Provider<AdsManager> adsManagerProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<AuthManager> authManagerProvider;

    private Provider<PushManager> pushManagerProvider;

    /**
     * The lifecycle subject is a ReplaySubject, so late subscribers also receive earlier lifecycle
     * values. Only activities receive it.
     */
    private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;

    private Provider<ContentScreenCounter> provideContentScreenCounterProvider;

    /**
     * The sidebar state is a BehaviorSubject, so a fragment subscribing later sees the latest
     * value. Only fragments receive it.
     */
    private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;

    private Provider<AppBarScrollingManager> provideAppBarScrollingManagerProvider;

    private Provider<AppReviewManager> appReviewManagerProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<MainRouter> mainRouterProvider;

    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<StatusFriendsManager> statusFriendsManagerProvider;
    private Provider<UIPreferences> uIPreferencesProvider;
    private Provider<FavoritesManager> favoritesManagerProvider;
    private Provider<DataSourceProvider> dataSourceProvider;
    /**
     * Gives PersonalFeedFragment a factory rather than a ready builder, so the fragment can build
     * ad request maps as needed.
     */
    private Provider<AdRequestMapBuilder.Factory> factoryProvider2;
    private Provider<TourVersionManager> tourVersionManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;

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
}
