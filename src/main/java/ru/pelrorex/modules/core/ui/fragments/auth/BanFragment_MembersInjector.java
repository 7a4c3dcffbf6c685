/*
 * Puts the app link handler into a BanFragment through Dagger's MembersInjector contract. Building
 * the injector keeps only the provider. injectMembers calls get when it runs and passes the result
 * to the static setter, which can also set the field directly.
 */
package ru.pelrorex.modules.core.ui.fragments.auth;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.applinks.IAppLinkHandler;

/**
 * Sets the injected fields of BanFragment directly, so those fields must stay non-private and keep
 * these names.
 */
public final class BanFragment_MembersInjector implements MembersInjector<BanFragment> {
  private final Provider<IAppLinkHandler> appLinkHandlerProvider;

  public BanFragment_MembersInjector(Provider<IAppLinkHandler> appLinkHandlerProvider) {
    this.appLinkHandlerProvider = appLinkHandlerProvider;
  }

  public static MembersInjector<BanFragment> create(Provider<IAppLinkHandler> appLinkHandlerProvider) {
    return new BanFragment_MembersInjector(appLinkHandlerProvider);
  }

  @Override
  public void injectMembers(BanFragment instance) {
    // Each call takes a new get result and overwrites the handler.
    injectAppLinkHandler(instance, appLinkHandlerProvider.get());
  }

  public static void injectAppLinkHandler(BanFragment instance, IAppLinkHandler appLinkHandler) {
    instance.appLinkHandler = appLinkHandler;
  }
}
