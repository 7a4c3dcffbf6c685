/*
 * Fills the dependency fields of a PushService from seven providers. injectMembers asks every
 * provider for a value once per call and assigns the fields one by one in a fixed order, while the
 * static inject methods each do one assignment and can be used on their own. Because the fields
 * are written directly, the PushService fields must stay non-private and reachable from this
 * package.
 */
package ru.pelrorex.modules.core.push;

import dagger.MembersInjector;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class PushService_MembersInjector implements MembersInjector<PushService> {

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxAnalytics> rxAnalyticsProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<PushPreferences> pushPrefersProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<AppPreferences> prefsProvider;

  /**
   * The counter instance is handed over as is; whether several services share one counter depends
   * on how this provider is bound.
   */
  private final Provider<AtomicInteger> notificationIdCounterProvider;

  public PushService_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<RxAnalytics> rxAnalyticsProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<PushPreferences> pushPrefersProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<AtomicInteger> notificationIdCounterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
    this.configProvider = configProvider;
    this.pushPrefersProvider = pushPrefersProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.prefsProvider = prefsProvider;
    this.notificationIdCounterProvider = notificationIdCounterProvider;
  }

  /**
   * Returns the same thing as the constructor with the same arguments; nothing is cached between
   * calls.
   */
  public static MembersInjector<PushService> create(Provider<Analytics> analyticsProvider,
      Provider<RxAnalytics> rxAnalyticsProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<PushPreferences> pushPrefersProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<AtomicInteger> notificationIdCounterProvider) {
    return new PushService_MembersInjector(analyticsProvider, rxAnalyticsProvider, configProvider,
        pushPrefersProvider, pushManagerProvider, prefsProvider, notificationIdCounterProvider);
  }

  @Override
  public void injectMembers(PushService instance) {
    // Provider.get runs at injection time, so if one provider throws, the fields assigned before
    // it stay set and the ones after it are left untouched.
    injectAnalytics(instance, analyticsProvider.get());
    injectRxAnalytics(instance, rxAnalyticsProvider.get());
    injectConfig(instance, configProvider.get());
    injectPushPrefers(instance, pushPrefersProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNotificationIdCounter(instance, notificationIdCounterProvider.get());
  }

  public static void injectAnalytics(PushService instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectRxAnalytics(PushService instance, RxAnalytics rxAnalytics) {
    instance.rxAnalytics = rxAnalytics;
  }

  public static void injectConfig(PushService instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectPushPrefers(PushService instance, PushPreferences pushPrefers) {
    instance.pushPrefers = pushPrefers;
  }

  public static void injectPushManager(PushService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectPrefs(PushService instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNotificationIdCounter(PushService instance,
      AtomicInteger notificationIdCounter) {
    // The service holds the very instance the provider returned, not a copy.
    instance.notificationIdCounter = notificationIdCounter;
  }
}
