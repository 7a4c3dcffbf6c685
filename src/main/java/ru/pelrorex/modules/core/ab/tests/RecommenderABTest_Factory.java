/*
 * Dagger factory that gathers the five dependencies of RecommenderABTest: its Remote Config
 * wrapper, a Context, the application config, the app preferences and analytics. Providers are
 * stored at construction and resolved only in get(), in the constructor's parameter order, so no
 * dependency is created before a test is requested.
 */
package ru.pelrorex.modules.core.ab.tests;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.config.remoteconfig.ab.RecommenderABRemoteConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds RecommenderABTest from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class RecommenderABTest_Factory implements Factory<RecommenderABTest> {
  private final Provider<RecommenderABRemoteConfig> recommenderABRemoteConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public RecommenderABTest_Factory(Provider<RecommenderABRemoteConfig> recommenderABRemoteConfigProvider,
      Provider<Context> contextProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
    this.recommenderABRemoteConfigProvider = recommenderABRemoteConfigProvider;
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RecommenderABTest get() {
    // All five providers are called each time, so each dependency's own scope decides whether its
    // instance is shared between tests.
    return newInstance(recommenderABRemoteConfigProvider.get(), contextProvider.get(),
        appConfigProvider.get(), appPreferencesProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on every call, with no shared instance as in the dependency-free
   * factories.
   */
  public static RecommenderABTest_Factory create(Provider<RecommenderABRemoteConfig> recommenderABRemoteConfigProvider,
      Provider<Context> contextProvider, Provider<ApplicationConfig> appConfigProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Analytics> analyticsProvider) {
    return new RecommenderABTest_Factory(recommenderABRemoteConfigProvider, contextProvider,
        appConfigProvider, appPreferencesProvider, analyticsProvider);
  }

  /**
   * Static path for when the graph already holds the values. The order must stay remote config,
   * context, app config, preferences, analytics to match the constructor.
   */
  public static RecommenderABTest newInstance(RecommenderABRemoteConfig recommenderABRemoteConfig,
      Context context, ApplicationConfig appConfig, AppPreferences appPreferences,
      Analytics analytics) {
    return new RecommenderABTest(recommenderABRemoteConfig, context, appConfig, appPreferences,
        analytics);
  }
}
