/*
 * Lets Dagger build UserAgentInterceptor around a UserAgent taken from userAgentProvider on each
 * get(). create wraps the provider, and newInstance is the plain constructor call. Every
 * interceptor built starts in FULL mode, since nothing here sets mode.
 */
package ru.pelrorex.modules.core.api.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.util.UserAgent;

/**
 * Builds UserAgentInterceptor from its providers; each get() makes a new instance, and any scoping
 * is left to the caller.
 */
public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<UserAgent> userAgentProvider;

  public UserAgentInterceptor_Factory(Provider<UserAgent> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(userAgentProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<UserAgent> userAgentProvider) {
    return new UserAgentInterceptor_Factory(userAgentProvider);
  }

  public static UserAgentInterceptor newInstance(UserAgent userAgent) {
    return new UserAgentInterceptor(userAgent);
  }
}
