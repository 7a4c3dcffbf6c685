/*
 * Clears cached user data with DBFlow deletes at two moments: logout and a change of favourites.
 * Both paths run cleanUpPersonalFeeds, which marks the personal feed expired and then removes the
 * two personal feed rows by key. Logout also empties the notifications table.
 */
package ru.pelrorex.cache;

import android.content.Context;

import com.raizlabs.android.dbflow.sql.language.Delete;

import ru.pelrorex.modules.core.cache.ICleanUpManager;
import ru.pelrorex.modules.feed.extended.cache.personalfeed.PersonalFeedCacheManager;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache_Table;
import ru.pelrorex.modules.storage.model.notifications.NotificationsCache;

/**
 * Drops the cached data that depends on the user: the personal feeds (chosen by the user's
 * favourites) and, on logout, the user's notifications.
 */
public class CleanUpManager implements ICleanUpManager {

    /**
     * Rows are matched on these exact key strings, so a personal feed stored under another key is
     * not deleted.
     */
    private static final String PERSONAL_NEWS_CACHE_KEY = "personal_news_cache";
    private static final String PERSONAL_ARTICLES_CACHE_KEY = "personal_articles_cache";

    private final Context ctx;

    public CleanUpManager(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void cleanUpOnLogout() {
        cleanUpPersonalFeeds();
        // Deletes every NotificationsCache row, with no condition, after the feeds are cleared.
        new Delete().from(NotificationsCache.class).execute();
    }

    @Override
    public void cleanUpOnUserFavoritesChanged() {
        cleanUpPersonalFeeds();
    }

    private void cleanUpPersonalFeeds() {
        // The personal feed keeps its chunks until the next first page, which clears them once
        // the cache is expired.
        PersonalFeedCacheManager.markAsExpired(ctx);
        Delete.table(FeedCache.class, FeedCache_Table.key.eq(PERSONAL_NEWS_CACHE_KEY));
        Delete.table(FeedCache.class, FeedCache_Table.key.eq(PERSONAL_ARTICLES_CACHE_KEY));
    }
}
