/*
 * Dagger factory that builds AuthManager from seven providers. get() pulls a fresh value from each
 * provider on every call and constructs a new AuthManager. Analytics is not fetched up front: its
 * provider is wrapped in DoubleCheck.lazy, which calls it at most once, on the first Lazy.get()
 * inside AuthManager.
 */
package ru.pelrorex.modules.core.auth;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.net.CookieManager;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.services.UserApi;
import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.repositories.GoogleSignInRepository;

public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<Context> ctxProvider;

  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<ApplicationConfig> configProvider;

  private final Provider<ICleanUpManager> cleanUpManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AuthManager_Factory(
      Provider<Context> ctxProvider,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<UserApi> userApiProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<ICleanUpManager> cleanUpManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.ctxProvider = ctxProvider;
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
    this.userApiProvider = userApiProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.configProvider = configProvider;
    this.cleanUpManagerProvider = cleanUpManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AuthManager get() {
    // Providers are called in constructor-parameter order, and a provider that throws aborts the
    // build.
    return newInstance(
        ctxProvider.get(),
        googleSignInRepositoryProvider.get(),
        userApiProvider.get(),
        cookieManagerProvider.get(),
        configProvider.get(),
        cleanUpManagerProvider.get(),
        DoubleCheck.lazy(analyticsProvider));
  }

  /**
   * Static entry point taking the same seven providers; it only stores them and calls none.
   */
  public static AuthManager_Factory create(
      Provider<Context> ctxProvider,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<UserApi> userApiProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<ApplicationConfig> configProvider,
      Provider<ICleanUpManager> cleanUpManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AuthManager_Factory(
        ctxProvider,
        googleSignInRepositoryProvider,
        userApiProvider,
        cookieManagerProvider,
        configProvider,
        cleanUpManagerProvider,
        analyticsProvider);
  }

  /**
   * Builds from ready values, bypassing providers; get() routes through here, so both paths
   * construct AuthManager the same way.
   */
  public static AuthManager newInstance(
      Context ctx,
      GoogleSignInRepository googleSignInRepository,
      UserApi userApi,
      CookieManager cookieManager,
      ApplicationConfig config,
      ICleanUpManager cleanUpManager,
      Lazy<Analytics> analytics) {
    return new AuthManager(
        ctx, googleSignInRepository, userApi, cookieManager, config, cleanUpManager, analytics);
  }
}
