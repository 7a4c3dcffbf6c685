/*
 * Supplies an ISidebarItemAdapterFactory to Dagger from six dependencies: the ad display holder,
 * main router, functions config, bookmaker sidebar runner factory, age policy provider and
 * bookmaker bonuses remote config. The instance form holds a Provider for each dependency and
 * resolves all of them on every get, then hands the values to the static provide method. That
 * method delegates to the shared BookmakerBonusModule.INSTANCE and rejects a null result, so the
 * graph never receives null from this binding.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig;
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.AgePolicyProvider;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

public final class BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final Provider<ShowAdHolder> showAdHolderProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<BookmakerSidebarRunnerFactory> factoryProvider;

  private final Provider<AgePolicyProvider> agePolicyProvider;

  private final Provider<BookmakerBonusesRemoteConfig> remoteConfigProvider;

  public BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory(
      Provider<ShowAdHolder> showAdHolderProvider, Provider<MainRouter> routerProvider,
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<BookmakerSidebarRunnerFactory> factoryProvider,
      Provider<AgePolicyProvider> agePolicyProvider,
      Provider<BookmakerBonusesRemoteConfig> remoteConfigProvider) {
    this.showAdHolderProvider = showAdHolderProvider;
    this.routerProvider = routerProvider;
    this.functionsConfigProvider = functionsConfigProvider;
    this.factoryProvider = factoryProvider;
    this.agePolicyProvider = agePolicyProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call resolves all six providers in parameter order and builds a new result through the
   * module. Any reuse depends on how the providers and the module behave, not on this class.
   */
  @Override
  public ISidebarItemAdapterFactory get() {
    return provideBookmakerBonusAdapterFactory(showAdHolderProvider.get(), routerProvider.get(), functionsConfigProvider.get(), factoryProvider.get(), agePolicyProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory create(
      Provider<ShowAdHolder> showAdHolderProvider, Provider<MainRouter> routerProvider,
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<BookmakerSidebarRunnerFactory> factoryProvider,
      Provider<AgePolicyProvider> agePolicyProvider,
      Provider<BookmakerBonusesRemoteConfig> remoteConfigProvider) {
    return new BookmakerBonusModule_ProvideBookmakerBonusAdapterFactoryFactory(showAdHolderProvider, routerProvider, functionsConfigProvider, factoryProvider, agePolicyProvider, remoteConfigProvider);
  }

  /**
   * Lets callers that already hold the values get the adapter factory without providers.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
   * returns null.
   */
  public static ISidebarItemAdapterFactory provideBookmakerBonusAdapterFactory(
      ShowAdHolder showAdHolder, ru.pelrorex.modules.core.config.MainRouter router,
      ru.pelrorex.modules.core.config.app.FunctionsConfig functionsConfig,
      ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory factory,
      ru.pelrorex.modules.core.config.app.AgePolicyProvider agePolicyProvider,
      BookmakerBonusesRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerBonusAdapterFactory(showAdHolder, router, functionsConfig, factory, agePolicyProvider, remoteConfig));
  }
}
