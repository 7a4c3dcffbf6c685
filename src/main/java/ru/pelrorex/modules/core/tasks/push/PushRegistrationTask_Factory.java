/*
 * Supplies PushRegistrationTask instances for injection from providers of its six dependencies.
 */
package ru.pelrorex.modules.core.tasks.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Builds PushRegistrationTask from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class PushRegistrationTask_Factory implements Factory<PushRegistrationTask> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<PushApi> apiProvider;

  private final Provider<PushPreferences> prefsProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor only stores the six providers; no dependency is created until get() runs.
   */
  public PushRegistrationTask_Factory(Provider<Context> contextProvider,
      Provider<ApplicationConfig> configProvider, Provider<PushApi> apiProvider,
      Provider<PushPreferences> prefsProvider, Provider<PushManager> pushManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushRegistrationTask get() {
    // Every call asks all six providers in turn. With unscoped providers each task gets its own
    // preferences, manager and analytics objects; with scoped ones the same objects are shared
    // across tasks.
    return newInstance(contextProvider.get(), configProvider.get(), apiProvider.get(),
        prefsProvider.get(), pushManagerProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as the static entry point for building a factory from
   * providers.
   */
  public static PushRegistrationTask_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationConfig> configProvider, Provider<PushApi> apiProvider,
      Provider<PushPreferences> prefsProvider, Provider<PushManager> pushManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new PushRegistrationTask_Factory(contextProvider, configProvider, apiProvider,
        prefsProvider, pushManagerProvider, analyticsProvider);
  }

  /**
   * Arguments keep the task constructor's order. Because the six types all differ, passing them in
   * another order fails to compile rather than mixing values up.
   */
  public static PushRegistrationTask newInstance(Context context, ApplicationConfig config,
      PushApi api, PushPreferences prefs, PushManager pushManager, Analytics analytics) {
    return new PushRegistrationTask(context, config, api, prefs, pushManager, analytics);
  }
}
