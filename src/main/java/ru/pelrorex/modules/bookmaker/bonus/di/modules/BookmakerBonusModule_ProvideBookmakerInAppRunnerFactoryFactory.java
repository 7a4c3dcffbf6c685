package ru.pelrorex.modules.bookmaker.bonus.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.config.IRunnerFactory;
import ru.pelrorex.modules.core.config.ServerConfig;
import ru.pelrorex.modules.core.user.AppPreferences;

/**
 * Only the static provider method is given here. It passes prefs and serverConfig to the module
 * and rejects a null result.
 */
public final class BookmakerBonusModule_ProvideBookmakerInAppRunnerFactoryFactory implements Factory<IRunnerFactory> {
  public static IRunnerFactory provideBookmakerInAppRunnerFactory(AppPreferences prefs,
      ServerConfig serverConfig) {
    return Preconditions.checkNotNullFromProvides(BookmakerBonusModule.INSTANCE.provideBookmakerInAppRunnerFactory(prefs, serverConfig));
  }
}
