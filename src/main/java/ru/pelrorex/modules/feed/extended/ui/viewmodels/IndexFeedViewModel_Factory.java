/*
 * Dagger factory for IndexFeedViewModel. It keeps one provider per constructor argument and, on
 * each get(), resolves them and calls newInstance. Every dependency except the polls delegate is
 * taken from its provider at once. The polls delegate is wrapped so it is built only if the view
 * model asks for it. newInstance takes the values in the constructor's order and can be used
 * without Dagger if the caller supplies a Lazy for the polls delegate.
 */
package ru.pelrorex.modules.feed.extended.ui.viewmodels;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.app.ApplicationConfig;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker;
import ru.pelrorex.modules.feed.delegates.PollsDelegate;
import ru.pelrorex.modules.feed.extended.cache.index.IndexFeedSource;
import ru.pelrorex.modules.feed.extended.delegates.BetOfDayDelegate;
import ru.pelrorex.modules.feed.extended.repository.EndlessIndexFeedRepository;

/**
 * Builds a new IndexFeedViewModel on every get(); the polls delegate goes in as a DoubleCheck.lazy wrapper.
 */
public final class IndexFeedViewModel_Factory implements Factory<IndexFeedViewModel> {
  private final Provider<ApplicationConfig> appConfigProvider;

  private final Provider<IndexFeedSource> dataSourceProvider;

  private final Provider<EndlessIndexFeedRepository> endlessFeedRepoProvider;

  private final Provider<ShowAdHolder> showAdProvider;

  /**
   * Never asked for a value directly here; get() wraps this provider instead of resolving it.
   */
  private final Provider<PollsDelegate> pollsDelegateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BetOfDayDelegate> betOfDayDelegateProvider;

  private final Provider<TeaserViewTracker> teaserViewTrackerProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get().
   */
  public IndexFeedViewModel_Factory(Provider<ApplicationConfig> appConfigProvider, Provider<IndexFeedSource> dataSourceProvider, Provider<EndlessIndexFeedRepository> endlessFeedRepoProvider, Provider<ShowAdHolder> showAdProvider, Provider<PollsDelegate> pollsDelegateProvider, Provider<Analytics> analyticsProvider, Provider<BetOfDayDelegate> betOfDayDelegateProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.endlessFeedRepoProvider = endlessFeedRepoProvider;
    this.showAdProvider = showAdProvider;
    this.pollsDelegateProvider = pollsDelegateProvider;
    this.analyticsProvider = analyticsProvider;
    this.betOfDayDelegateProvider = betOfDayDelegateProvider;
    this.teaserViewTrackerProvider = teaserViewTrackerProvider;
  }

  @Override
  public IndexFeedViewModel get() {
    // DoubleCheck.lazy makes a new Lazy for each view model. Its first get() calls
    // pollsDelegateProvider once, and every later get() returns that same delegate. Two view
    // models never share one Lazy, but they may share a delegate if the provider is scoped.
    return newInstance(appConfigProvider.get(), dataSourceProvider.get(), endlessFeedRepoProvider.get(), showAdProvider.get(), DoubleCheck.lazy(pollsDelegateProvider), analyticsProvider.get(), betOfDayDelegateProvider.get(), teaserViewTrackerProvider.get());
  }

  public static IndexFeedViewModel_Factory create(Provider<ApplicationConfig> appConfigProvider, Provider<IndexFeedSource> dataSourceProvider, Provider<EndlessIndexFeedRepository> endlessFeedRepoProvider, Provider<ShowAdHolder> showAdProvider, Provider<PollsDelegate> pollsDelegateProvider, Provider<Analytics> analyticsProvider, Provider<BetOfDayDelegate> betOfDayDelegateProvider, Provider<TeaserViewTracker> teaserViewTrackerProvider) {
    return new IndexFeedViewModel_Factory(appConfigProvider, dataSourceProvider, endlessFeedRepoProvider, showAdProvider, pollsDelegateProvider, analyticsProvider, betOfDayDelegateProvider, teaserViewTrackerProvider);
  }

  /**
   * Because the polls delegate is taken as a Lazy, a caller outside Dagger must wrap it, for
   * instance with DoubleCheck.lazy over a Provider.
   */
  public static IndexFeedViewModel newInstance(ApplicationConfig appConfig, IndexFeedSource dataSource, EndlessIndexFeedRepository endlessFeedRepo, ShowAdHolder showAd, Lazy<PollsDelegate> pollsDelegate, Analytics analytics, BetOfDayDelegate betOfDayDelegate, TeaserViewTracker teaserViewTracker) {
    return new IndexFeedViewModel(appConfig, dataSource, endlessFeedRepo, showAd, pollsDelegate, analytics, betOfDayDelegate, teaserViewTracker);
  }
}
