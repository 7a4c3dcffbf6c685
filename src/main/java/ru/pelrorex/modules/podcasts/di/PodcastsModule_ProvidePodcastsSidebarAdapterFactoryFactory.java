/*
 * Supplies the podcasts sidebar entry factory. get() resolves the functions config, the main
 * router and the app preferences in that order, then passes all three to the module's
 * providePodcastsSidebarAdapterFactory. The result is checked for null before it reaches the
 * graph. The static create and provide methods run the same wiring from ready providers or from
 * ready values.
 */
package ru.pelrorex.modules.podcasts.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory(Provider<FunctionsConfig> functionsConfigProvider, Provider<MainRouter> routerProvider, Provider<AppPreferences> preferencesProvider) {
    this.functionsConfigProvider = functionsConfigProvider;
    this.routerProvider = routerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    // All three providers are asked again on every get(), so each built sidebar factory gets its
    // own lookups rather than values cached here.
    return providePodcastsSidebarAdapterFactory(functionsConfigProvider.get(), routerProvider.get(), preferencesProvider.get());
  }

  public static PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory create(Provider<FunctionsConfig> functionsConfigProvider, Provider<MainRouter> routerProvider, Provider<AppPreferences> preferencesProvider) {
    return new PodcastsModule_ProvidePodcastsSidebarAdapterFactoryFactory(functionsConfigProvider, routerProvider, preferencesProvider);
  }

  public static ISidebarItemAdapterFactory providePodcastsSidebarAdapterFactory(FunctionsConfig functionsConfig, MainRouter router, AppPreferences preferences) {
    // A null factory from the module ends in an exception here.
    return Preconditions.checkNotNullFromProvides(PodcastsModule.INSTANCE.providePodcastsSidebarAdapterFactory(functionsConfig, router, preferences));
  }
}
