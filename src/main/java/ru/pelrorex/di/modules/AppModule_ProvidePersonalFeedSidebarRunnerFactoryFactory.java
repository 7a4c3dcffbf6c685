/*
 * Provides the personal feed sidebar runner factory by passing the current AuthManager to
 * AppModule. The bound type is ISidebarRunnerFactory, not an item adapter factory. Each get()
 * resolves the auth manager anew and checks the module's result for null, and no instance is
 * stored between calls.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarRunnerFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory implements Factory<ISidebarRunnerFactory> {
  private final AppModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public ISidebarRunnerFactory get() {
    // The provider is queried on every call, so if it hands out fresh instances, each call passes
    // a different AuthManager to the module.
    return providePersonalFeedSidebarRunnerFactory(module, authManagerProvider.get());
  }

  public static AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory create(AppModule module,
      Provider<AuthManager> authManagerProvider) {
    return new AppModule_ProvidePersonalFeedSidebarRunnerFactoryFactory(module, authManagerProvider);
  }

  public static ISidebarRunnerFactory providePersonalFeedSidebarRunnerFactory(AppModule instance,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalFeedSidebarRunnerFactory(authManager));
  }
}
