/*
 * Supplies AppReviewManager instances for Dagger from six providers: remote config, session
 * manager, shared preferences, navigator, tracker and an integer version. get() resolves all six
 * and hands them to newInstance, which calls the constructor directly. The static create only
 * stores the providers. No state is kept between calls, so each get() builds a new manager.
 */
package ru.pelrorex.modules.core.util.appreview;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.AppReviewRemoteConfig;
import ru.pelrorex.modules.core.user.SessionManager;

public final class AppReviewManager_Factory implements Factory<AppReviewManager> {
  private final Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<AppReviewNavigator> appReviewNavigatorProvider;

  private final Provider<AppReviewTracker> trackerProvider;

  /**
   * Holds the version boxed because Provider needs an object type; the value is unboxed to int
   * when a manager is built.
   */
  private final Provider<Integer> actualAppVersionProvider;

  public AppReviewManager_Factory(Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AppReviewNavigator> appReviewNavigatorProvider,
      Provider<AppReviewTracker> trackerProvider, Provider<Integer> actualAppVersionProvider) {
    this.appReviewRemoteConfigProvider = appReviewRemoteConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefsProvider = prefsProvider;
    this.appReviewNavigatorProvider = appReviewNavigatorProvider;
    this.trackerProvider = trackerProvider;
    this.actualAppVersionProvider = actualAppVersionProvider;
  }

  @Override
  public AppReviewManager get() {
    // intValue() unboxes the version, so if that provider returns null, get() throws
    // NullPointerException before the constructor runs.
    return newInstance(appReviewRemoteConfigProvider.get(), sessionManagerProvider.get(), prefsProvider.get(), appReviewNavigatorProvider.get(), trackerProvider.get(), actualAppVersionProvider.get().intValue());
  }

  public static AppReviewManager_Factory create(
      Provider<AppReviewRemoteConfig> appReviewRemoteConfigProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<AppReviewNavigator> appReviewNavigatorProvider,
      Provider<AppReviewTracker> trackerProvider, Provider<Integer> actualAppVersionProvider) {
    return new AppReviewManager_Factory(appReviewRemoteConfigProvider, sessionManagerProvider, prefsProvider, appReviewNavigatorProvider, trackerProvider, actualAppVersionProvider);
  }

  /**
   * Takes the version as a primitive int, matching the constructor, so callers that invoke this
   * method directly skip the unboxing done in get().
   */
  public static AppReviewManager newInstance(AppReviewRemoteConfig appReviewRemoteConfig,
      SessionManager sessionManager, SharedPreferences prefs, AppReviewNavigator appReviewNavigator,
      AppReviewTracker tracker, int actualAppVersion) {
    return new AppReviewManager(appReviewRemoteConfig, sessionManager, prefs, appReviewNavigator, tracker, actualAppVersion);
  }
}
