/*
 * Supplies TransferCookies instances for injection from providers of the auth manager, the cookie
 * manager and the locale holder.
 */
package ru.pelrorex.modules.core.tasks.update;

import dagger.internal.Factory;

import java.net.CookieManager;

import javax.inject.Provider;

import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

/**
 * Builds TransferCookies from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class TransferCookies_Factory implements Factory<TransferCookies> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public TransferCookies_Factory(Provider<AuthManager> authManagerProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<ILocaleHolder> localeHolderProvider) {
    this.authManagerProvider = authManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public TransferCookies get() {
    // Each call resolves all three providers, so an instance writes into whichever CookieManager
    // its provider returned at that moment.
    return newInstance(authManagerProvider.get(), cookieManagerProvider.get(),
        localeHolderProvider.get());
  }

  /**
   * Equivalent to the constructor, as a static entry point.
   */
  public static TransferCookies_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<ILocaleHolder> localeHolderProvider) {
    return new TransferCookies_Factory(authManagerProvider, cookieManagerProvider,
        localeHolderProvider);
  }

  public static TransferCookies newInstance(AuthManager authManager, CookieManager cookieManager,
      ILocaleHolder localeHolder) {
    // The three parameter types differ, so passing them in another order than the constructor
    // declares fails to compile.
    return new TransferCookies(authManager, cookieManager, localeHolder);
  }
}
