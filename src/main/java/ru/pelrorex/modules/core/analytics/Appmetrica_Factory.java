/*
 * Holds providers for the android id string, the auth manager, app preferences and push
 * preferences, and on each get() takes one value from each and passes them to Appmetrica's
 * constructor in that order. create only wraps the providers; newInstance builds from ready
 * values. Nothing is kept between calls.
 */
package ru.pelrorex.modules.core.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.push.PushPreferences;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds Appmetrica through its package-private constructor, which is why this factory sits in the
 * same package.
 */
public final class Appmetrica_Factory implements Factory<Appmetrica> {
  /**
   * A plain String binding, so the value that arrives depends on how the graph binds String.
   */
  private final Provider<String> androidIdProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<PushPreferences> pushPreferencesProvider;

  public Appmetrica_Factory(Provider<String> androidIdProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    this.androidIdProvider = androidIdProvider;
    this.authManagerProvider = authManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.pushPreferencesProvider = pushPreferencesProvider;
  }

  @Override
  public Appmetrica get() {
    // Argument order must match the constructor; a change there needs the same change here and in
    // newInstance.
    return newInstance(androidIdProvider.get(), authManagerProvider.get(),
        appPreferencesProvider.get(), pushPreferencesProvider.get());
  }

  public static Appmetrica_Factory create(Provider<String> androidIdProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PushPreferences> pushPreferencesProvider) {
    return new Appmetrica_Factory(androidIdProvider, authManagerProvider, appPreferencesProvider,
        pushPreferencesProvider);
  }

  public static Appmetrica newInstance(String androidId, AuthManager authManager,
      AppPreferences appPreferences, PushPreferences pushPreferences) {
    // Builds a new Appmetrica every time; sharing one instance is left to the caller.
    return new Appmetrica(androidId, authManager, appPreferences, pushPreferences);
  }
}
