package ru.pelrorex.modules.core.ui.activities;

import android.view.inputmethod.InputMethodManager;
import dagger.MembersInjector;
import rx.subjects.ReplaySubject;
import javax.inject.Provider;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.events.EventManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.ContentScreenCounter;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ads.AdsManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

/**
 * Sets the injected fields of BaseActivity, one value per field for each injectMembers call.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RxAnalytics> rxAnalyticsProvider;
  private final Provider<ShowAdHolder> showAdProvider;
  private final Provider<AdsManager> adsManagerProvider;
  private final Provider<TaskExecutor> executorProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<PushManager> pushManagerProvider;
  private final Provider<ApplicationConfig> configProvider;
  private final Provider<FunctionsConfig> funcConfigProvider;
  private final Provider<EventManager> eventManagerProvider;
  private final Provider<AppPreferences> preferencesProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;
  private final Provider<ContentScreenCounter> screenCounterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<ReplaySubject<Boolean>> lifecycleSubjectProvider;
  private final Provider<AppReviewManager> appReviewManagerProvider;

  public BaseActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<RxAnalytics> rxAnalyticsProvider, Provider<ShowAdHolder> showAdProvider, Provider<AdsManager> adsManagerProvider, Provider<TaskExecutor> executorProvider, Provider<AuthManager> authManagerProvider, Provider<PushManager> pushManagerProvider, Provider<ApplicationConfig> configProvider, Provider<FunctionsConfig> funcConfigProvider, Provider<EventManager> eventManagerProvider, Provider<AppPreferences> preferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ContentScreenCounter> screenCounterProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<ReplaySubject<Boolean>> lifecycleSubjectProvider, Provider<AppReviewManager> appReviewManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
    this.showAdProvider = showAdProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.executorProvider = executorProvider;
    this.authManagerProvider = authManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.configProvider = configProvider;
    this.funcConfigProvider = funcConfigProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.screenCounterProvider = screenCounterProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.lifecycleSubjectProvider = lifecycleSubjectProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Analytics> analyticsProvider, Provider<RxAnalytics> rxAnalyticsProvider, Provider<ShowAdHolder> showAdProvider, Provider<AdsManager> adsManagerProvider, Provider<TaskExecutor> executorProvider, Provider<AuthManager> authManagerProvider, Provider<PushManager> pushManagerProvider, Provider<ApplicationConfig> configProvider, Provider<FunctionsConfig> funcConfigProvider, Provider<EventManager> eventManagerProvider, Provider<AppPreferences> preferencesProvider, Provider<SessionManager> sessionManagerProvider, Provider<IAppLinkHandler> appLinkHandlerProvider, Provider<ContentScreenCounter> screenCounterProvider, Provider<InputMethodManager> inputMethodManagerProvider, Provider<ReplaySubject<Boolean>> lifecycleSubjectProvider, Provider<AppReviewManager> appReviewManagerProvider) {
    return new BaseActivity_MembersInjector(analyticsProvider, rxAnalyticsProvider, showAdProvider, adsManagerProvider, executorProvider, authManagerProvider, pushManagerProvider, configProvider, funcConfigProvider, eventManagerProvider, preferencesProvider, sessionManagerProvider, appLinkHandlerProvider, screenCounterProvider, inputMethodManagerProvider, lifecycleSubjectProvider, appReviewManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectRxAnalytics(instance, rxAnalyticsProvider.get());
    injectShowAd(instance, showAdProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectFuncConfig(instance, funcConfigProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
    injectScreenCounter(instance, screenCounterProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectLifecycleSubject(instance, lifecycleSubjectProvider.get());
    injectAppReviewManager(instance, appReviewManagerProvider.get());
  }

  public static void injectAnalytics(BaseActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRxAnalytics(BaseActivity instance, RxAnalytics rxAnalytics) {
    instance.rxAnalytics = rxAnalytics;
  }

  public static void injectShowAd(BaseActivity instance, ShowAdHolder showAd) {
    instance.showAd = showAd;
  }

  public static void injectAdsManager(BaseActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectExecutor(BaseActivity instance, TaskExecutor executor) {
    instance.executor = executor;
  }

  public static void injectAuthManager(BaseActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectPushManager(BaseActivity instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectConfig(BaseActivity instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectFuncConfig(BaseActivity instance, FunctionsConfig funcConfig) {
    instance.funcConfig = funcConfig;
  }

  public static void injectEventManager(BaseActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectPreferences(BaseActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAppLinkHandler(BaseActivity instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }

  public static void injectScreenCounter(BaseActivity instance, ContentScreenCounter screenCounter) {
    instance.screenCounter = screenCounter;
  }

  public static void injectInputMethodManager(BaseActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectLifecycleSubject(BaseActivity instance, ReplaySubject<Boolean> lifecycleSubject) {
    instance.lifecycleSubject = lifecycleSubject;
  }

  public static void injectAppReviewManager(BaseActivity instance, AppReviewManager appReviewManager) {
    instance.appReviewManager = appReviewManager;
  }
}
