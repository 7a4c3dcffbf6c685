/*
 * Supplies ConnectivityStateReceiver from a Context provider; get resolves the Context per call
 * and passes it to the constructor.
 */
package ru.pelrorex.modules.core.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ConnectivityStateReceiver from its providers; each get() makes a new instance, and any
 * scoping is left to the caller.
 */
public final class ConnectivityStateReceiver_Factory implements Factory<ConnectivityStateReceiver> {
  private final Provider<Context> contextProvider;

  public ConnectivityStateReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStateReceiver get() {
    // Each call yields a separate receiver with its own registered flag, so the same instance that
    // was registered must be the one unregistered.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityStateReceiver_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityStateReceiver_Factory(contextProvider);
  }

  public static ConnectivityStateReceiver newInstance(Context context) {
    return new ConnectivityStateReceiver(context);
  }
}
