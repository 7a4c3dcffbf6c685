package ru.pelrorex.di.components;

import javax.inject.Provider;
import ru.pelrorex.di.modules.AppModule;
import ru.pelrorex.di.modules.AppModule_PrivideRefWatcherHolderFactory;
import ru.pelrorex.di.modules.AppModule_ProvideApplicationConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideFunctionsConfigFactory;
import ru.pelrorex.di.modules.AppModule_ProvideSportEtalonConigFactory;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.di.CoreModule;
import ru.pelrorex.modules.core.di.CoreModule_ProvideResourcesFactory;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.ui.fragments.BaseFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.fragments.CategoriesFragment_MembersInjector;
import ru.pelrorex.modules.core.ui.util.ImageLoader;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.FlagHelper;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.match.legacy.db.FactManager;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment;
import ru.pelrorex.modules.match.legacy.ui.fragments.MatchCenterFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.base.ZeroDataFragment_MembersInjector;
import ru.pelrorex.modules.match.legacy.ui.fragments.match.BaseMatchFragment_MembersInjector;
import ru.pelrorex.modules.match.sources.TeamSeasonsSpinnersSource;
import ru.pelrorex.modules.match.ui.delegates.HeaderSpinnersDelegate;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchChatFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment;
import ru.pelrorex.modules.match.ui.fragments.matchonline.MatchCoefsFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableHockeyFragment;
import ru.pelrorex.modules.match.ui.fragments.team.TeamTableHockeyFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentCalendarFragment_MembersInjector;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment;
import ru.pelrorex.modules.match.ui.fragments.tournament.TournamentStatFragment_MembersInjector;

import rx.subjects.BehaviorSubject;

public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;
    /**
     * Each Provider field is assigned outside the code shown here. Every inject* method calls
     * get() on these fields, so they must all be set before any fragment is injected. Otherwise
     * the first get() throws a NullPointerException.
     */
    private Provider<Analytics> analyticsProvider;
    private Provider<AuthManager> authManagerProvider;
    private Provider<CategoriesManager> categoriesManagerProvider;
    private Provider<DataSourceProvider> dataSourceProvider;
    private Provider<FactManager> factManagerProvider;
    private Provider<FavoritesManager> favoritesManagerProvider;
    private Provider<FlagHelper> flagHelperProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    /**
     * The two module instances are final and are read directly by the static factory methods. So
     * Resources, the configs and the ref watcher holder are fetched from the module on every
     * injection. They are not cached in a Provider field.
     */
    private final CoreModule coreModule;
    private Provider<ContentScreenCounter> provideContentScreenCounterProvider;
    private Provider<EventManager> provideEventManagerProvider;
    private Provider<RxAnalytics> provideRxAnaliticsProvider;
    /**
     * The sidebar state is a BehaviorSubject, which replays its latest value to each new
     * subscriber. A fragment that subscribes after the state changed still sees the current value.
     * Whether fragments share one subject depends on the scope of the provider behind this field.
     */
    private Provider<BehaviorSubject<Boolean>> provideSidebarStateProvider;
    private Provider<PushManager> pushManagerProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<ShowAdHolder> showAdHolderProvider;
    private Provider<TaskExecutor> taskExecutorProvider;
    private Provider<TeamSeasonsSpinnersSource> teamSeasonsSpinnersSourceProvider;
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

}
