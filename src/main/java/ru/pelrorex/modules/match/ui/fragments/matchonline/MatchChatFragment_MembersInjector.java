package ru.pelrorex.modules.match.ui.fragments.matchonline;

import dagger.MembersInjector;

import ru.pelrorex.modules.core.api.sources.DataSourceProvider;
import ru.pelrorex.modules.core.ui.util.ImageLoader;

/**
 * Sets the chat fragment's injected fields directly, so those fields must stay non-private.
 */
public final class MatchChatFragment_MembersInjector implements MembersInjector<MatchChatFragment> {
  public static void injectImageLoader(MatchChatFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDataSourceProvider(MatchChatFragment instance,
      DataSourceProvider dataSourceProvider) {
    instance.dataSourceProvider = dataSourceProvider;
  }
}
