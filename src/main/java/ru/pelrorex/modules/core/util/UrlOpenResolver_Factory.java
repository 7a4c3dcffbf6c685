/*
 * Supplies UrlOpenResolver objects. get() reads an IAppLinkHandler and an AppLinkProcessor from
 * their providers at the moment of the call and passes them to newInstance(), which calls the
 * constructor with the handler first. create() and the constructor only store the providers, so
 * none is read before get().
 */
package ru.pelrorex.modules.core.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.AppLinkProcessor;
import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

/**
 * Builds UrlOpenResolver from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class UrlOpenResolver_Factory implements Factory<UrlOpenResolver> {
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  private final Provider<AppLinkProcessor> appLinkProcessorProvider;

  public UrlOpenResolver_Factory(Provider<IAppLinkHandler> appLinkHandlerProvider,
      Provider<AppLinkProcessor> appLinkProcessorProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.appLinkProcessorProvider = appLinkProcessorProvider;
  }

  @Override
  public UrlOpenResolver get() {
    return newInstance(appLinkHandlerProvider.get(), appLinkProcessorProvider.get());
  }

  public static UrlOpenResolver_Factory create(Provider<IAppLinkHandler> appLinkHandlerProvider,
      Provider<AppLinkProcessor> appLinkProcessorProvider) {
    return new UrlOpenResolver_Factory(appLinkHandlerProvider, appLinkProcessorProvider);
  }

  /**
   * Builds directly from ready dependencies, without providers; the argument order follows the
   * constructor.
   */
  public static UrlOpenResolver newInstance(IAppLinkHandler appLinkHandler,
      AppLinkProcessor appLinkProcessor) {
    return new UrlOpenResolver(appLinkHandler, appLinkProcessor);
  }
}
