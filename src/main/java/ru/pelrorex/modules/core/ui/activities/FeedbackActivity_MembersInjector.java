/*
 * Fills the two injected fields of a FeedbackActivity. injectMembers takes one value from each
 * provider, analytics first and then the repository, and passes each to its static setter. Callers
 * can also use either setter alone to set one field.
 */
package ru.pelrorex.modules.core.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.repositories.FeedbackRepository;

/**
 * Sets the injected fields of FeedbackActivity directly, so those fields must stay non-private and
 * keep these names.
 */
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FeedbackActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackActivity_MembersInjector(mAnalyticsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Each get() asks its provider afresh, so whether the activity gets a shared or a new instance
    // depends on that provider.
    injectMAnalytics(instance, mAnalyticsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectMAnalytics(FeedbackActivity instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }

  public static void injectRepository(FeedbackActivity instance, FeedbackRepository repository) {
    instance.repository = repository;
  }
}
