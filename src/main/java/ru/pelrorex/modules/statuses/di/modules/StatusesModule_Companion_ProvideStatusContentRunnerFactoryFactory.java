/*
 * Supplies the status content runner factory, built from a locale holder and an app link handler.
 * The static method passes both to StatusesModule.Companion and rejects a null result with
 * Dagger's checkNotNullFromProvides. This class has no create method or stored providers.
 */
package ru.pelrorex.modules.statuses.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;

public final class StatusesModule_Companion_ProvideStatusContentRunnerFactoryFactory implements Factory<IContentRunnerFactory> {
  @Override
  public IContentRunnerFactory get() {
    throw new IllegalStateException();
  }

  /**
   * Both arguments go straight to the companion and are not checked here.
   */
  public static IContentRunnerFactory provideStatusContentRunnerFactory(ILocaleHolder holder,
      IAppLinkHandler handler) {
    return Preconditions.checkNotNullFromProvides(StatusesModule.Companion.provideStatusContentRunnerFactory(holder, handler));
  }
}
