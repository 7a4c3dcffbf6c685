/*
 * Fills six fields of a BookmarksSource from providers. injectMembers asks each provider once and
 * hands the value to a static setter that writes the field directly, so those fields need at least
 * package visibility. The static inject methods can also be called one at a time to set a single
 * field. Values come from the providers again on every injectMembers call, so whether a
 * BookmarksSource shares its Gson, mapper or subjects with others depends on how each provider is
 * bound.
 */
package ru.pelrorex.modules.feed.bookmarks;

import android.content.Context;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import rx.subjects.PublishSubject;

/**
 * Sets the injected fields of a BookmarksSource, which injects itself through FeedComponent.
 */
public final class BookmarksSource_MembersInjector implements MembersInjector<BookmarksSource> {
  /**
   * The providers are held for the injector's whole life, and none of them is called until
   * injectMembers runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<BookmarkMapper> mapperProvider;

  private final Provider<FeedItemBuilder> feedItemBuilderProvider;

  private final Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

  private final Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

  /**
   * Only stores the providers; no value is fetched yet.
   */
  public BookmarksSource_MembersInjector(Provider<Gson> gsonProvider, Provider<Context> ctxProvider, Provider<BookmarkMapper> mapperProvider, Provider<FeedItemBuilder> feedItemBuilderProvider, Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider, Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider) {
    this.gsonProvider = gsonProvider;
    this.ctxProvider = ctxProvider;
    this.mapperProvider = mapperProvider;
    this.feedItemBuilderProvider = feedItemBuilderProvider;
    this.bookmarkAddedSubjectProvider = bookmarkAddedSubjectProvider;
    this.bookmarkRemovedSubjectProvider = bookmarkRemovedSubjectProvider;
  }

  public static MembersInjector<BookmarksSource> create(Provider<Gson> gsonProvider, Provider<Context> ctxProvider, Provider<BookmarkMapper> mapperProvider, Provider<FeedItemBuilder> feedItemBuilderProvider, Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider, Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider) {
    return new BookmarksSource_MembersInjector(gsonProvider, ctxProvider, mapperProvider, feedItemBuilderProvider, bookmarkAddedSubjectProvider, bookmarkRemovedSubjectProvider);
  }

  @Override
  public void injectMembers(BookmarksSource instance) {
    // Fields are set in this fixed order, and each provider's get() runs just before its setter,
    // so a provider that throws leaves every later field unset.
    injectGson(instance, gsonProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectMapper(instance, mapperProvider.get());
    injectFeedItemBuilder(instance, feedItemBuilderProvider.get());
    injectBookmarkAddedSubject(instance, bookmarkAddedSubjectProvider.get());
    injectBookmarkRemovedSubject(instance, bookmarkRemovedSubjectProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null gson is stored as it is.
   */
  public static void injectGson(BookmarksSource instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectCtx(BookmarksSource instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectMapper(BookmarksSource instance, BookmarkMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectFeedItemBuilder(BookmarksSource instance, FeedItemBuilder feedItemBuilder) {
    instance.feedItemBuilder = feedItemBuilder;
  }

  public static void injectBookmarkAddedSubject(BookmarksSource instance, PublishSubject<Item> bookmarkAddedSubject) {
    instance.bookmarkAddedSubject = bookmarkAddedSubject;
  }

  public static void injectBookmarkRemovedSubject(BookmarksSource instance, PublishSubject<ItemParams> bookmarkRemovedSubject) {
    instance.bookmarkRemovedSubject = bookmarkRemovedSubject;
  }
}
