/*
 * Turns the AppModule method for the personal feed sidebar adapter factory into a Provider. get()
 * resolves the auth manager and then the router, passes both to the module, and checks that the
 * return value is non-null. The class keeps no result, so each call reaches the module again.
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
public final class AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<MainRouter> routerProvider;

  public AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory(AppModule module,
      Provider<AuthManager> authManagerProvider, Provider<MainRouter> routerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return providePersonalFeedSidebarAdapterFactory(module, authManagerProvider.get(), routerProvider.get());
  }

  // Equivalent to calling the constructor. The providers are kept as given and resolved lazily
  // inside get().
  public static AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory create(
      AppModule module, Provider<AuthManager> authManagerProvider,
      Provider<MainRouter> routerProvider) {
    return new AppModule_ProvidePersonalFeedSidebarAdapterFactoryFactory(module, authManagerProvider, routerProvider);
  }

  // Lets callers that already have resolved dependencies skip the providers. A null from the
  // module becomes a NullPointerException here.
  public static ISidebarItemAdapterFactory providePersonalFeedSidebarAdapterFactory(
      AppModule instance, AuthManager authManager, MainRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalFeedSidebarAdapterFactory(authManager, router));
  }
}
