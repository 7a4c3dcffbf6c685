/*
 * Supplies an Analytics object to a NewPostOptionsBottomSheetDialog by writing straight into its
 * analytics field. injectMembers takes one value from the stored provider on each call and passes
 * it to the static setter, which callers can also use directly.
 */
package ru.pelrorex.modules.postseditor.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;

public final class NewPostOptionsBottomSheetDialog_MembersInjector implements MembersInjector<NewPostOptionsBottomSheetDialog> {
  private final Provider<Analytics> analyticsProvider;

  public NewPostOptionsBottomSheetDialog_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(NewPostOptionsBottomSheetDialog instance) {
    NewPostOptionsBottomSheetDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(NewPostOptionsBottomSheetDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
