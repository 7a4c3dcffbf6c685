/*
 * Builds the notification sidebar item adapter factory through AppModule from three dependencies.
 * get() queries the router, badge counter and auth manager providers in that order, which is also
 * the order the module method takes them. The module's result goes through a non-null check.
 * Nothing is cached, so each get() returns whatever the module produces on that call.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.ui.delegates.BadgeCounter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideNotificationSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<MainRouter> routerProvider;

  private final Provider<BadgeCounter> counterProvider;

  private final Provider<AuthManager> authProvider;

  // The providers are only stored; none is queried until get(), so building this object does not
  // touch the dependencies.
  public AppModule_ProvideNotificationSidebarAdapterFactoryFactory(AppModule module,
      Provider<MainRouter> routerProvider, Provider<BadgeCounter> counterProvider,
      Provider<AuthManager> authProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.counterProvider = counterProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return provideNotificationSidebarAdapterFactory(module, routerProvider.get(), counterProvider.get(), authProvider.get());
  }

  public static AppModule_ProvideNotificationSidebarAdapterFactoryFactory create(
      AppModule module, Provider<MainRouter> routerProvider, Provider<BadgeCounter> counterProvider,
      Provider<AuthManager> authProvider) {
    return new AppModule_ProvideNotificationSidebarAdapterFactoryFactory(module, routerProvider, counterProvider, authProvider);
  }

  // Takes already resolved values in router, counter, auth manager order. A null from the module
  // throws NullPointerException.
  public static ISidebarItemAdapterFactory provideNotificationSidebarAdapterFactory(
      AppModule instance, MainRouter router, BadgeCounter counter, AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSidebarAdapterFactory(router, counter, authManager));
  }
}
