/*
 * Dagger factory that builds a new NewPushSettingsOnboarding from AppPreferences,
 * PushSettingsABRemoteConfig and SessionManager. create stores the three providers, get resolves
 * all of them and delegates to newInstance, and newInstance calls the constructor directly for
 * callers that already hold the dependencies.
 */
package ru.pelrorex.modules.core.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.remoteconfig.ab.PushSettingsABRemoteConfig;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.core.user.SessionManager;

public final class NewPushSettingsOnboarding_Factory implements Factory<NewPushSettingsOnboarding> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PushSettingsABRemoteConfig> pushRemoteConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public NewPushSettingsOnboarding_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<PushSettingsABRemoteConfig> pushRemoteConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushRemoteConfigProvider = pushRemoteConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NewPushSettingsOnboarding get() {
    // All three providers are queried on every call, in the constructor's parameter order, and a
    // fresh object is returned each time; any sharing comes from the providers' scoping.
    return newInstance(appPreferencesProvider.get(), pushRemoteConfigProvider.get(), sessionManagerProvider.get());
  }

  public static NewPushSettingsOnboarding_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<PushSettingsABRemoteConfig> pushRemoteConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new NewPushSettingsOnboarding_Factory(appPreferencesProvider, pushRemoteConfigProvider, sessionManagerProvider);
  }

  public static NewPushSettingsOnboarding newInstance(AppPreferences appPreferences,
      PushSettingsABRemoteConfig pushRemoteConfig, SessionManager sessionManager) {
    // The argument order must match the NewPushSettingsOnboarding constructor: preferences first,
    // then the A/B remote config, then the session manager.
    return new NewPushSettingsOnboarding(appPreferences, pushRemoteConfig, sessionManager);
  }
}
