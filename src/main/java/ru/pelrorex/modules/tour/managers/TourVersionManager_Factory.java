/*
 * Dagger factory for TourVersionManager that holds one provider per constructor argument. create()
 * and the constructor only store them. get() resolves all four on each call and passes them to
 * newInstance, which calls the injected constructor directly.
 */
package ru.pelrorex.modules.tour.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Creates a TourVersionManager on every get(); the component wraps it so that one is shared.
 */
public final class TourVersionManager_Factory implements Factory<TourVersionManager> {
  /**
   * The providers stay unresolved until get(), so building the factory fetches no dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApplicationConfig> configProvider;

  public TourVersionManager_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<ApplicationConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TourVersionManager get() {
    // The arguments must follow the constructor's order: context, preferences, analytics, config.
    // Each provider is asked anew, so every call gets whatever the providers return at that
    // moment.
    return newInstance(contextProvider.get(), preferencesProvider.get(), analyticsProvider.get(), configProvider.get());
  }

  public static TourVersionManager_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider, Provider<Analytics> analyticsProvider,
      Provider<ApplicationConfig> configProvider) {
    return new TourVersionManager_Factory(contextProvider, preferencesProvider, analyticsProvider, configProvider);
  }

  /**
   * Static, so that code which already holds the four values can build a manager without any
   * providers.
   */
  public static TourVersionManager newInstance(Context context, AppPreferences preferences,
      Analytics analytics, ApplicationConfig config) {
    return new TourVersionManager(context, preferences, analytics, config);
  }
}
