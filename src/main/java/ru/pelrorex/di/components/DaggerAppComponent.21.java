package ru.pelrorex.di.components;
import android.view.inputmethod.InputMethodManager;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.modules.comments.ui.activities.FeedCommentsActivity;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.activities.BaseActivity_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.tasks.center.FavoriteMatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.MatchesTask;
import ru.pelrorex.modules.match.legacy.tasks.center.TournamentsTask;
import ru.pelrorex.modules.match.legacy.tasks.match.MatchOnlineStateTask;
import ru.pelrorex.modules.match.legacy.tasks.match.VoteForTeamTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.BuildTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.LoadTableTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentCalendarTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentDisabledMonthsTask;
import ru.pelrorex.modules.match.legacy.tasks.tournament.TournamentInfoTask;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterPageFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.MatchTournamentFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.LegacyTournamentCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentGroupStageWCFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.tournament.wc.TournamentGroupStageWCFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog;
import ru.pelrorex.modules.match.ui.bottomsheet.MatchOnlineBottomSheetDialog_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchOnlineFragment_MembersInjector;

import rx.subjects.BehaviorSubject;
import rx.subjects.ReplaySubject;

/**
 * Dagger component for the app graph. Each inject method fills one screen class field by field and
 * returns the same instance it was given, so a caller can construct an object and inject it in a
 * single expression.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<MatchesTask> matchesTaskProvider;
    private Provider<TournamentsTask> tournamentsTaskProvider;
    private Provider<FavoriteMatchesTask> favoriteMatchesTaskProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<FactManager> factManagerProvider;
    private Provider<CategoriesManager> categoriesManagerProvider;
    private Provider<FavoritesManager> favoritesManagerProvider;
    private Provider<VoteForTeamTask> voteForTeamTaskProvider;
    private Provider<MatchOnlineStateTask> matchOnlineStateTaskProvider;
    private Provider<AdsManager> adsManagerProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<AppReviewManager> appReviewManagerProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<BuildTableTask> buildTableTaskProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<LoadTableTask> loadTableTaskProvider;
    private Provider<ContentScreenCounter> provideContentScreenCounterProvider;
    private Provider<EventManager> provideEventManagerProvider;
    private Provider<InputMethodManager> provideInputMethodManagerProvider;
    private Provider<ReplaySubject<Boolean>> provideLifecycleStateSubjectProvider;
    private Provider<RxAnalytics> provideRxAnaliticsProvider;
    private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;
    private Provider<PushManager> pushManagerProvider;
    private Provider<ShowAdHolder> showAdHolderProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<TournamentCalendarTask> tournamentCalendarTaskProvider;
    private Provider<TournamentDisabledMonthsTask> tournamentDisabledMonthsTaskProvider;
    private Provider<TournamentInfoTask> tournamentInfoTaskProvider;
    /**
     * The two modules are final and are read directly by the factory calls in every inject method.
     * They must be set before any injection runs.
     */
    private final AppModule appModule;
    private final CoreModule coreModule;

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
}
