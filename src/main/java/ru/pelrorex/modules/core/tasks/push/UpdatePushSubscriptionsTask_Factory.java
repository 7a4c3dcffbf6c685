/*
 * Supplies UpdatePushSubscriptionsTask instances for injection from providers of the push API,
 * push preferences, push manager, favourites manager and categories manager.
 */
package ru.pelrorex.modules.core.tasks.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.PushApi;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.favorites.FavoritesManager;
import ru.pelrorex.modules.core.push.PushManager;
import ru.pelrorex.modules.core.push.PushPreferences;

/**
 * Builds UpdatePushSubscriptionsTask from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class UpdatePushSubscriptionsTask_Factory implements Factory<UpdatePushSubscriptionsTask> {
  private final Provider<PushApi> apiProvider;

  private final Provider<PushPreferences> prefsProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<FavoritesManager> favManagerProvider;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  /**
   * The constructor stores the five providers without calling any of them, so building the factory
   * creates nothing.
   */
  public UpdatePushSubscriptionsTask_Factory(Provider<PushApi> apiProvider,
      Provider<PushPreferences> prefsProvider, Provider<PushManager> pushManagerProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.favManagerProvider = favManagerProvider;
    this.categoriesManagerProvider = categoriesManagerProvider;
  }

  @Override
  public UpdatePushSubscriptionsTask get() {
    // Each call resolves all five providers in the constructor's order. With unscoped providers
    // every task gets fresh managers and preferences; with scoped ones the same objects are
    // shared.
    return newInstance(apiProvider.get(), prefsProvider.get(), pushManagerProvider.get(),
        favManagerProvider.get(), categoriesManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static UpdatePushSubscriptionsTask_Factory create(Provider<PushApi> apiProvider,
      Provider<PushPreferences> prefsProvider, Provider<PushManager> pushManagerProvider,
      Provider<FavoritesManager> favManagerProvider,
      Provider<CategoriesManager> categoriesManagerProvider) {
    return new UpdatePushSubscriptionsTask_Factory(apiProvider, prefsProvider, pushManagerProvider,
        favManagerProvider, categoriesManagerProvider);
  }

  public static UpdatePushSubscriptionsTask newInstance(PushApi api, PushPreferences prefs,
      PushManager pushManager, FavoritesManager favManager, CategoriesManager categoriesManager) {
    // All five parameter types differ, so passing them in another order than the task constructor
    // declares fails to compile instead of swapping values.
    return new UpdatePushSubscriptionsTask(api, prefs, pushManager, favManager, categoriesManager);
  }
}
