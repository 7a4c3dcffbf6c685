/*
 * Supplies TaskRunner instances for injection, resolving the config, event bus and crash reporter
 * from providers each time one is requested.
 */
package ru.pelrorex.modules.core.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.CrashlyticsAdapter;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.events.EventManager;

/**
 * Builds TaskRunner from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class TaskRunner_Factory implements Factory<TaskRunner> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CrashlyticsAdapter> crashlyticsProvider;

  /**
   * Only stores the providers; nothing is created until get() is called.
   */
  public TaskRunner_Factory(Provider<ApplicationConfig> configProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CrashlyticsAdapter> crashlyticsProvider) {
    this.configProvider = configProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public TaskRunner get() {
    // Each call resolves all three providers afresh, so whether runners share these dependencies
    // depends on how the providers are scoped.
    return newInstance(configProvider.get(), eventManagerProvider.get(), crashlyticsProvider.get());
  }

  public static TaskRunner_Factory create(Provider<ApplicationConfig> configProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CrashlyticsAdapter> crashlyticsProvider) {
    return new TaskRunner_Factory(configProvider, eventManagerProvider, crashlyticsProvider);
  }

  /**
   * Arguments follow TaskRunner's constructor order. Their types all differ, so passing them in
   * another order fails to compile instead of swapping values.
   */
  public static TaskRunner newInstance(ApplicationConfig config, EventManager eventManager,
      CrashlyticsAdapter crashlytics) {
    return new TaskRunner(config, eventManager, crashlytics);
  }
}
