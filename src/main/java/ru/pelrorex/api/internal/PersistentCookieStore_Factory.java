/*
 * Dagger factory: get takes a Context from the stored provider and passes it to newInstance, which
 * calls the constructor, so every call builds a store that reads the saved cookies again.
 */
package ru.pelrorex.api.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

/**
 * Builds PersistentCookieStore from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class PersistentCookieStore_Factory implements Factory<PersistentCookieStore> {
  private final Provider<Context> ctxProvider;

  public PersistentCookieStore_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public PersistentCookieStore get() {
    // The context provider is asked anew on each get.
    return newInstance(ctxProvider.get());
  }

  public static PersistentCookieStore_Factory create(Provider<Context> ctxProvider) {
    return new PersistentCookieStore_Factory(ctxProvider);
  }

  public static PersistentCookieStore newInstance(Context ctx) {
    return new PersistentCookieStore(ctx);
  }
}
