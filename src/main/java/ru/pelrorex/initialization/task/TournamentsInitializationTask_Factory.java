/*
 * Dagger factory for TournamentsInitializationTask, fed by an ApplicationConfig provider and a
 * TournamentsManager provider. create wraps the two providers. get reads both, config first, and
 * hands them to newInstance, which alone calls the task's constructor.
 */
package ru.pelrorex.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.cache.TournamentsManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;

/**
 * Builds TournamentsInitializationTask from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class TournamentsInitializationTask_Factory implements Factory<TournamentsInitializationTask> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<TournamentsManager> tournamentsManagerProvider;

  public TournamentsInitializationTask_Factory(Provider<ApplicationConfig> appConfigProvider,
      Provider<TournamentsManager> tournamentsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.tournamentsManagerProvider = tournamentsManagerProvider;
  }

  @Override
  public TournamentsInitializationTask get() {
    // Both providers are read anew on every call, so tasks share the config and manager only if
    // those bindings are scoped.
    return newInstance(appConfigProvider.get(), tournamentsManagerProvider.get());
  }

  public static TournamentsInitializationTask_Factory create(Provider<ApplicationConfig> appConfigProvider,
      Provider<TournamentsManager> tournamentsManagerProvider) {
    return new TournamentsInitializationTask_Factory(appConfigProvider, tournamentsManagerProvider);
  }

  /**
   * Lets code that already holds the two values build the task without wrapping them in providers.
   */
  public static TournamentsInitializationTask newInstance(ApplicationConfig appConfig, TournamentsManager tournamentsManager) {
    return new TournamentsInitializationTask(appConfig, tournamentsManager);
  }
}
