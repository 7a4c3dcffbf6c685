/*
 * Supplies UIPreferences to the dependency graph by resolving a Context provider and passing it
 * straight to the constructor.
 */
package ru.pelrorex.modules.core.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UIPreferences from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class UIPreferences_Factory implements Factory<UIPreferences> {
  private final Provider<Context> ctxProvider;

  public UIPreferences_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public UIPreferences get() {
    // The Context is fetched at each call, so a provider that returns different contexts yields
    // instances built on each.
    return newInstance(ctxProvider.get());
  }

  public static UIPreferences_Factory create(Provider<Context> ctxProvider) {
    return new UIPreferences_Factory(ctxProvider);
  }

  public static UIPreferences newInstance(Context ctx) {
    return new UIPreferences(ctx);
  }
}
