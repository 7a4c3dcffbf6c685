/*
 * Fills the config and analytics fields of a BaseBroadcastReceiver from the injected providers.
 * injectMembers takes one value from each provider for every receiver and passes it to the static
 * setters. Each setter can also be called alone to assign a single field.
 */
package ru.pelrorex.modules.core.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

public final class BaseBroadcastReceiver_MembersInjector implements MembersInjector<BaseBroadcastReceiver> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseBroadcastReceiver_MembersInjector(Provider<ApplicationConfig> configProvider, Provider<Analytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseBroadcastReceiver instance) {
    // Config is assigned before analytics, and each provider is asked again for every receiver
    // injected.
    injectConfig(instance, configProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectConfig(BaseBroadcastReceiver instance, ApplicationConfig config) {
    instance.config = config;
  }

  public static void injectAnalytics(BaseBroadcastReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
