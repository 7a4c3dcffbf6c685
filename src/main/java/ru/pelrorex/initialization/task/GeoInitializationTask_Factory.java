/*
 * Dagger factory that turns four providers into a GeoInitializationTask. create only wraps the
 * providers. get asks each one for a value in a fixed order: locale holder, user API, preferences,
 * then application scope. It passes those values to newInstance, the single place that calls the
 * task's constructor.
 */
package ru.pelrorex.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds GeoInitializationTask from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class GeoInitializationTask_Factory implements Factory<GeoInitializationTask> {
  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<UserApi> apiProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public GeoInitializationTask_Factory(Provider<ILocaleHolder> localeHolderProvider,
      Provider<UserApi> apiProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.localeHolderProvider = localeHolderProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public GeoInitializationTask get() {
    // Every provider is read again on each call, so an unscoped binding gives every task its own
    // fresh dependency, while a scoped one is shared.
    return newInstance(localeHolderProvider.get(), apiProvider.get(), prefsProvider.get(), applicationScopeProvider.get());
  }

  public static GeoInitializationTask_Factory create(Provider<ILocaleHolder> localeHolderProvider,
      Provider<UserApi> apiProvider,
      Provider<AppPreferences> prefsProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new GeoInitializationTask_Factory(localeHolderProvider, apiProvider, prefsProvider, applicationScopeProvider);
  }

  /**
   * Static, so code that already holds the four values can build the task without any Provider.
   * The argument order must match the task's constructor.
   */
  public static GeoInitializationTask newInstance(ILocaleHolder localeHolder, UserApi api, AppPreferences prefs, CoroutineScope applicationScope) {
    return new GeoInitializationTask(localeHolder, api, prefs, applicationScope);
  }
}
