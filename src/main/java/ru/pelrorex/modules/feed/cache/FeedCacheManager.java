/*
 * Caches feeds as FeedCache rows in the SportsDatabase through DBFlow, grouped by a cache key, and
 * reads them back as Feed objects through FeedCacheMapper. A separate preferences key, stored
 * under its MD5 hash, holds the time of the last write, which expired compares with the current
 * time. List writes run in one transaction that may first delete the key's rows. Reads query only
 * when their Observable is subscribed.
 */
package ru.pelrorex.modules.feed.cache;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.user.PreferencesAdapter;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.db.FeedCacheMapper;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.SportsDatabase;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.storage.model.feed.FeedCache_Table;
import ru.pelrorex.modules.utils.text.StringUtils;

import rx.Observable;

public class FeedCacheManager {

    private FeedCacheMapper mapper;
    private PreferencesAdapter prefs;

    @Inject
    public FeedCacheManager(Context context, FeedCacheMapper mapper) {
        this.mapper = mapper;
        prefs = PreferencesAdapter.forDefault(context);
    }

    public void cache(String cacheKey, String preferencesKey, Feed feed) {
        FeedCache cache = mapper.map(cacheKey, feed);

        // Looks up a row with the same key and id; -1 means none exists, so the order id set by
        // the mapper stays.
        long orderId = getOrderIdOfCachedElement(cacheKey, cache);

        // keep the position of an element that is already cached
        if (orderId != -1L) {
            cache.setOrderId(orderId);
        }

        cache.save();

        // The timestamp is per preferences key, so saving a single item also restarts the expiry
        // window for the whole list.
        prefs.put(StringUtils.md5(preferencesKey), System.currentTimeMillis());
    }

    public List<Feed> cache(final String cacheKey, final String preferencesKey, List<Feed> feeds, boolean needRefresh, int curentPage) {
        // Duplicates are removed before mapping, and this filtered list, not the input, is what
        // callers get back.
        final List<Feed> result = CollectionUtils.filterDuplicates(feeds);

        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(wrapper -> {
            List<FeedCache> caches = mapper.map(cacheKey, result);
            // Old rows are deleted only on a forced refresh, or on page 0 once the key has
            // expired. Example: page 0 written 90 seconds after the last write clears first. Page
            // 1 is saved alongside existing rows unless needRefresh is set.
            if (needRefresh || (curentPage == 0 && expired(preferencesKey))) {
                clearCache(cacheKey);
            }
            CollectionUtils.perform(caches, BaseModel::save);
            prefs.put(StringUtils.md5(preferencesKey), System.currentTimeMillis());
        });

        return result;
    }

    private long getOrderIdOfCachedElement(String cacheKey, FeedCache cache) {
        FeedCache item = queryFeedCacheElement(cacheKey, cache.getId());
        return item != null ? item.getOrderId() : -1L;
    }

    public Observable<List<Feed>> readListFromCache(String cacheKey, int offset, int limit) {
        return Observable.fromCallable(() -> queryFeedCacheList(cacheKey, offset, limit))
                         .map(mapper::map);
    }

    public Observable<Feed> readElementFromCache(String cacheKey, long itemId) {
        return Observable.fromCallable(() -> queryFeedCacheElement(cacheKey, itemId))
                         .filter(item -> item != null)
                         .map(mapper::map);
    }

    public List<FeedCache> queryFeedCacheList(String cacheKey, int offset, int limit) {
        Where<FeedCache> where = new Select().from(FeedCache.class)
                                             .where(FeedCache_Table.key.eq(cacheKey));

        where.offset(offset);
        where.limit(limit);

        // No order clause is set, so offset and limit page over whatever order the database
        // returns for the key.
        return where.queryList();
    }

    public FeedCache queryFeedCacheElement(String cacheKey, long elementId) {
        Where<FeedCache> where = new Select().from(FeedCache.class)
                                             .where(FeedCache_Table.key.eq(cacheKey));

        where.and(FeedCache_Table.id.eq(elementId));

        // Returns null when no row matches both key and id; readElementFromCache filters that out,
        // so its Observable completes empty.
        return where.querySingle();
    }

    // the cache counts as expired one minute after the last write
    public boolean expired(String preferencesKey) {
        // A key that was never written reads as 0, so it always counts as expired.
        long lastCacheTime = prefs.get(StringUtils.md5(preferencesKey), 0L);
        return System.currentTimeMillis() - lastCacheTime >= 60000;
    }

    public void clearCache(String cacheKey) {
        // Runs in its own transaction; the preferences timestamp is left unchanged.
        FlowManager.getDatabase(SportsDatabase.class).executeTransaction(wrapper -> new Delete().from(FeedCache.class)
                                .where(FeedCache_Table.key.eq(cacheKey))
                                .execute());
    }

}
