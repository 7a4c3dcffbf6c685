/*
 * Supplies CategoriesInitializationTask objects to Dagger from three providers. get() fetches one
 * value from each provider and passes them to newInstance, the single place in this class that
 * calls the task's constructor. A change to that constructor therefore needs a matching change
 * here.
 */
package ru.pelrorex.initialization.task;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.services.CoreApi;
import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Builds CategoriesInitializationTask from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class CategoriesInitializationTask_Factory implements Factory<CategoriesInitializationTask> {
  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<CoreApi> apiProvider;

  private final Provider<AppPreferences> prefsProvider;

  public CategoriesInitializationTask_Factory(Provider<CategoriesManager> categoriesManagerProvider,
      Provider<CoreApi> apiProvider,
      Provider<AppPreferences> prefsProvider) {
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CategoriesInitializationTask get() {
    // Providers are read in argument order: categories manager, then api, then prefs.
    return newInstance(categoriesManagerProvider.get(), apiProvider.get(), prefsProvider.get());
  }

  /**
   * Same as the constructor; no provider is called until get().
   */
  public static CategoriesInitializationTask_Factory create(Provider<CategoriesManager> categoriesManagerProvider,
      Provider<CoreApi> apiProvider,
      Provider<AppPreferences> prefsProvider) {
    return new CategoriesInitializationTask_Factory(categoriesManagerProvider, apiProvider, prefsProvider);
  }

  /**
   * Static, so callers that already hold the three values can build a task without providers.
   */
  public static CategoriesInitializationTask newInstance(CategoriesManager categoriesManager, CoreApi api, AppPreferences prefs) {
    return new CategoriesInitializationTask(categoriesManager, api, prefs);
  }
}
