/*
 * Dagger members injector for MatchSeriesActivity. injectMembers takes one ImageLoader from the
 * provider on each call and passes it to the static injectImageLoader, which assigns the field
 * directly. The activity's imageLoader field must therefore stay visible to this package, and it
 * stays unset until injection has run.
 */
package ru.pelrorex.modules.playoff.ui.activities;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class MatchSeriesActivity_MembersInjector implements MembersInjector<MatchSeriesActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public MatchSeriesActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MatchSeriesActivity> create(Provider<ImageLoader> imageLoaderProvider) {
    return new MatchSeriesActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(MatchSeriesActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(MatchSeriesActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
