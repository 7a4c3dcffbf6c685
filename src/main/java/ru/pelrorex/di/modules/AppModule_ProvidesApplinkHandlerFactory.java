/*
 * Dagger factory for IAppLinkHandler. It holds the AppModule and four providers: Android Context,
 * AppPreferences, IRunnerFactory and MainRouter. Each get() resolves all four and passes them to
 * AppModule.providesApplinkHandler through the static helper, which fails on a null result. The
 * helper can also be called directly with values that are already resolved.
 */
package ru.pelrorex.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class AppModule_ProvidesApplinkHandlerFactory implements Factory<IAppLinkHandler> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<IRunnerFactory> runnerFactoryProvider;

  private final Provider<MainRouter> mainRouterProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no dependency;
   * create() passes arguments in this same order.
   */
  public AppModule_ProvidesApplinkHandlerFactory(AppModule module, Provider<Context> ctxProvider,
      Provider<AppPreferences> prefsProvider, Provider<IRunnerFactory> runnerFactoryProvider,
      Provider<MainRouter> mainRouterProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.prefsProvider = prefsProvider;
    this.runnerFactoryProvider = runnerFactoryProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  @Override
  public IAppLinkHandler get() {
    // Each dependency is fetched at request time in the order context, preferences, runner
    // factory, router, and a new fetch happens on every get().
    return providesApplinkHandler(module, ctxProvider.get(), prefsProvider.get(), runnerFactoryProvider.get(), mainRouterProvider.get());
  }

  public static AppModule_ProvidesApplinkHandlerFactory create(AppModule module,
      Provider<Context> ctxProvider, Provider<AppPreferences> prefsProvider,
      Provider<IRunnerFactory> runnerFactoryProvider, Provider<MainRouter> mainRouterProvider) {
    return new AppModule_ProvidesApplinkHandlerFactory(module, ctxProvider, prefsProvider, runnerFactoryProvider, mainRouterProvider);
  }

  public static IAppLinkHandler providesApplinkHandler(AppModule instance, Context ctx,
      AppPreferences prefs, IRunnerFactory runnerFactory, MainRouter mainRouter) {
    IAppLinkHandler handler = instance.providesApplinkHandler(ctx, prefs, runnerFactory, mainRouter);
    // A null handler from the module method triggers a NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(handler);
    return handler;
  }
}
