/*
 * Dagger factory for PushManager that holds a provider for each of the nine constructor
 * dependencies. create stores them, get resolves every one and passes them to newInstance, and
 * newInstance calls the constructor directly. Building a PushManager has side effects: its
 * constructor starts a two-thread ScheduledThreadPoolExecutor and subscribes to favorites changes.
 * Each get therefore creates another pool and another debounced subscription that triggers
 * subscription updates.
 */
package ru.pelrorex.modules.core.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.core.util.ConnectivityStateReceiver;

public final class PushManager_Factory implements Factory<PushManager> {
  private final Provider<Context> ctxProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<PushApi> apiProvider;

  /**
   * PushManager keeps the resolved receiver and registers or unregisters it itself when
   * connectivity is lost or restored, so it should be a receiver that PushManager may control.
   */
  private final Provider<ConnectivityStateReceiver> receiverProvider;

  /**
   * The resolved PushPreferences becomes the store where PushManager keeps its register, settings
   * and subscription repeat flags and its saved version and token.
   */
  private final Provider<PushPreferences> prefsProvider;

  private final Provider<TaskExecutor> executorProvider;

  /**
   * PushManager subscribes to this manager's favorites change subject in its constructor, so the
   * instance must be ready to emit when get is called.
   */
  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public PushManager_Factory(Provider<Context> ctxProvider, Provider<ApplicationConfig> configProvider,
      Provider<PushApi> apiProvider, Provider<ConnectivityStateReceiver> receiverProvider,
      Provider<PushPreferences> prefsProvider, Provider<TaskExecutor> executorProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider, Provider<Analytics> analyticsProvider) {
    this.ctxProvider = ctxProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.receiverProvider = receiverProvider;
    this.prefsProvider = prefsProvider;
    this.executorProvider = executorProvider;
    this.favManagerProvider = favManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PushManager get() {
    // Every provider is queried on each call; the arguments follow the constructor's order of
    // context, config, api, receiver, prefs, executor, favManager, categoriesManager, analytics.
    return newInstance(ctxProvider.get(), configProvider.get(), apiProvider.get(), receiverProvider.get(), prefsProvider.get(), executorProvider.get(), favManagerProvider.get(), categoriesManagerProvider.get(), analyticsProvider.get());
  }

  public static PushManager_Factory create(Provider<Context> ctxProvider,
      Provider<ApplicationConfig> configProvider, Provider<PushApi> apiProvider,
      Provider<ConnectivityStateReceiver> receiverProvider,
      Provider<PushPreferences> prefsProvider, Provider<TaskExecutor> executorProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider, Provider<Analytics> analyticsProvider) {
    // Only stores the providers, so no PushManager side effects happen until get is called.
    return new PushManager_Factory(ctxProvider, configProvider, apiProvider, receiverProvider, prefsProvider, executorProvider, favManagerProvider, categoriesManagerProvider, analyticsProvider);
  }

  public static PushManager newInstance(Context ctx, ApplicationConfig config, PushApi api,
      ConnectivityStateReceiver receiver, PushPreferences prefs, TaskExecutor executor,
      FavoritesManager favManager, CategoriesManager categoriesManager, Analytics analytics) {
    // Constructs immediately, so the thread pool and the favorites subscription start during this
    // call.
    return new PushManager(ctx, config, api, receiver, prefs, executor, favManager, categoriesManager, analytics);
  }
}
