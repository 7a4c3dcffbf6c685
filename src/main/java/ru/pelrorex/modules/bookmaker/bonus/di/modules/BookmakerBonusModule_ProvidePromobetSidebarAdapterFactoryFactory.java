/*
 * Supplies a second ISidebarItemAdapterFactory, built by BookmakerBonusModule.INSTANCE from the
 * main router, bookmaker sidebar runner factory, ad display holder, session manager, functions
 * config and bookmaker bonuses remote config. Compared with the bookmaker bonus adapter binding,
 * it takes a SessionManager where that one takes an AgePolicyProvider, and its parameters come in
 * a different order. Providers are held until get, which resolves all six and passes them on; the
 * static provide method rejects a null result.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.config.remoteconfig.BookmakerBonusesRemoteConfig;
import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.core.config.MainRouter;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.runners.sidebar.base.ISidebarItemAdapterFactory;
import ru.pelrorex.modules.core.user.SessionManager;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;

public final class BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory implements Factory<ISidebarItemAdapterFactory> {
  private final Provider<MainRouter> routerProvider;

  private final Provider<BookmakerSidebarRunnerFactory> bookmakerSidebarRunnerFactoryProvider;

  private final Provider<ShowAdHolder> showAdHolderProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<BookmakerBonusesRemoteConfig> remoteConfigProvider;

  /**
   * Arguments follow a router-first order, not the order of the other adapter binding. Each
   * Provider has a distinct type parameter, so a swapped argument fails to compile rather than
   * wiring the wrong value.
   */
  public BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory(
      Provider<MainRouter> routerProvider,
      Provider<BookmakerSidebarRunnerFactory> bookmakerSidebarRunnerFactoryProvider,
      Provider<ShowAdHolder> showAdHolderProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<BookmakerBonusesRemoteConfig> remoteConfigProvider) {
    this.routerProvider = routerProvider;
    this.bookmakerSidebarRunnerFactoryProvider = bookmakerSidebarRunnerFactoryProvider;
    this.showAdHolderProvider = showAdHolderProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.functionsConfigProvider = functionsConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Resolves the providers in field order and builds a new adapter factory through the module each
   * time; nothing is cached in this class.
   */
  @Override
  public ISidebarItemAdapterFactory get() {
    return providePromobetSidebarAdapterFactory(routerProvider.get(), bookmakerSidebarRunnerFactoryProvider.get(), showAdHolderProvider.get(), sessionManagerProvider.get(), functionsConfigProvider.get(), remoteConfigProvider.get());
  }

  public static BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory create(
      Provider<MainRouter> routerProvider,
      Provider<BookmakerSidebarRunnerFactory> bookmakerSidebarRunnerFactoryProvider,
      Provider<ShowAdHolder> showAdHolderProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<FunctionsConfig> functionsConfigProvider,
      Provider<BookmakerBonusesRemoteConfig> remoteConfigProvider) {
    return new BookmakerBonusModule_ProvidePromobetSidebarAdapterFactoryFactory(routerProvider, bookmakerSidebarRunnerFactoryProvider, showAdHolderProvider, sessionManagerProvider, functionsConfigProvider, remoteConfigProvider);
  }

  /**
   * For callers with the six values already in hand. Preconditions.checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ISidebarItemAdapterFactory providePromobetSidebarAdapterFactory(
      MainRouter router, BookmakerSidebarRunnerFactory bookmakerSidebarRunnerFactory,
      ShowAdHolder showAdHolder, SessionManager sessionManager,
      ru.pelrorex.modules.core.config.app.FunctionsConfig functionsConfig,
      BookmakerBonusesRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.providePromobetSidebarAdapterFactory(router, bookmakerSidebarRunnerFactory, showAdHolder, sessionManager, functionsConfig, remoteConfig));
  }
}
