/*
 * Builds JsRetellTracker objects by pairing a provided Analytics with a screen name given on each
 * call.
 */
package ru.pelrorex.modules.feed.util.web;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

/**
 * Builds JsRetellTracker with the injected analytics and the screen name given at creation time,
 * so it is not a plain Factory: JsRetellTracker_Factory_Impl hands it out as JsRetellTracker.Factory.
 */
public final class JsRetellTracker_Factory {
  private final Provider<Analytics> analyticsProvider;

  public JsRetellTracker_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public JsRetellTracker get(String screenName) {
    // Analytics is fetched from its provider on every call, so each tracker gets whatever instance
    // that provider's scope yields.
    return newInstance(analyticsProvider.get(), screenName);
  }

  public static JsRetellTracker_Factory create(Provider<Analytics> analyticsProvider) {
    return new JsRetellTracker_Factory(analyticsProvider);
  }

  /**
   * Skips the provider, so callers pass both arguments directly.
   */
  public static JsRetellTracker newInstance(Analytics analytics, String screenName) {
    return new JsRetellTracker(analytics, screenName);
  }
}
