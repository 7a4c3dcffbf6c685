/*
 * Supplies SplashViewModel instances to Dagger. The constructor stores seventeen providers, one
 * per constructor parameter of the view model. get asks each for a value and passes all seventeen
 * to newInstance, the one place that calls the view model's constructor. create builds the factory
 * from the same providers, and newInstance can be called directly by code that already holds every
 * dependency. No provider is touched until get runs, so constructing the factory resolves nothing,
 * and every get resolves all seventeen again.
 */
package ru.pelrorex.modules.core.ui.viewmodels;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.applinks.AppLinkProcessor;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.entities.AppMarket;
import ru.pelrorex.modules.core.initialization.NewInitializationManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.update.IMigrationManager;
import ru.pelrorex.modules.core.ui.delegates.VersionDelegate;
import ru.pelrorex.modules.core.ui.delegates.inappupdate.InAppUpdateDelegate;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

/**
 * Builds SplashViewModel from a provider for each constructor parameter, in constructor order.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The Context given to the view model comes from a provider like every other dependency; which
   * Context arrives is up to the binding.
   */
  private final Provider<Context> contextProvider;
  private final Provider<FunctionsConfig> functionsConfigProvider;
  private final Provider<ApplicationConfig> applicationConfigProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<VersionDelegate> versionDelegateProvider;
  private final Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider;
  private final Provider<NewInitializationManager> newInitManagerProvider;
  private final Provider<AppLinkProcessor> appLinkProcessorProvider;
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;
  private final Provider<PushManager> pushManagerProvider;
  private final Provider<IMigrationManager> migrationManagerProvider;
  /**
   * Named after the view model's parameter showAd, not its type ShowAdHolder; field names
   * throughout follow the parameter names in newInstance.
   */
  private final Provider<ShowAdHolder> showAdProvider;
  /**
   * AppMarket arrives through its own provider like the managers, so the view model receives
   * whatever value is bound for it.
   */
  private final Provider<AppMarket> marketProvider;
  private final Provider<AppReviewManager> appReviewManagerProvider;
  /**
   * NotificationManagerCompat is supplied through a provider rather than obtained here, so the
   * view model uses whatever instance the binding gives.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;
  private final Provider<PushFlagsTracker> pushFlagsTrackerProvider;

  /**
   * Only assigns fields; no provider is called here and none is checked for null.
   */
  public SplashViewModel_Factory(Provider<Context> contextProvider, Provider<FunctionsConfig> functionsConfigProvider, Provider<ApplicationConfig> applicationConfigProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<VersionDelegate> versionDelegateProvider, Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider, Provider<NewInitializationManager> newInitManagerProvider, Provider<AppLinkProcessor> appLinkProcessorProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<PushManager> pushManagerProvider, Provider<IMigrationManager> migrationManagerProvider, Provider<ShowAdHolder> showAdProvider, Provider<AppMarket> marketProvider, Provider<AppReviewManager> appReviewManagerProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PushFlagsTracker> pushFlagsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.functionsConfigProvider = functionsConfigProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.versionDelegateProvider = versionDelegateProvider;
    this.inAppUpdateDelegateProvider = inAppUpdateDelegateProvider;
    this.newInitManagerProvider = newInitManagerProvider;
    this.appLinkProcessorProvider = appLinkProcessorProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.migrationManagerProvider = migrationManagerProvider;
    this.showAdProvider = showAdProvider;
    this.marketProvider = marketProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    // The last assignment matches the last parameter; field order mirrors the constructor
    // parameters one to one.
    this.pushFlagsTrackerProvider = pushFlagsTrackerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates these arguments left to right, so the seventeen providers are asked in field
    // order, from contextProvider to pushFlagsTrackerProvider. A provider that throws stops the
    // build before later providers are asked and before the view model exists.
    return newInstance(contextProvider.get(), functionsConfigProvider.get(), applicationConfigProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), versionDelegateProvider.get(), inAppUpdateDelegateProvider.get(), newInitManagerProvider.get(), appLinkProcessorProvider.get(), appLinkHandlerProvider.get(), pushManagerProvider.get(), migrationManagerProvider.get(), showAdProvider.get(), marketProvider.get(), appReviewManagerProvider.get(), notificationManagerProvider.get(), pushFlagsTrackerProvider.get());
  }

  /**
   * Static twin of the constructor, with the same parameters in the same order.
   */
  public static SplashViewModel_Factory create(Provider<Context> contextProvider, Provider<FunctionsConfig> functionsConfigProvider, Provider<ApplicationConfig> applicationConfigProvider, Provider<Analytics> analyticsProvider, Provider<SessionManager> sessionManagerProvider, Provider<VersionDelegate> versionDelegateProvider, Provider<InAppUpdateDelegate> inAppUpdateDelegateProvider, Provider<NewInitializationManager> newInitManagerProvider, Provider<AppLinkProcessor> appLinkProcessorProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<PushManager> pushManagerProvider, Provider<IMigrationManager> migrationManagerProvider, Provider<ShowAdHolder> showAdProvider, Provider<AppMarket> marketProvider, Provider<AppReviewManager> appReviewManagerProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PushFlagsTracker> pushFlagsTrackerProvider) {
    return new SplashViewModel_Factory(contextProvider, functionsConfigProvider, applicationConfigProvider, analyticsProvider, sessionManagerProvider, versionDelegateProvider, inAppUpdateDelegateProvider, newInitManagerProvider, appLinkProcessorProvider, appLinkHandlerProvider, pushManagerProvider, migrationManagerProvider, showAdProvider, marketProvider, appReviewManagerProvider, notificationManagerProvider, pushFlagsTrackerProvider);
  }

  /**
   * Parameter order must match SplashViewModel's constructor. Adding a dependency means a new
   * field, a parameter in the constructor and in create, an argument in get and a parameter here,
   * all at the same position.
   */
  public static SplashViewModel newInstance(Context context, FunctionsConfig functionsConfig, ApplicationConfig applicationConfig, Analytics analytics, SessionManager sessionManager, VersionDelegate versionDelegate, InAppUpdateDelegate inAppUpdateDelegate, NewInitializationManager newInitManager, AppLinkProcessor appLinkProcessor, IAppLinkHandler appLinkHandler, PushManager pushManager, IMigrationManager migrationManager, ShowAdHolder showAd, AppMarket market, AppReviewManager appReviewManager, NotificationManagerCompat notificationManager, PushFlagsTracker pushFlagsTracker) {
    // A new view model on every call with nothing cached, so two gets give two view models even
    // when the providers return the same dependencies.
    return new SplashViewModel(context, functionsConfig, applicationConfig, analytics, sessionManager, versionDelegate, inAppUpdateDelegate, newInitManager, appLinkProcessor, appLinkHandler, pushManager, migrationManager, showAd, market, appReviewManager, notificationManager, pushFlagsTracker);
  }
}
