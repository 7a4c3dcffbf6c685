/*
 * Exposes a PersistentCookieStore, taken from its provider, as the plain java.net.CookieStore
 * binding through AppModule.provideCookieStore. CookieStore is also the input type that the cookie
 * manager factory in this package takes, so code that needs a CookieStore can receive the
 * persistent one.
 */
package ru.pelrorex.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieStore;

import javax.inject.Provider;

import ru.pelrorex.api.internal.PersistentCookieStore;

public final class AppModule_ProvideCookieStoreFactory implements Factory<CookieStore> {
  private final AppModule module;

  private final Provider<PersistentCookieStore> storeProvider;

  public AppModule_ProvideCookieStoreFactory(AppModule module,
      Provider<PersistentCookieStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public CookieStore get() {
    return provideCookieStore(module, storeProvider.get());
  }

  public static AppModule_ProvideCookieStoreFactory create(AppModule module,
      Provider<PersistentCookieStore> storeProvider) {
    return new AppModule_ProvideCookieStoreFactory(module, storeProvider);
  }

  public static CookieStore provideCookieStore(AppModule instance, PersistentCookieStore persistentCookieStore) {
    // A null from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieStore(persistentCookieStore));
  }
}
