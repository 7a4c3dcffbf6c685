/*
 * Dagger factory that asks the ConfigurationModule singleton for an IContentRunnerFactory built
 * from a locale holder and an app link handler. get() pulls one value from each provider per call,
 * locale holder first, and forwards both. A null from the module is rejected with
 * NullPointerException by checkNotNullFromProvides. The class keeps no state beyond the two
 * providers, so every get() goes through the module again.
 */
package ru.pelrorex.modules.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;

public final class ConfigurationModule_ProvideEmptyContentFactoryFactory implements Factory<IContentRunnerFactory> {
  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  public ConfigurationModule_ProvideEmptyContentFactoryFactory(
      Provider<ILocaleHolder> localeHolderProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider) {
    this.localeHolderProvider = localeHolderProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public IContentRunnerFactory get() {
    return provideEmptyContentFactory(localeHolderProvider.get(), appLinkHandlerProvider.get());
  }

  public static ConfigurationModule_ProvideEmptyContentFactoryFactory create(
      Provider<ILocaleHolder> localeHolderProvider,
      Provider<IAppLinkHandler> appLinkHandlerProvider) {
    return new ConfigurationModule_ProvideEmptyContentFactoryFactory(localeHolderProvider, appLinkHandlerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies; it applies the same null
   * check as get().
   */
  public static IContentRunnerFactory provideEmptyContentFactory(ILocaleHolder localeHolder,
      IAppLinkHandler appLinkHandler) {
    return Preconditions.checkNotNullFromProvides(ConfigurationModule.INSTANCE.provideEmptyContentFactory(localeHolder, appLinkHandler));
  }
}
