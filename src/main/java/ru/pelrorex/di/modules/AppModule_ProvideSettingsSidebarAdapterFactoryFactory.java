/*
 * Adapts the AppModule method for the settings sidebar adapter factory to the Provider interface.
 * get() resolves the router and then the push settings onboarding object, passes both to the
 * module, and checks that a non-null factory comes back. No result is kept, so every get() call
 * goes to the module. The dependencies are resolved at that point, not when this object is built.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.push.NewPushSettingsOnboarding;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSettingsSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<MainRouter> routerProvider;

  private final Provider<NewPushSettingsOnboarding> pushSettingsOnboardingProvider;

  public AppModule_ProvideSettingsSidebarAdapterFactoryFactory(AppModule module,
      Provider<MainRouter> routerProvider,
      Provider<NewPushSettingsOnboarding> pushSettingsOnboardingProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pushSettingsOnboardingProvider = pushSettingsOnboardingProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    return provideSettingsSidebarAdapterFactory(module, routerProvider.get(), pushSettingsOnboardingProvider.get());
  }

  public static AppModule_ProvideSettingsSidebarAdapterFactoryFactory create(AppModule module,
      Provider<MainRouter> routerProvider,
      Provider<NewPushSettingsOnboarding> pushSettingsOnboardingProvider) {
    return new AppModule_ProvideSettingsSidebarAdapterFactoryFactory(module, routerProvider, pushSettingsOnboardingProvider);
  }

  // Also callable with values already in hand. A null from the module throws NullPointerException
  // instead of reaching the caller.
  public static ISidebarItemAdapterFactory provideSettingsSidebarAdapterFactory(AppModule instance,
      MainRouter router, NewPushSettingsOnboarding pushSettingsOnboarding) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsSidebarAdapterFactory(router, pushSettingsOnboarding));
  }
}
