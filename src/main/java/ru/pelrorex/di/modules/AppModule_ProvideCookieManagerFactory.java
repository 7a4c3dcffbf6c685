/*
 * Builds a java.net.CookieManager for injection from a CookieStore taken from storeProvider, and
 * leaves construction to AppModule.provideCookieManager.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;
import java.net.CookieStore;

import javax.inject.Provider;

public final class AppModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final AppModule module;

  private final Provider<CookieStore> storeProvider;

  public AppModule_ProvideCookieManagerFactory(AppModule module,
      Provider<CookieStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CookieManager get() {
    // The store is resolved on each call, so the manager receives whatever the CookieStore
    // provider yields at that moment.
    return provideCookieManager(module, storeProvider.get());
  }

  public static AppModule_ProvideCookieManagerFactory create(AppModule module,
      Provider<CookieStore> storeProvider) {
    return new AppModule_ProvideCookieManagerFactory(module, storeProvider);
  }

  public static CookieManager provideCookieManager(AppModule instance, CookieStore store) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(store));
  }
}
