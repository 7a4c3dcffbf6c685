/*
 * Performs member injection for the application object: eighteen providers are stored when the
 * injector is built, and injectMembers asks each for one value and hands it to a static helper
 * that writes the matching field. Only the last step differs, calling initTour with the runner
 * factory map instead of setting a field, and it runs after all seventeen field writes. The static
 * helpers are public and take the instance and the value directly, so a field can be set without a
 * provider or an injector.
 */
package ru.pelrorex;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ru.pelrorex.modules.core.ab.ABTest;
import ru.pelrorex.modules.core.ads.ContentUrlHelper;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingSegmentsProvider;
import ru.pelrorex.modules.core.ads.special.SpecialTargetingUserGroupProvider;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.remoteconfig.RemoteConfig;
import ru.pelrorex.modules.core.ui.lifecycle.ApplicationLifeCycleListener;
import ru.pelrorex.modules.core.ui.sidebar.ISidebarImageLoaderDelegate;
import ru.pelrorex.modules.core.util.HostChangeFacade;
import ru.pelrorex.modules.core.util.NightModeHelper;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

import ru.pelrorex.util.PingScreenTracker;

/**
 * Sets SportsApplication's injected fields from providers, then calls its injected initTour method
 * with the runner factory map, as Dagger does after the fields are set.
 */
public final class SportsApplication_MembersInjector implements MembersInjector<SportsApplication> {

  /**
   * Every field here holds a provider, not a value; get is called only inside injectMembers, so
   * nothing is resolved when the injector is created.
   */
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Supplies the whole set of A/B tests as one value, which is assigned to the field as it is.
   */
  private final Provider<Set<ABTest>> abTestsProvider;

  private final Provider<NightModeHelper> nightModeHelperProvider;

  private final Provider<RxAnalytics> analyticsProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Whether this provider returns one shared listener or a new one each time is up to the
   * provider, not this class; the same holds for every provider here.
   */
  private final Provider<ApplicationLifeCycleListener> lifeCycleListenerProvider;

  private final Provider<PingScreenTracker> pingScreenTrackerProvider;

  private final Provider<HostChangeFacade> hostChangeFacadeProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<ContentUrlHelper> contentUrlHelperProvider;

  private final Provider<ShowAdHolder> showAdHolderProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * Like abTests, a whole set goes into one field in a single assignment.
   */
  private final Provider<Set<ISidebarImageLoaderDelegate>> sidebarImageLoaderDelegatesProvider;

  private final Provider<SpecialTargetingUserGroupProvider> specialTargetingUserGroupProviderProvider;

  private final Provider<SpecialTargetingSegmentsProvider> specialTargetingSegmentsProviderProvider;

  /**
   * The only provider not tied to a field; its map is passed to initTour.
   */
  private final Provider<Map<String, IRunnerFactory>> runnerFactoryMapProvider;

  /**
   * Stores the providers without calling any of them; the parameter order is the contract create
   * relies on.
   */
  public SportsApplication_MembersInjector(Provider<AuthManager> authManagerProvider,
      Provider<Set<ABTest>> abTestsProvider,
      Provider<NightModeHelper> nightModeHelperProvider,
      Provider<RxAnalytics> analyticsProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ApplicationLifeCycleListener> lifeCycleListenerProvider,
      Provider<PingScreenTracker> pingScreenTrackerProvider,
      Provider<HostChangeFacade> hostChangeFacadeProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<ContentUrlHelper> contentUrlHelperProvider,
      Provider<ShowAdHolder> showAdHolderProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<Set<ISidebarImageLoaderDelegate>> sidebarImageLoaderDelegatesProvider,
      Provider<SpecialTargetingUserGroupProvider> specialTargetingUserGroupProviderProvider,
      Provider<SpecialTargetingSegmentsProvider> specialTargetingSegmentsProviderProvider,
      Provider<Map<String, IRunnerFactory>> runnerFactoryMapProvider) {
    // No null checks: a null provider is only noticed when injectMembers calls get on it and
    // throws.
    this.authManagerProvider = authManagerProvider;
    this.abTestsProvider = abTestsProvider;
    this.nightModeHelperProvider = nightModeHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.lifeCycleListenerProvider = lifeCycleListenerProvider;
    this.pingScreenTrackerProvider = pingScreenTrackerProvider;
    this.hostChangeFacadeProvider = hostChangeFacadeProvider;
    this.appConfigProvider = appConfigProvider;
    this.contentUrlHelperProvider = contentUrlHelperProvider;
    this.showAdHolderProvider = showAdHolderProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sidebarImageLoaderDelegatesProvider = sidebarImageLoaderDelegatesProvider;
    this.specialTargetingUserGroupProviderProvider = specialTargetingUserGroupProviderProvider;
    this.specialTargetingSegmentsProviderProvider = specialTargetingSegmentsProviderProvider;
    // Stored like the others; its get runs only once injectMembers reaches the initTour step.
    this.runnerFactoryMapProvider = runnerFactoryMapProvider;
  }

  /**
   * Static entry point that passes its eighteen providers, in the same order, to the constructor
   * and returns a new injector on each call.
   */
  public static MembersInjector<SportsApplication> create(Provider<AuthManager> authManagerProvider,
      Provider<Set<ABTest>> abTestsProvider,
      Provider<NightModeHelper> nightModeHelperProvider,
      Provider<RxAnalytics> analyticsProvider,
      Provider<ServerConfig> serverConfigProvider,
      Provider<ApplicationLifeCycleListener> lifeCycleListenerProvider,
      Provider<PingScreenTracker> pingScreenTrackerProvider,
      Provider<HostChangeFacade> hostChangeFacadeProvider,
      Provider<ApplicationConfig> appConfigProvider,
      Provider<ContentUrlHelper> contentUrlHelperProvider,
      Provider<ShowAdHolder> showAdHolderProvider,
      Provider<AppReviewManager> appReviewManagerProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<Set<ISidebarImageLoaderDelegate>> sidebarImageLoaderDelegatesProvider,
      Provider<SpecialTargetingUserGroupProvider> specialTargetingUserGroupProviderProvider,
      Provider<SpecialTargetingSegmentsProvider> specialTargetingSegmentsProviderProvider,
      Provider<Map<String, IRunnerFactory>> runnerFactoryMapProvider) {
    return new SportsApplication_MembersInjector(authManagerProvider, abTestsProvider, nightModeHelperProvider, analyticsProvider, serverConfigProvider, lifeCycleListenerProvider, pingScreenTrackerProvider, hostChangeFacadeProvider, appConfigProvider, contentUrlHelperProvider, showAdHolderProvider, appReviewManagerProvider, appLinkHandlerProvider, remoteConfigProvider, sidebarImageLoaderDelegatesProvider, specialTargetingUserGroupProviderProvider, specialTargetingSegmentsProviderProvider, runnerFactoryMapProvider);
  }

  /**
   * Calls each provider's get exactly once per call, in the order written; if a provider throws,
   * injection stops there, leaving later fields unset and initTour not called.
   */
  @Override
  public void injectMembers(SportsApplication instance) {
    // Field order follows the constructor's parameter order; it only matters for side effects of
    // the providers' get calls, since each helper touches a different field.
    injectAuthManager(instance, authManagerProvider.get());
    // Each value goes straight into its helper; the injector keeps no value between calls.
    injectAbTests(instance, abTestsProvider.get());
    injectNightModeHelper(instance, nightModeHelperProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectServerConfig(instance, serverConfigProvider.get());
    injectLifeCycleListener(instance, lifeCycleListenerProvider.get());
    injectPingScreenTracker(instance, pingScreenTrackerProvider.get());
    injectHostChangeFacade(instance, hostChangeFacadeProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectContentUrlHelper(instance, contentUrlHelperProvider.get());
    injectShowAdHolder(instance, showAdHolderProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSidebarImageLoaderDelegates(instance, sidebarImageLoaderDelegatesProvider.get());
    // The two special-targeting values are written one after the other, so both are in place
    // before initTour.
    injectSpecialTargetingUserGroupProvider(instance, specialTargetingUserGroupProviderProvider.get());
    injectSpecialTargetingSegmentsProvider(instance, specialTargetingSegmentsProviderProvider.get());
    // Kept last so that initTour runs only after every field above has been assigned; moving it
    // earlier would let it see unset fields.
    injectInitTour(instance, runnerFactoryMapProvider.get());
  }

  /**
   * InjectedFieldSignature names the field this helper writes. The assignment compiles only
   * because the field is visible from this package, so none of SportsApplication's injected fields
   * can be private.
   */
  @InjectedFieldSignature("ru.pelrorex.SportsApplication.authManager")
  public static void injectAuthManager(SportsApplication instance, AuthManager authManager) {
    // A plain write with no null check, so a provider that returns null leaves the field null
    // rather than failing here; every helper below works the same way.
    instance.authManager = authManager;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.abTests")
  public static void injectAbTests(SportsApplication instance, Set<ABTest> abTests) {
    // The set reference itself is stored, so later changes made through another reference to the
    // same set show up in the field.
    instance.abTests = abTests;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.nightModeHelper")
  public static void injectNightModeHelper(SportsApplication instance, NightModeHelper nightModeHelper) {
    instance.nightModeHelper = nightModeHelper;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.analytics")
  public static void injectAnalytics(SportsApplication instance, RxAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.serverConfig")
  public static void injectServerConfig(SportsApplication instance, ServerConfig serverConfig) {
    instance.serverConfig = serverConfig;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.lifeCycleListener")
  public static void injectLifeCycleListener(SportsApplication instance, ApplicationLifeCycleListener lifeCycleListener) {
    instance.lifeCycleListener = lifeCycleListener;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.pingScreenTracker")
  public static void injectPingScreenTracker(SportsApplication instance, PingScreenTracker pingScreenTracker) {
    instance.pingScreenTracker = pingScreenTracker;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.hostChangeFacade")
  public static void injectHostChangeFacade(SportsApplication instance, HostChangeFacade hostChangeFacade) {
    instance.hostChangeFacade = hostChangeFacade;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.appConfig")
  public static void injectAppConfig(SportsApplication instance, ApplicationConfig appConfig) {
    // The config object is stored as given; which instance arrives is decided by
    // appConfigProvider.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.contentUrlHelper")
  public static void injectContentUrlHelper(SportsApplication instance, ContentUrlHelper contentUrlHelper) {
    instance.contentUrlHelper = contentUrlHelper;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.showAdHolder")
  public static void injectShowAdHolder(SportsApplication instance, ShowAdHolder showAdHolder) {
    instance.showAdHolder = showAdHolder;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.appReviewManager")
  public static void injectAppReviewManager(SportsApplication instance, AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.appLinkHandler")
  public static void injectAppLinkHandler(SportsApplication instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.remoteConfig")
  public static void injectRemoteConfig(SportsApplication instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.sidebarImageLoaderDelegates")
  public static void injectSidebarImageLoaderDelegates(SportsApplication instance, Set<ISidebarImageLoaderDelegate> sidebarImageLoaderDelegates) {
    // Stores the delegate set reference as given, like abTests.
    instance.sidebarImageLoaderDelegates = sidebarImageLoaderDelegates;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.specialTargetingUserGroupProvider")
  public static void injectSpecialTargetingUserGroupProvider(SportsApplication instance, SpecialTargetingUserGroupProvider specialTargetingUserGroupProvider) {
    instance.specialTargetingUserGroupProvider = specialTargetingUserGroupProvider;
  }

  @InjectedFieldSignature("ru.pelrorex.SportsApplication.specialTargetingSegmentsProvider")
  public static void injectSpecialTargetingSegmentsProvider(SportsApplication instance, SpecialTargetingSegmentsProvider specialTargetingSegmentsProvider) {
    // Last field write before initTour; after it the instance has every injected field set.
    instance.specialTargetingSegmentsProvider = specialTargetingSegmentsProvider;
  }

  /**
   * Unlike the helpers above, this one calls a method instead of writing a field, and it has no
   * InjectedFieldSignature.
   */
  public static void injectInitTour(SportsApplication instance,
      Map<String, IRunnerFactory> runnerFactoryMap) {
    // initTour runs synchronously on the caller's thread, and anything it throws escapes
    // injectMembers.
    instance.initTour(runnerFactoryMap);
  }
}
