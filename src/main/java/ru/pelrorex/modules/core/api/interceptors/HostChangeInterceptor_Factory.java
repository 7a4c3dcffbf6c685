/*
 * Lets Dagger build HostChangeInterceptor around a HostChangeHelper taken from helperProvider on
 * each get(). create wraps the provider once, and newInstance is the direct constructor call.
 * Whether interceptors share one helper depends on that provider's scoping.
 */
package ru.pelrorex.modules.core.api.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.util.HostChangeHelper;

/**
 * Builds HostChangeInterceptor from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class HostChangeInterceptor_Factory implements Factory<HostChangeInterceptor> {
  private final Provider<HostChangeHelper> helperProvider;

  public HostChangeInterceptor_Factory(Provider<HostChangeHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public HostChangeInterceptor get() {
    return newInstance(helperProvider.get());
  }

  public static HostChangeInterceptor_Factory create(Provider<HostChangeHelper> helperProvider) {
    return new HostChangeInterceptor_Factory(helperProvider);
  }

  public static HostChangeInterceptor newInstance(HostChangeHelper helper) {
    return new HostChangeInterceptor(helper);
  }
}
