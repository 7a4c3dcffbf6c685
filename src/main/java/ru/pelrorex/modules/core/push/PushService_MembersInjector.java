package ru.pelrorex.modules.core.push;

import dagger.MembersInjector;

import java.util.concurrent.atomic.AtomicInteger;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.RxAnalytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Each static method assigns one dependency directly to a field of PushService, so those fields
 * cannot be private.
 */
public final class PushService_MembersInjector implements MembersInjector<PushService> {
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

  /**
   * The counter is passed in from outside, so every instance that receives the same object shares
   * its numbering.
   */
  public static void injectNotificationIdCounter(PushService instance,
      AtomicInteger notificationIdCounter) {
    instance.notificationIdCounter = notificationIdCounter;
  }
}
