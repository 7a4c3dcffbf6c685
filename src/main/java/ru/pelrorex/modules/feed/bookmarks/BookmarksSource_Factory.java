/*
 * Dagger factory for BookmarksSource. get() first builds the source from an Injector, whose
 * constructor runs component injection, then sets its six injected fields one by one through
 * BookmarksSource_MembersInjector, with one provider for each field. create() only stores the
 * seven providers, and newInstance calls the constructor alone.
 */
package ru.pelrorex.modules.feed.bookmarks;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;

import rx.subjects.PublishSubject;

public final class BookmarksSource_Factory implements Factory<BookmarksSource> {
  private final Provider<Injector> injectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<BookmarkMapper> mapperProvider;

  private final Provider<FeedItemBuilder> feedItemBuilderProvider;

  private final Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider;

  private final Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider;

  /**
   * One provider for the constructor's Injector and one for each injected field of
   * BookmarksSource.
   */
  public BookmarksSource_Factory(Provider<Injector> injectorProvider, Provider<Gson> gsonProvider,
      Provider<Context> ctxProvider, Provider<BookmarkMapper> mapperProvider,
      Provider<FeedItemBuilder> feedItemBuilderProvider,
      Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider,
      Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider) {
    this.injectorProvider = injectorProvider;
    this.gsonProvider = gsonProvider;
    this.ctxProvider = ctxProvider;
    this.mapperProvider = mapperProvider;
    this.feedItemBuilderProvider = feedItemBuilderProvider;
    this.bookmarkAddedSubjectProvider = bookmarkAddedSubjectProvider;
    this.bookmarkRemovedSubjectProvider = bookmarkRemovedSubjectProvider;
  }

  @Override
  public BookmarksSource get() {
    // The constructor already injects through FeedComponent, so the calls below assign the same
    // fields a second time, and the values from these providers are the ones that stay.
    BookmarksSource instance = newInstance(injectorProvider.get());
    BookmarksSource_MembersInjector.injectGson(instance, gsonProvider.get());
    BookmarksSource_MembersInjector.injectCtx(instance, ctxProvider.get());
    BookmarksSource_MembersInjector.injectMapper(instance, mapperProvider.get());
    BookmarksSource_MembersInjector.injectFeedItemBuilder(instance, feedItemBuilderProvider.get());
    BookmarksSource_MembersInjector.injectBookmarkAddedSubject(instance, bookmarkAddedSubjectProvider.get());
    BookmarksSource_MembersInjector.injectBookmarkRemovedSubject(instance, bookmarkRemovedSubjectProvider.get());
    return instance;
  }

  public static BookmarksSource_Factory create(Provider<Injector> injectorProvider,
      Provider<Gson> gsonProvider, Provider<Context> ctxProvider,
      Provider<BookmarkMapper> mapperProvider, Provider<FeedItemBuilder> feedItemBuilderProvider,
      Provider<PublishSubject<Item>> bookmarkAddedSubjectProvider,
      Provider<PublishSubject<ItemParams>> bookmarkRemovedSubjectProvider) {
    // Passes the providers in constructor order; swapping the two PublishSubject providers would
    // still compile only if their types matched, so the order must follow the field names.
    return new BookmarksSource_Factory(injectorProvider, gsonProvider, ctxProvider, mapperProvider, feedItemBuilderProvider, bookmarkAddedSubjectProvider, bookmarkRemovedSubjectProvider);
  }

  /**
   * Runs only the constructor, which still injects through the component; the members injector
   * step of get() is skipped.
   */
  public static BookmarksSource newInstance(Injector injector) {
    return new BookmarksSource(injector);
  }
}
