/*
 * Adapts the AppModule method that builds the login page sidebar item adapter factory to the
 * Provider interface, so it can be wired into an object graph. Each get() first resolves an
 * AuthManager and then a MainRouter from their providers, passes both to the module, and rejects a
 * null result. Nothing is cached here, so every get() asks the module again.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MainRouter> routerProvider;

  public AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory(AppModule module,
      Provider<AuthManager> authManagerProvider, Provider<MainRouter> routerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    // Java evaluates arguments left to right, so the AuthManager provider is always queried before
    // the router provider.
    return provideLoginPageSidebarItemAdapterFactory(module, authManagerProvider.get(), routerProvider.get());
  }

  public static AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory create(
      AppModule module, Provider<AuthManager> authManagerProvider,
      Provider<MainRouter> routerProvider) {
    return new AppModule_ProvideLoginPageSidebarItemAdapterFactoryFactory(module, authManagerProvider, routerProvider);
  }

  public static ISidebarItemAdapterFactory provideLoginPageSidebarItemAdapterFactory(
      AppModule instance, AuthManager authManager, MainRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPageSidebarItemAdapterFactory(authManager, router));
  }
}
