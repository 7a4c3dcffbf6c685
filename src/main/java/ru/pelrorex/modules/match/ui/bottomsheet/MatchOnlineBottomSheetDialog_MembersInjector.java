/*
 * Fills the analytics and locale holder fields of a MatchOnlineBottomSheetDialog for Dagger.
 * injectMembers asks each provider for a value at call time, analytics first, and writes it
 * straight into the dialog's field, so both fields must stay non-private. The static helpers let a
 * caller set one field with a value it already holds.
 */
package ru.pelrorex.modules.match.ui.bottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.config.app.ILocaleHolder;

public final class MatchOnlineBottomSheetDialog_MembersInjector implements MembersInjector<MatchOnlineBottomSheetDialog> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ILocaleHolder> localeHolderProvider;

  public MatchOnlineBottomSheetDialog_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ILocaleHolder> localeHolderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.localeHolderProvider = localeHolderProvider;
  }

  @Override
  public void injectMembers(MatchOnlineBottomSheetDialog instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectLocaleHolder(instance, localeHolderProvider.get());
  }

  public static void injectAnalytics(MatchOnlineBottomSheetDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLocaleHolder(MatchOnlineBottomSheetDialog instance,
      ILocaleHolder localeHolder) {
    instance.localeHolder = localeHolder;
  }
}
