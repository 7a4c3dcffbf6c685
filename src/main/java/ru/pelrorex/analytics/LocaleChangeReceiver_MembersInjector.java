/*
 * Dagger members injector for LocaleChangeReceiver: injectMembers takes one Analytics instance
 * from the provider and writes it into the receiver's package-visible analytics field through the
 * static injectAnalytics helper.
 */
package ru.pelrorex.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

public final class LocaleChangeReceiver_MembersInjector implements MembersInjector<LocaleChangeReceiver> {
  private final Provider<Analytics> analyticsProvider;

  public LocaleChangeReceiver_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LocaleChangeReceiver instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider gave is stored as is.
   */
  public static void injectAnalytics(LocaleChangeReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
