/*
 * get() asks each provider for a value on every call and passes the three to newInstance, which
 * calls the constructor. create builds the factory from the providers once. The fields keep the
 * providers, never the values.
 */
package ru.pelrorex.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;
import com.google.gson.Gson;
import ru.pelrorex.modules.feed.bookmarks.BookmarksSource;

/**
 * Builds TransferBookmarks from its providers; each get() makes a new instance, and any scoping is
 * left to the caller.
 */
public final class TransferBookmarks_Factory implements Factory<TransferBookmarks> {
  private final Provider<Context> ctxProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BookmarksSource> bookmarksSourceProvider;

  public TransferBookmarks_Factory(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider,
      Provider<BookmarksSource> bookmarksSourceProvider) {
    this.ctxProvider = ctxProvider;
    this.gsonProvider = gsonProvider;
    this.bookmarksSourceProvider = bookmarksSourceProvider;
  }

  @Override
  public TransferBookmarks get() {
    // Argument order follows the TransferBookmarks constructor: context, Gson, bookmark source.
    return newInstance(ctxProvider.get(), gsonProvider.get(), bookmarksSourceProvider.get());
  }

  public static TransferBookmarks_Factory create(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider,
      Provider<BookmarksSource> bookmarksSourceProvider) {
    return new TransferBookmarks_Factory(ctxProvider, gsonProvider, bookmarksSourceProvider);
  }

  /**
   * Lets callers that already hold the three values build the object without going through
   * providers.
   */
  public static TransferBookmarks newInstance(Context ctx, Gson gson, BookmarksSource bookmarksSource) {
    return new TransferBookmarks(ctx, gson, bookmarksSource);
  }
}
