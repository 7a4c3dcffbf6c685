package ru.pelrorex.di.components;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSportEtalonConigFactory;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment;
import ru.pelrorex.modules.bookmaker.bonus.ui.fragments.BookmakerBonusFragment_MembersInjector;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet.BookmakerBottomSheetDialog_MembersInjector;
import ru.pelrorex.modules.common.ui.fragments.CalendarFragment;
import ru.pelrorex.modules.common.ui.fragments.CalendarFragment_MembersInjector;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.user.UIPreferences;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity;
import ru.pelrorex.modules.playoff.ui.activities.MatchSeriesActivity_MembersInjector;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity;
import ru.pelrorex.modules.profile.presentation.activities.MailActivity_MembersInjector;
import ru.pelrorex.modules.profile.presentation.fragments.AuthNotificationFragment;
import ru.pelrorex.modules.profile.presentation.fragments.AuthNotificationFragment_MembersInjector;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationContainerFragment;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment;
import ru.pelrorex.modules.profile.presentation.fragments.NotificationListFragment_MembersInjector;

import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

/**
 * Dagger component that fills the injected fields of screens and dialogs. Each inject method takes
 * an instance the platform has already created and returns that same instance after setting its
 * fields. Nothing here builds the screen itself.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Held as Provider so each get() defers to the binding's own scoping. A scoped binding hands
     * every caller the same object, and an unscoped one builds a new object per call. These fields
     * are never null once the component is built, so every inject method depends on them being set
     * first.
     */
    private Provider<AdsManager> adsManagerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<AppReviewManager> appReviewManagerProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<BadgeCounter> provideBadgeDelegateProvider;
    private Provider<ContentScreenCounter> provideContentScreenCounterProvider;
    private Provider<EventManager> provideEventManagerProvider;
    private Provider<InputMethodManager> provideInputMethodManagerProvider;
    private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;
    private Provider<RxAnalytics> provideRxAnaliticsProvider;
    private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;
    private Provider<PushManager> pushManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<ShowAdHolder> showAdHolderProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<UIPreferences> uIPreferencesProvider;
    /**
     * Module instances are called directly through their static factory methods, not through a
     * Provider. Each call re-runs the module method, so the config objects are as shared or as
     * fresh as the module makes them.
     */
    private final AppModule appModule;
    private final CoreModule coreModule;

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
}
