/*
 * Stores bookmarks in two places: metadata rows in a DBFlow BookmarkCache table, and the body and
 * authors as a JSON file under the app's files directory, one file per doc type and id. update
 * writes the file, then saves the row, then emits the new item on bookmarkAddedSubject. getList
 * and getItem read rows, map them to Feed, refill content from the file and build items. remove
 * deletes the row, then the file, and emits the params on bookmarkRemovedSubject.
 */
package ru.pelrorex.modules.feed.bookmarks;

import android.content.Context;

import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.api.sources.params.ItemParams;
import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.di.components.FeedComponent;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.items.FeedItem;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.feed.BookmarkCache;
import ru.pelrorex.modules.storage.model.feed.BookmarkCache_Table;
import ru.pelrorex.modules.utils.IOUtils;
import ru.pelrorex.modules.utils.text.TextUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class BookmarksSource implements IDataSource<Item, ItemParams> {

    @Inject
    protected Gson gson;

    @Inject
    protected Context ctx;

    @Inject
    protected BookmarkMapper mapper;

    @Inject
    protected FeedItemBuilder feedItemBuilder;

    @Inject
    protected PublishSubject<Item> bookmarkAddedSubject;

    @Inject
    protected PublishSubject<ItemParams> bookmarkRemovedSubject;

    /**
     * Dependencies are set by field injection from the component the injector exposes, which is
     * cast to FeedComponent.
     */
    @Inject
    public BookmarksSource(Injector injector) {
        ((FeedComponent) injector.component()).inject(this);
    }

    @Override
    public Observable<List<Item>> getList(ItemParams params, boolean freshOnly) {
        // Reads every row, already sorted, maps them to Feeds, refills each from its file, then
        // hands the whole list to the item builder in one call.
        return Observable.fromCallable(this::readFromDB)
                .map(mapper::mapToFeed)
                .flatMapIterable(it -> it)
                .map(feed -> {
                    // The Feed is filled in place, so the same object moves on down the chain.
                    completeWithContentFromJson(feed);
                    return feed;
                })
                .toList()
                .map(feedItemBuilder::fromBookmark)
                .compose(RxUtils.applySchedulers());
    }

    @Override
    public Observable<Item> getItem(ItemParams params, boolean freshOnly) {
        // Looks up the one row matching doc type id and item id, then applies the same
        // fill-and-build steps as getList to one Feed.
        return Observable.fromCallable(() -> readFromDB(params.getDocType(), params.getId()))
                .map(mapper::mapToFeed)
                .map(feed -> {
                    completeWithContentFromJson(feed);
                    return feed;
                })
                .map(feedItemBuilder::fromBookmark)
                .compose(RxUtils.applySchedulers());
    }

    /**
     * Rebuilds the file path from doc type name and id; only a non-empty JSON string replaces
     * content and authors, otherwise the Feed keeps what the mapper set.
     */
    private Feed completeWithContentFromJson(Feed feed) {
        String path = getFilePath(ctx, feed.getDocType().getTypeName(), feed.getId());
        String json = IOUtils.readString(new File(path));

        if (TextUtils.notEmpty(json)) {
            BookmarkContent content = gson.fromJson(json, BookmarkContent.class);
            feed.setContent(content.getContent());
            feed.setAuthors(content.getAuthors());
        }

        return feed;
    }

    @Override
    public void update(Item item, ItemParams params) {
        // Only a FeedItem carries a Feed to bookmark; any other item returns without writing
        // anything.
        if (!(item instanceof FeedItem)) return;

        Feed feed = ((FeedItem) item).getFeed();
        String typeName = feed.getDocType().getTypeName();
        String fileName = getFileName(typeName, feed.getId());
        String filePath = getFilePath(ctx, typeName, feed.getId());
        // The file holds only id, body and authors; the remaining metadata goes into the database
        // row through the mapper.
        BookmarkContent bookmarkContent = new BookmarkContent(feed.getId(), feed.getContent(), feed.getAuthors());
        String json = gson.toJson(bookmarkContent, BookmarkContent.class);

        File file = new File(filePath);
        File dir = file.getParentFile();

        // The directory is created on the first save; if creation fails it is only logged and the
        // method continues.
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.e("Can not create directory for bookmark files %s", filePath);
        }

        // The JSON is written before the row is saved; readers locate the file from doc type and
        // id, not from the stored name.
        IOUtils.writeString(file, json);

        BookmarkCache cache = mapper.mapToCache(feed);
        // The stored name is relative to the files directory, for example
        // bookmarks/bookmark_news_42 for type name "news" and id 42.
        cache.setFileName(fileName);
        cache.save();

        Item bookmarkItem = feedItemBuilder.fromBookmark(feed);
        // Subscribers hear of the new bookmark only after both the file and the row have been
        // written.
        bookmarkAddedSubject.onNext(bookmarkItem);
    }

    /**
     * Runs on the schedulers from RxUtils.applySchedulers; a false result from the callable turns
     * into an IllegalStateException error, and only a success reaches bookmarkRemovedSubject.
     */
    public rx.Observable<ItemParams> remove(ItemParams params) {
        return rx.Observable.fromCallable(() -> {
            // The row is deleted only when both doc type id and item id match; and() adds the
            // second condition to the same Where before execute.
            Where where = new Delete()
                .from(BookmarkCache.class)
                .where(BookmarkCache_Table.docTypeId.eq(params.getDocType().getId()));
            where.and(BookmarkCache_Table.id.eq(params.getId()));
            where.execute();

            String path = getFilePath(ctx, params.getDocType().getTypeName(), params.getId());
            // A file that is already missing counts as deleted; only a file that stays is an error.
            File file = new File(path);
            return file.delete() || !file.exists();
        }).compose(RxUtils.applySchedulers())
            .flatMap(deleted -> deleted ? rx.Observable.just(params) : rx.Observable.error(deletionError(params)))
            .doOnNext(bookmarkRemovedSubject::onNext);
    }

    private IllegalStateException deletionError(ItemParams params) {
         // The message names the doc type and id, for example "of type news, with id 42".
         return new IllegalStateException("Failed to delete file associated with bookmark of type "
                 + params.getDocType().getTypeName() + ", with id " + params.getId());
    }

    @Override
    public rx.Observable<List<ItemParams>> getAllCachedDataParams(ItemParams params) {
        return rx.Observable.fromCallable(this::readFromDB)
                .flatMapIterable(it -> it)
                .map(bookmarkCache -> {
                    // Each row gets its own clone of the given params, set to the row's id, post
                    // id and the doc type resolved from the stored type id.
                    ItemParams clone = params.createClone();
                    clone.setId(bookmarkCache.getId());
                    clone.setPostId(bookmarkCache.getPostId());
                    clone.setDocType(DocType.Companion.byId(bookmarkCache.getDocTypeId()));
                    return clone;
                })
                .toList();
    }

    /**
     * True when a row exists for this doc type and id; the JSON file is not checked.
     */
    public boolean contains(DocType docType, long id) {
        return readFromDB(docType, id) != null;
    }

    public static String getFileName(String bookmarkType, long id) {
        // Relative name shared by the stored row and getFilePath; Locale.US keeps the id in ASCII
        // digits.
        return "bookmarks" + File.separator + String.format(Locale.US, "bookmark_%s_%d", bookmarkType, id);
    }

    public static String getFilePath(Context ctx, String bookmarkType, long id) {
        // Absolute path inside the app's internal files directory, for example
        // filesDir/bookmarks/bookmark_article_7.
        return ctx.getFilesDir().getPath() + File.separator + getFileName(bookmarkType, id);
    }

    public void save(final List<BookmarkCache> metas) {
        // Saves all given rows inside one transaction on SportsDatabase.
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                for (BookmarkCache meta : metas) {
                    meta.save();
                }
            }
        });
    }

    public List<BookmarkCache> readFromDB() {
        List<BookmarkCache> bookmarks = new Select()
                .from(BookmarkCache.class)
                .queryList();

        // Sorted in memory by BookmarkCache.COMPARATOR rather than in SQL, and in place on the
        // queried list.
        Collections.sort(bookmarks, BookmarkCache.COMPARATOR);
        return bookmarks;
    }

    public BookmarkCache readFromDB(DocType docType, long id) {
        Where where = new Select()
                .from(BookmarkCache.class)
                .where(BookmarkCache_Table.docTypeId.eq(docType.getId()));
        where.and(BookmarkCache_Table.id.eq(id));

        // querySingle gives null when no row matches, which is what contains tests for.
        return (BookmarkCache) where.querySingle();
    }
}
