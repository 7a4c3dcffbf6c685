/*
 * Produces the categories sidebar ISidebarItemAdapterFactory from a CategoriesManager and a
 * MainRouter. get() resolves both providers, manager first, and hands them to
 * AppModule.provideCategoriesAdapterFactory through the static helper. Nothing is cached here, so
 * each get() yields whatever the module method returns for freshly resolved dependencies.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.categories.CategoriesManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

public final class AppModule_ProvideCategoriesAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<CategoriesManager> categoriesManagerProvider;

  private final Provider<MainRouter> mainRouterProvider;

  public AppModule_ProvideCategoriesAdapterFactoryFactory(AppModule module,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<MainRouter> mainRouterProvider) {
    this.module = module;
    this.categoriesManagerProvider = categoriesManagerProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    // Arguments follow the helper's signature: the manager first, then the router.
    return provideCategoriesAdapterFactory(module, categoriesManagerProvider.get(), mainRouterProvider.get());
  }

  public static AppModule_ProvideCategoriesAdapterFactoryFactory create(AppModule module,
      Provider<CategoriesManager> categoriesManagerProvider,
      Provider<MainRouter> mainRouterProvider) {
    return new AppModule_ProvideCategoriesAdapterFactoryFactory(module, categoriesManagerProvider, mainRouterProvider);
  }

  public static ISidebarItemAdapterFactory provideCategoriesAdapterFactory(AppModule instance,
      CategoriesManager categoriesWrapper, MainRouter router) {
    // The parameter named categoriesWrapper is the CategoriesManager; a null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesAdapterFactory(categoriesWrapper, router));
  }
}
