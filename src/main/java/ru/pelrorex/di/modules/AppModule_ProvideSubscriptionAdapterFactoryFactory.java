/*
 * Wraps the AppModule method for the subscription sidebar item adapter factory as a Provider.
 * get() resolves the router and then the ad holder, hands both to the module, and passes the
 * result through a non-null check. The class stores only its module and providers, so each get()
 * resolves its arguments and asks the module again.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSubscriptionAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<MainRouter> routerProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  public AppModule_ProvideSubscriptionAdapterFactoryFactory(AppModule module,
      Provider<MainRouter> routerProvider, Provider<ShowAdHolder> showAdProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.showAdProvider = showAdProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return provideSubscriptionAdapterFactory(module, routerProvider.get(), showAdProvider.get());
  }

  // Same as the constructor. The providers are stored unresolved and only queried inside get().
  public static AppModule_ProvideSubscriptionAdapterFactoryFactory create(AppModule module,
      Provider<MainRouter> routerProvider, Provider<ShowAdHolder> showAdProvider) {
    return new AppModule_ProvideSubscriptionAdapterFactoryFactory(module, routerProvider, showAdProvider);
  }

  // A null from the module fails here with NullPointerException.
  public static ISidebarItemAdapterFactory provideSubscriptionAdapterFactory(AppModule instance,
      MainRouter router, ShowAdHolder showAdHolder) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionAdapterFactory(router, showAdHolder));
  }
}
