/*
 * Keeps one provider per RateDelegate constructor parameter. get() resolves all five in
 * constructor order and passes them to newInstance, which only calls the constructor. create and
 * newInstance are static so that other code can build the factory or a delegate without going
 * through get().
 */
package ru.pelrorex.modules.core.ui.delegates;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.auth.AuthManager;
import ru.pelrorex.modules.core.rate.RateManager;
import ru.pelrorex.modules.core.util.appreview.AppReviewManager;

/**
 * Builds RateDelegate from its providers; each get() makes a new instance, and any scoping is left
 * to the caller.
 */
public final class RateDelegate_Factory implements Factory<RateDelegate> {
  private final Provider<Context> ctxProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RateManager> rateManagerProvider;

  private final Provider<AppReviewManager> appReviewManagerProvider;

  public RateDelegate_Factory(Provider<Context> ctxProvider,
      Provider<AuthManager> authManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<RateManager> rateManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    this.ctxProvider = ctxProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.rateManagerProvider = rateManagerProvider;
    this.appReviewManagerProvider = appReviewManagerProvider;
  }

  @Override
  public RateDelegate get() {
    // Each provider is asked again on every call, so whether the context, managers and analytics
    // are shared between delegates depends on how those providers are scoped.
    return newInstance(ctxProvider.get(), authManagerProvider.get(), analyticsProvider.get(),
        rateManagerProvider.get(), appReviewManagerProvider.get());
  }

  public static RateDelegate_Factory create(Provider<Context> ctxProvider,
      Provider<AuthManager> authManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<RateManager> rateManagerProvider,
      Provider<AppReviewManager> appReviewManagerProvider) {
    return new RateDelegate_Factory(ctxProvider, authManagerProvider, analyticsProvider,
        rateManagerProvider, appReviewManagerProvider);
  }

  public static RateDelegate newInstance(Context ctx, AuthManager authManager, Analytics analytics,
      RateManager rateManager, AppReviewManager appReviewManager) {
    // The parameters have five different types, so an argument in the wrong place fails to
    // compile.
    return new RateDelegate(ctx, authManager, analytics, rateManager, appReviewManager);
  }
}
