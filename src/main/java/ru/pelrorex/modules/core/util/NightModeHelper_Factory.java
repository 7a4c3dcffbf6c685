/*
 * Supplies NightModeHelper objects. get() reads a Context and an AppPreferences from the two
 * providers at the moment of the call, then passes them to newInstance(), which calls the
 * constructor in that order. create() and the public constructor only store the providers, so no
 * provider is read before get().
 */
package ru.pelrorex.modules.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds NightModeHelper from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class NightModeHelper_Factory implements Factory<NightModeHelper> {
  private final Provider<Context> appContextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public NightModeHelper_Factory(Provider<Context> appContextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public NightModeHelper get() {
    return newInstance(appContextProvider.get(), appPreferencesProvider.get());
  }

  public static NightModeHelper_Factory create(Provider<Context> appContextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new NightModeHelper_Factory(appContextProvider, appPreferencesProvider);
  }

  /**
   * Builds directly from ready dependencies, with no providers; the argument order must match
   * NightModeHelper's constructor.
   */
  public static NightModeHelper newInstance(Context appContext, AppPreferences appPreferences) {
    return new NightModeHelper(appContext, appPreferences);
  }
}
