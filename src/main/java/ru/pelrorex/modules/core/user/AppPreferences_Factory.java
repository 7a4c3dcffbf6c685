/*
 * Supplies AppPreferences to the dependency graph: create wraps a Context provider, and get
 * resolves it and calls newInstance.
 */
package ru.pelrorex.modules.core.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppPreferences from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // Resolves the Context at each call, not at construction, so the provider is consulted once
    // per instance made.
    return newInstance(contextProvider.get());
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppPreferences_Factory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }
}
