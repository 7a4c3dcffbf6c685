/*
 * Builds the ISidebarItemAdapterFactory that AppModule.provideAppsAdsSidebarAdapterFactory creates
 * from an Android Context. Each get() reads the context provider anew and delegates to the static
 * helper, which enforces a non-null result.
 */
package ru.pelrorex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;

public final class AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISidebarItemAdapterFactory get() {
    // This factory keeps no reference to the Context itself, only to its provider, and resolves
    // the context at the moment of the call.
    return provideAppsAdsSidebarAdapterFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppsAdsSidebarAdapterFactoryFactory(module, contextProvider);
  }

  public static ISidebarItemAdapterFactory provideAppsAdsSidebarAdapterFactory(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsAdsSidebarAdapterFactory(context));
  }
}
