/*
 * Supplies the concrete BookmakerSidebarRunnerFactory, built by BookmakerBonusModule.INSTANCE from
 * app preferences, functions config and server config. Providers are stored by create or the
 * constructor and resolved only inside get, once per call, in the order prefs, functions config,
 * server config. A null result from the module is turned into a NullPointerException before it can
 * reach the graph.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.bookmaker.bonus.runners.sidebar.BookmakerSidebarRunnerFactory;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.config.app.FunctionsConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory implements Factory<BookmakerSidebarRunnerFactory> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<FunctionsConfig> functionsConfigProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory(
      Provider<AppPreferences> prefsProvider, Provider<FunctionsConfig> functionsConfigProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.functionsConfigProvider = functionsConfigProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  /**
   * Nothing is cached here: two calls to get ask the module twice. Whether consumers share one
   * runner factory is up to how this binding is scoped, not to this class.
   */
  @Override
  public BookmakerSidebarRunnerFactory get() {
    return provideBookmakerBonusRunnerFactory(prefsProvider.get(), functionsConfigProvider.get(), serverConfigProvider.get());
  }

  public static BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory create(
      Provider<AppPreferences> prefsProvider, Provider<FunctionsConfig> functionsConfigProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new BookmakerBonusModule_ProvideBookmakerBonusRunnerFactoryFactory(prefsProvider, functionsConfigProvider, serverConfigProvider);
  }

  /**
   * Static entry point for callers that already hold the three values.
   */
  public static BookmakerSidebarRunnerFactory provideBookmakerBonusRunnerFactory(
      AppPreferences prefs,
      ru.pelrorex.modules.core.config.app.FunctionsConfig functionsConfig,
      ru.pelrorex.modules.core.config.ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerBonusRunnerFactory(prefs, functionsConfig, serverConfig));
  }
}
