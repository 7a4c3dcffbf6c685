/*
 * Supplies PushPreferences built around an Android Context taken from the graph; create() keeps
 * the provider for later use, while newInstance() takes a ready Context.
 */
package ru.pelrorex.modules.core.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PushPreferences from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class PushPreferences_Factory implements Factory<PushPreferences> {
  private final Provider<Context> contextProvider;

  public PushPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushPreferences get() {
    // The Context is asked for on each get(), so each instance gets whichever Context that
    // provider yields.
    return newInstance(contextProvider.get());
  }

  public static PushPreferences_Factory create(Provider<Context> contextProvider) {
    return new PushPreferences_Factory(contextProvider);
  }

  public static PushPreferences newInstance(Context context) {
    return new PushPreferences(context);
  }
}
