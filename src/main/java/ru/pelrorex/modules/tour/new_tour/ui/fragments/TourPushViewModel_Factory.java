/*
 * Builds TourPushViewModel objects by combining constructor and field injection. get resolves four
 * providers for the constructor. It then resolves the analytics provider and writes the result
 * into the new instance through TourPushViewModel_MembersInjector.injectAnalytics before returning
 * it. Because of this order, analytics is still unset while the constructor runs, so constructor
 * code cannot use it.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

public final class TourPushViewModel_Factory implements Factory<TourPushViewModel> {
  private final Provider<PushManager> pushManagerProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  private final Provider<PushSettingsABRemoteConfig> pushSettingsRemoteConfigProvider;

  private final Provider<PushFlagsTracker> pushFlagsTrackerProvider;

  private final Provider<Analytics> analyticsProvider;

  public TourPushViewModel_Factory(Provider<PushManager> pushManagerProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushSettingsABRemoteConfig> pushSettingsRemoteConfigProvider,
      Provider<PushFlagsTracker> pushFlagsTrackerProvider, Provider<Analytics> analyticsProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.pushSettingsRemoteConfigProvider = pushSettingsRemoteConfigProvider;
    this.pushFlagsTrackerProvider = pushFlagsTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TourPushViewModel get() {
    // newInstance takes only four of the five dependencies, and analytics reaches the object
    // separately.
    TourPushViewModel instance = newInstance(pushManagerProvider.get(), pushPreferencesProvider.get(), pushSettingsRemoteConfigProvider.get(), pushFlagsTrackerProvider.get());
    // Field injection has to come after construction. A caller that uses newInstance on its own
    // gets a view model whose analytics field stays unset unless it also calls injectAnalytics.
    TourPushViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking all five providers, analytics included.
   */
  public static TourPushViewModel_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<PushPreferences> pushPreferencesProvider,
      Provider<PushSettingsABRemoteConfig> pushSettingsRemoteConfigProvider,
      Provider<PushFlagsTracker> pushFlagsTrackerProvider, Provider<Analytics> analyticsProvider) {
    return new TourPushViewModel_Factory(pushManagerProvider, pushPreferencesProvider, pushSettingsRemoteConfigProvider, pushFlagsTrackerProvider, analyticsProvider);
  }

  public static TourPushViewModel newInstance(PushManager pushManager,
      PushPreferences pushPreferences, PushSettingsABRemoteConfig pushSettingsRemoteConfig,
      PushFlagsTracker pushFlagsTracker) {
    return new TourPushViewModel(pushManager, pushPreferences, pushSettingsRemoteConfig, pushFlagsTracker);
  }
}
