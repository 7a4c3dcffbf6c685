/*
 * Fills a MatchChatFragment's ImageLoader and DataSourceProvider fields from two Provider
 * instances. injectMembers takes one value from each provider, the image loader first, and writes
 * it through the static inject methods. These methods assign the fragment fields directly and can
 * also be called on their own with a ready value.
 */
package ru.pelrorex.modules.match.ui.fragments.matchonline;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

public final class MatchChatFragment_MembersInjector implements MembersInjector<MatchChatFragment> {

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DataSourceProvider> dataSourceProviderProvider;

  public MatchChatFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataSourceProviderProvider = dataSourceProviderProvider;
  }

  public static MembersInjector<MatchChatFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<DataSourceProvider> dataSourceProviderProvider) {
    return new MatchChatFragment_MembersInjector(imageLoaderProvider, dataSourceProviderProvider);
  }

  @Override
  public void injectMembers(MatchChatFragment instance) {
    // Every injectMembers call asks the providers again, so injecting twice assigns whatever they
    // return at that time.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDataSourceProvider(instance, dataSourceProviderProvider.get());
  }
  public static void injectImageLoader(MatchChatFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSourceProvider(MatchChatFragment instance,
      DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }
}
