/*
 * Dagger factory that creates a TeaserViewTracker from a context, an analytics object and a
 * recommender helper. Each get() asks the three providers once and passes the results to
 * newInstance, while create() only stores the providers for later use.
 */
package ru.pelrorex.modules.feed.analytics.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;

public final class TeaserViewTracker_Factory implements Factory<TeaserViewTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RecommenderHelper> recommenderHelperProvider;

  public TeaserViewTracker_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<RecommenderHelper> recommenderHelperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.recommenderHelperProvider = recommenderHelperProvider;
  }

  @Override
  public TeaserViewTracker get() {
    // The providers are asked again on each call, so whether instances are shared depends on how
    // they are scoped, not on this factory.
    return newInstance(contextProvider.get(), analyticsProvider.get(), recommenderHelperProvider.get());
  }

  public static TeaserViewTracker_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<RecommenderHelper> recommenderHelperProvider) {
    return new TeaserViewTracker_Factory(contextProvider, analyticsProvider, recommenderHelperProvider);
  }

  /**
   * Builds the tracker directly, for callers that already hold the three dependencies and need no
   * providers.
   */
  public static TeaserViewTracker newInstance(Context context, Analytics analytics,
      RecommenderHelper recommenderHelper) {
    return new TeaserViewTracker(context, analytics, recommenderHelper);
  }
}
