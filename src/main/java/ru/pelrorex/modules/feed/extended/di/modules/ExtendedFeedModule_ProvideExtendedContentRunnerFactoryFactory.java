/*
 * Produces the IContentRunnerFactory for the extended feed from an ILocaleHolder and an
 * IAppLinkHandler. The constructor stores a Provider for each. get() resolves both and passes them
 * to the static method, which forwards to ExtendedFeedModule and rejects a null result.
 */
package ru.pelrorex.modules.feed.extended.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentRunnerFactory;

public final class ExtendedFeedModule_ProvideExtendedContentRunnerFactoryFactory implements Factory<IContentRunnerFactory> {
  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  public ExtendedFeedModule_ProvideExtendedContentRunnerFactoryFactory(
      Provider<ILocaleHolder> localeHolderProvider, Provider<IAppLinkHandler> appLinkHandlerProvider) {
    this.localeHolderProvider = localeHolderProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  @Override
  public IContentRunnerFactory get() {
    // Java evaluates arguments left to right, so the locale holder is obtained before the app link
    // handler on each call. Their order matches the module method's parameter order.
    return provideExtendedContentRunnerFactory(localeHolderProvider.get(), appLinkHandlerProvider.get());
  }

  public static IContentRunnerFactory provideExtendedContentRunnerFactory(
      ILocaleHolder localeHolder, IAppLinkHandler appLinkHandler) {
    // Usable without Providers when both values are already at hand. A null module result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ExtendedFeedModule.INSTANCE.provideExtendedContentRunnerFactory(localeHolder, appLinkHandler));
  }
}
