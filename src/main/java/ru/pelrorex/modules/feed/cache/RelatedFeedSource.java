/*
 * Loads the items related to a parent and keeps an offline copy of them under one key built from
 * parentFeedId. getList caches the parent's related list and reads that list back on error.
 * getItem writes a loaded item under the same key and looks it up there by id on error.
 * getAllCachedDataParams turns the cached list into params, one per item. Every result passes
 * through FeedItemBuilder.
 */
package ru.pelrorex.modules.feed.cache;

import java.util.List;
import java.util.Locale;

import ru.pelrorex.modules.core.api.params.DocType;
import ru.pelrorex.modules.core.api.sources.IDataSource;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.api.FeedApi;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.model.FeedDetails;
import ru.pelrorex.modules.feed.api.params.DetailsType;
import ru.pelrorex.modules.feed.cache.params.RelatedFeedParams;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.items.FeedItem;

import rx.Observable;

/**
 * The items related to one item (its parentFeedId), as its details list them; they are cached under
 * the parent, so the content screen can page through them, and read back from the cache when a load
 * fails.
 */
public class RelatedFeedSource implements IDataSource<Item, RelatedFeedParams> {

    private final FeedApi api;
    private final FeedItemBuilder itemBuilder;
    private final FeedCacheManager cacheManager;

    public RelatedFeedSource(FeedApi api, FeedItemBuilder itemBuilder, FeedCacheManager cacheManager) {
        this.api = api;
        this.itemBuilder = itemBuilder;
        this.cacheManager = cacheManager;
    }

    /**
     * One cache entry per parent: parentFeedId 42 gives related_feed_cache_42, and Locale.US keeps
     * the number in ASCII digits whatever the device locale.
     */
    private String getCacheKey(RelatedFeedParams params) {
        return String.format(Locale.US, "related_feed_cache_%d", params.getParentFeedId());
    }

    /**
     * Second key passed to cacheManager.cache, e.g. key_related_feed_last_cache_time_42 for parent
     * 42.
     */
    private String getPreferencesKey(RelatedFeedParams params) {
        return String.format(Locale.US, "key_related_feed_last_cache_time_%d", params.getParentFeedId());
    }

    @Override
    public Observable<List<Item>> getList(RelatedFeedParams params, boolean forceUpdate) {
        String cacheKey = getCacheKey(params);
        // Only the related list of the details is kept, and the value emitted downstream is what
        // cacheManager.cache returns. A failure in either the request or the cache write falls
        // back to the list cached for this parent.
        return api.getFeedDetailsObservable(DetailsType.get(params.getDocType()), params.getParentFeedId())
                .map(FeedDetails::getRelated)
                .map(list -> cacheManager.cache(cacheKey, getPreferencesKey(params), list, true, 0))
                .onErrorResumeNext(e -> cacheManager.readListFromCache(cacheKey, -1, -1))
                .map(itemBuilder::build)
                .compose(RxUtils.applySchedulers());
    }

    @Override
    public Observable<Item> getItem(RelatedFeedParams params, boolean forceUpdate) {
        String cacheKey = getCacheKey(params);
        // A loaded item is written to the cache in doOnNext and passes on unchanged. On error it
        // is looked up in the parent's cache by params.getId(). If that lookup ends without an
        // item, switchIfEmpty re-emits the original error, so a miss shows up as the load failure
        // and not as an empty stream.
        return loadContent(params)
                .doOnNext(feed -> cacheManager.cache(cacheKey, getPreferencesKey(params), feed))
                .onErrorResumeNext(e -> cacheManager.readElementFromCache(cacheKey, params.getId())
                        .compose(RxUtils.transformNullObject())
                        .switchIfEmpty(Observable.error(e)))
                .map(itemBuilder::build)
                .compose(RxUtils.applySchedulers());
    }

    /**
     * The content answer does not carry its doc type, so the requested one is set on it.
     */
    private Observable<Feed> loadContent(RelatedFeedParams params) {
        DocType docType = params.getDocType();
        // MATERIAL and BLOG_POST have their own requests; any other doc type goes through the news
        // request and is stamped with NEWS's id.
        switch (docType) {
            case MATERIAL:
                return api.getFeedContent("material", params.getId()).map(o -> o.setDocTypeId(DocType.MATERIAL.getId()));
            case BLOG_POST:
                return api.getBlogPostContent(params.getId()).map(o -> o.setDocTypeId(DocType.BLOG_POST.getId()));
            default:
                return api.getFeedContent("news", params.getId()).map(o -> o.setDocTypeId(DocType.NEWS.getId()));
        }
    }

    @Override
    public Observable<List<RelatedFeedParams>> getAllCachedDataParams(RelatedFeedParams params) {
        // Each built item that is a FeedItem yields a clone of the given params carrying that
        // item's id and doc type, so there is one params per cached related item. Other items are
        // dropped; if none are left, toList emits an empty list.
        return cacheManager.readListFromCache(getCacheKey(params), -1, -1)
                .map(itemBuilder::build)
                .flatMapIterable(items -> items)
                .filter(s -> s instanceof FeedItem)
                .cast(FeedItem.class)
                .map(s -> {
                    RelatedFeedParams clone = params.createClone();
                    clone.setId(s.getId());
                    clone.setDocType(s.getDocType());
                    return clone;
                })
                .toList();
    }

    /**
     * Related items are not rated here, so there is nothing to update.
     */
    @Override
    public void update(Item item, RelatedFeedParams params) {
    }
}
