/*
 * Supplies an IRunnerFactory built by BookmakerBonusModule.INSTANCE from app preferences and
 * server config, for consumers that depend on the general runner interface rather than a bookmaker
 * type. Both providers are resolved on every get, preferences first, and a null result from the
 * module raises NullPointerException.
 */
package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

public final class BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory implements Factory<IRunnerFactory> {
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  /**
   * Unlike the sidebar runner factory binding, this one takes no functions config. The two
   * providers are kept as given and not resolved until get.
   */
  public BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory(
      Provider<AppPreferences> prefsProvider, Provider<ServerConfig> serverConfigProvider) {
    this.prefsProvider = prefsProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public IRunnerFactory get() {
    return provideBookmakerInAppRunnerFactory(prefsProvider.get(), serverConfigProvider.get());
  }

  public static BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory create(
      Provider<AppPreferences> prefsProvider, Provider<ServerConfig> serverConfigProvider) {
    return new BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory(prefsProvider, serverConfigProvider);
  }

  public static IRunnerFactory provideBookmakerInAppRunnerFactory(AppPreferences prefs,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerInAppRunnerFactory(prefs, serverConfig));
  }
}
