/*
 * Builds the tag sidebar item adapter factory through AppModule from four dependencies: a tag
 * repository, the router, a coroutine scope and the core remote config. get() resolves them in
 * exactly that order, passes them to the module, and checks the module's result for null. Nothing
 * is cached here, so each get() returns whatever the module produces for the values resolved on
 * that call.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.remoteconfig.CoreRemoteConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.match.repository.TagRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideTagSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<MainRouter> routerProvider;

  // Injected as a plain CoroutineScope; the type alone does not say which scope arrives, so that
  // depends on how this provider is bound.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<CoreRemoteConfig> coreRemoteConfigProvider;

  public AppModule_ProvideTagSidebarAdapterFactoryFactory(AppModule module,
      Provider<TagRepository> tagRepositoryProvider, Provider<MainRouter> routerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreRemoteConfig> coreRemoteConfigProvider) {
    this.module = module;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.routerProvider = routerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.coreRemoteConfigProvider = coreRemoteConfigProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    // All four providers are queried on every call. If one throws, the module is never reached and
    // the providers after it are not queried.
    return provideTagSidebarAdapterFactory(module, tagRepositoryProvider.get(), routerProvider.get(), applicationScopeProvider.get(), coreRemoteConfigProvider.get());
  }

  public static AppModule_ProvideTagSidebarAdapterFactoryFactory create(AppModule module,
      Provider<TagRepository> tagRepositoryProvider, Provider<MainRouter> routerProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<CoreRemoteConfig> coreRemoteConfigProvider) {
    return new AppModule_ProvideTagSidebarAdapterFactoryFactory(module, tagRepositoryProvider, routerProvider, applicationScopeProvider, coreRemoteConfigProvider);
  }

  public static ISidebarItemAdapterFactory provideTagSidebarAdapterFactory(AppModule instance,
      TagRepository tagRepository, MainRouter router, CoroutineScope applicationScope,
      CoreRemoteConfig coreRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagSidebarAdapterFactory(tagRepository, router, applicationScope, coreRemoteConfig));
  }
}
