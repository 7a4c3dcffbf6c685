/*
 * Dagger members injector that fills eight fields of a ContentActivity from its providers.
 * injectMembers() calls get() once on each provider per call, in declaration order. It writes each
 * result through a static inject method for that field, and those methods can also be called on
 * their own to set a single field. The direct assignments only compile because ContentActivity's
 * fields are visible from this package. The injector holds providers rather than instances, so
 * each injection receives whatever each provider returns at that moment.
 */
package ru.pelrorex.modules.feed.ui.activities;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.api.helper.RecommenderHelper;
import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.runners.content.IContentFragmentFactory;
import ru.pelrorex.modules.core.ui.delegates.RateDelegate;
import ru.pelrorex.modules.core.user.AppPreferences;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.config.remoteconfig.NewsSwipeOnboardingABRemoteConfig;

/**
 * Sets the injected fields of a ContentActivity; the base activity fields have their own injector.
 */
public final class ContentActivity_MembersInjector implements MembersInjector<ContentActivity> {
  private final Provider<DataSourceProvider> sourceProviderProvider;

  private final Provider<FeedApi> feedApiProvider;

  private final Provider<RateDelegate> rateDelegateProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<NewsSwipeOnboardingABRemoteConfig> newsSwipeOnboardingRemoteConfigProvider;

  private final Provider<IContentFragmentFactory> contentFragmentFactoryProvider;

  private final Provider<RecommenderHelper> recommenderHelperProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers() runs.
   */
  public ContentActivity_MembersInjector(Provider<DataSourceProvider> sourceProviderProvider, Provider<FeedApi> feedApiProvider, Provider<RateDelegate> rateDelegateProvider, Provider<ILocaleHolder> localeHolderProvider, Provider<AppPreferences> appPrefsProvider, Provider<NewsSwipeOnboardingABRemoteConfig> newsSwipeOnboardingRemoteConfigProvider, Provider<IContentFragmentFactory> contentFragmentFactoryProvider, Provider<RecommenderHelper> recommenderHelperProvider) {
    this.sourceProviderProvider = sourceProviderProvider;
    this.feedApiProvider = feedApiProvider;
    this.rateDelegateProvider = rateDelegateProvider;
    this.localeHolderProvider = localeHolderProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.newsSwipeOnboardingRemoteConfigProvider = newsSwipeOnboardingRemoteConfigProvider;
    this.contentFragmentFactoryProvider = contentFragmentFactoryProvider;
    this.recommenderHelperProvider = recommenderHelperProvider;
  }

  /**
   * Returns the interface type, so callers see only MembersInjector<ContentActivity> and not the
   * static per-field methods through this reference.
   */
  public static MembersInjector<ContentActivity> create(Provider<DataSourceProvider> sourceProviderProvider, Provider<FeedApi> feedApiProvider, Provider<RateDelegate> rateDelegateProvider, Provider<ILocaleHolder> localeHolderProvider, Provider<AppPreferences> appPrefsProvider, Provider<NewsSwipeOnboardingABRemoteConfig> newsSwipeOnboardingRemoteConfigProvider, Provider<IContentFragmentFactory> contentFragmentFactoryProvider, Provider<RecommenderHelper> recommenderHelperProvider) {
    return new ContentActivity_MembersInjector(sourceProviderProvider, feedApiProvider, rateDelegateProvider, localeHolderProvider, appPrefsProvider, newsSwipeOnboardingRemoteConfigProvider, contentFragmentFactoryProvider, recommenderHelperProvider);
  }

  @Override
  public void injectMembers(ContentActivity instance) {
    // Each get() happens just before its assignment. If a provider throws, the fields set before
    // it stay set and the later ones keep their earlier values.
    injectSourceProvider(instance, sourceProviderProvider.get());
    injectFeedApi(instance, feedApiProvider.get());
    injectRateDelegate(instance, rateDelegateProvider.get());
    injectLocaleHolder(instance, localeHolderProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectNewsSwipeOnboardingRemoteConfig(instance, newsSwipeOnboardingRemoteConfigProvider.get());
    injectContentFragmentFactory(instance, contentFragmentFactoryProvider.get());
    injectRecommenderHelper(instance, recommenderHelperProvider.get());
  }

  /**
   * A plain field write with no null check: a null from a provider is stored as it is.
   */
  public static void injectSourceProvider(ContentActivity instance, DataSourceProvider sourceProvider) {
    instance.sourceProvider = sourceProvider;
  }

  public static void injectFeedApi(ContentActivity instance, FeedApi feedApi) {
    instance.feedApi = feedApi;
  }

  public static void injectRateDelegate(ContentActivity instance, RateDelegate rateDelegate) {
    instance.rateDelegate = rateDelegate;
  }

  public static void injectLocaleHolder(ContentActivity instance, ILocaleHolder localeHolder) {
    instance.localeHolder = localeHolder;
  }

  public static void injectAppPrefs(ContentActivity instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectNewsSwipeOnboardingRemoteConfig(ContentActivity instance, NewsSwipeOnboardingABRemoteConfig newsSwipeOnboardingRemoteConfig) {
    instance.newsSwipeOnboardingRemoteConfig = newsSwipeOnboardingRemoteConfig;
  }

  public static void injectContentFragmentFactory(ContentActivity instance, IContentFragmentFactory contentFragmentFactory) {
    instance.contentFragmentFactory = contentFragmentFactory;
  }

  public static void injectRecommenderHelper(ContentActivity instance, RecommenderHelper recommenderHelper) {
    instance.recommenderHelper = recommenderHelper;
  }
}
