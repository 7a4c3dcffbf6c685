/*
 * Takes one Context from its provider on each get() and passes it to newInstance. create wraps a
 * provider, and newInstance serves callers that already hold a Context. Nothing is kept between
 * calls, so each call gives a separate router.
 */
package ru.pelrorex.modules.core.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MainRouter from its providers; each get() makes a new instance, and any scoping is left to
 * the caller.
 */
public final class MainRouter_Factory implements Factory<MainRouter> {
  private final Provider<Context> contextProvider;

  public MainRouter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainRouter get() {
    return newInstance(contextProvider.get());
  }

  public static MainRouter_Factory create(Provider<Context> contextProvider) {
    return new MainRouter_Factory(contextProvider);
  }

  public static MainRouter newInstance(Context context) {
    return new MainRouter(context);
  }
}
