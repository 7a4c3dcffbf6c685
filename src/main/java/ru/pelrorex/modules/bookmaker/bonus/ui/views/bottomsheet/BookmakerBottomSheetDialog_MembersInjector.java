/*
 * Fills the analytics and imageLoader fields of an existing BookmakerBottomSheetDialog.
 * injectMembers takes one value from each provider and writes it through the static inject
 * methods. Those fields must therefore be accessible from this package.
 */
package ru.pelrorex.modules.bookmaker.bonus.ui.views.bottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class BookmakerBottomSheetDialog_MembersInjector implements MembersInjector<BookmakerBottomSheetDialog> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BookmakerBottomSheetDialog_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(BookmakerBottomSheetDialog instance) {
    // Analytics is set before the image loader; nothing in the dialog is touched beyond these two
    // fields.
    injectAnalytics(instance, analyticsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so the dialog cannot use it before injection has run.
   */
  public static void injectAnalytics(BookmakerBottomSheetDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectImageLoader(BookmakerBottomSheetDialog instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
