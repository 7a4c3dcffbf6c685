/*
 * Holds five providers and builds one PushSettingsViewModel per get. It asks each provider once,
 * in constructor order, and passes the values to newInstance. create wraps the constructor, and
 * newInstance builds the view model from values already in hand.
 */
package ru.pelrorex.modules.core.ui.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.analytics.PushFlagsTracker;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Builds PushSettingsViewModel from a provider for each constructor parameter, in constructor order.
 */
public final class PushSettingsViewModel_Factory implements Factory<PushSettingsViewModel> {
  private final Provider<PushManager> pushManagerProvider;
  private final Provider<PushPreferences> pushPreferencesProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PushFlagsTracker> pushFlagsTrackerProvider;
  /**
   * Stays a boxed Boolean all the way to the view model's constructor, which also takes Boolean,
   * so nothing here unboxes it.
   */
  private final Provider<Boolean> showMatchPushesPreferencesProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public PushSettingsViewModel_Factory(Provider<PushManager> pushManagerProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<Analytics> analyticsProvider, Provider<PushFlagsTracker> pushFlagsTrackerProvider, Provider<Boolean> showMatchPushesPreferencesProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushFlagsTrackerProvider = pushFlagsTrackerProvider;
    this.showMatchPushesPreferencesProvider = showMatchPushesPreferencesProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    // Gives a fresh view model per call and asks every provider again. Whether a provider returns
    // new or shared values decides what the view models share.
    return newInstance(pushManagerProvider.get(), pushPreferencesProvider.get(), analyticsProvider.get(), pushFlagsTrackerProvider.get(), showMatchPushesPreferencesProvider.get());
  }

  public static PushSettingsViewModel_Factory create(Provider<PushManager> pushManagerProvider, Provider<PushPreferences> pushPreferencesProvider, Provider<Analytics> analyticsProvider, Provider<PushFlagsTracker> pushFlagsTrackerProvider, Provider<Boolean> showMatchPushesPreferencesProvider) {
    return new PushSettingsViewModel_Factory(pushManagerProvider, pushPreferencesProvider, analyticsProvider, pushFlagsTrackerProvider, showMatchPushesPreferencesProvider);
  }

  /**
   * Positional: pushManager, pushPreferences, analytics, pushFlagsTracker and
   * showMatchPushesPreferences must stay in this order to match the constructor.
   */
  public static PushSettingsViewModel newInstance(PushManager pushManager, PushPreferences pushPreferences, Analytics analytics, PushFlagsTracker pushFlagsTracker, Boolean showMatchPushesPreferences) {
    return new PushSettingsViewModel(pushManager, pushPreferences, analytics, pushFlagsTracker, showMatchPushesPreferences);
  }
}
