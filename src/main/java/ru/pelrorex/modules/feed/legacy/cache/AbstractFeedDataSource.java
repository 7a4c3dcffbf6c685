/*
 * Serves feed pages and single feed entries by combining a network load that subclasses supply
 * with a local cache run by FeedCacheManager, and turns stored feeds into UI items with
 * FeedItemBuilder. When an update is forced or the preferences key reports expiry, the network is
 * tried first and the cache is only a fallback on error. Otherwise the cache is read first.
 * Network results are filtered, written through the cache manager and then built, so cached and
 * fresh data reach callers as the same item type. Subclasses choose the cache and preferences keys
 * and the load observables.
 */
package ru.pelrorex.modules.feed.legacy.cache;

import java.util.List;

import ru.pelrorex.modules.core.api.sources.ItemsDataSource;
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.ui.items.RateableItem;
import ru.pelrorex.modules.core.util.ads.ShowAdHolder;
import ru.pelrorex.modules.feed.api.model.Feed;
import ru.pelrorex.modules.feed.api.util.ContentOptionNames;
import ru.pelrorex.modules.feed.cache.FeedCacheManager;
import ru.pelrorex.modules.feed.cache.params.FeedParams;
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder;
import ru.pelrorex.modules.feed.ui.items.FeedItem;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.storage.model.feed.FeedCache;
import ru.pelrorex.modules.utils.func.Predicate;

import rx.Observable;

public abstract class AbstractFeedDataSource<P extends FeedParams>
        extends ItemsDataSource<Item, P> {

    protected FeedItemBuilder itemBuilder;
    protected FeedCacheManager cacheManager;
    protected ShowAdHolder showAd;

    public AbstractFeedDataSource(FeedItemBuilder itemBuilder, FeedCacheManager cacheManager, ShowAdHolder showAd) {
        this.itemBuilder = itemBuilder;
        this.cacheManager = cacheManager;
        this.showAd = showAd;
    }

    @Override
    public Observable<List<Item>> getList(P params, boolean forceUpdate) {
        String cacheKey = getCacheKey(params);
        String preferencesKey = getPreferencesKey(params);

        // Entries with a non-positive id are dropped before caching, and adverts are dropped too
        // unless showAd currently allows them.
        Predicate<Feed> hasId = item -> item.getId() > 0;
        Predicate<Feed> notAdvert = item -> !ContentOptionNames.isAdvert(item.getContentOption().getName());

        Observable<List<Item>> cache = getLoadListObservable(params)
                .map(list -> CollectionUtils.filter(list, hasId))
                .map(list -> showAd.get() ? list : CollectionUtils.filter(list, notAdvert))
                .map(list -> cacheManager.cache(cacheKey, preferencesKey, list, forceUpdate, params.getOffset()))
                .map(itemBuilder::build);

        // Asks the cache for a page of 30 entries starting at the request offset.
        Observable<List<Item>> result = cacheManager.readListFromCache(cacheKey, params.getOffset(), 30)
                .map(itemBuilder::build);

        if (forceUpdate || cacheManager.expired(preferencesKey)) {
            return cache.compose(RxUtils.applySchedulers())
                    .onErrorResumeNext(e -> result
                            .compose(RxUtils.transformEmptyList())
                            .switchIfEmpty(Observable.error(e)));
        }

        // Cache first: the network load is subscribed only if the cached page is empty.
        return Observable.concat(result.compose(RxUtils.transformEmptyList()), cache)
                .first()
                .compose(RxUtils.applySchedulers());
    }

    @Override
    public Observable<Item> getItem(P params, boolean forceUpdate) {
        String cacheKey = getCacheKey(params);
        String preferencesKey = getPreferencesKey(params);

        Observable<Item> cache = getLoadItemObservable(params)
                .doOnNext(item -> cacheManager.cache(cacheKey, preferencesKey, item))
                .map(itemBuilder::build);

        Observable<Item> result = cacheManager.readElementFromCache(cacheKey, params.getId())
                .map(itemBuilder::build);

        if (forceUpdate || cacheManager.expired(preferencesKey)) {
            return cache.compose(RxUtils.applySchedulers())
                    .onErrorResumeNext(e -> result
                            .compose(RxUtils.transformNullObject())
                            .switchIfEmpty(Observable.error(e)));
        }

        // Takes the first non-null item, so a null from the cache read lets the network load run.
        return Observable.concat(result, cache)
                .first(i -> i != null)
                .compose(RxUtils.applySchedulers());
    }

    @Override
    public Observable<List<P>> getAllCachedDataParams(P params) {
        String cacheKey = getCacheKey(params);
        // Offsets of -1 read the whole cached list, and each swipeable FeedItem becomes a copy of
        // the incoming params pointing at that entry's id, doc type and post id.
        return cacheManager.readListFromCache(cacheKey, -1, -1)
                .map(itemBuilder::build)
                .flatMapIterable(items -> items)
                .filter(Item::isSwipeable)
                .filter(s -> s instanceof FeedItem)
                .cast(FeedItem.class)
                .map(s -> {
                    // The unchecked cast relies on createClone returning the same params type as
                    // the incoming params.
                    P clone = (P) params.createClone();
                    clone.setId(s.getId());
                    clone.setDocType(s.getDocType());
                    clone.setPostId(s.getFeed().getPostId());
                    return clone;
                })
                .toList();
    }

    @Override
    public void update(Item item, P params) {
        // Only the rate total is written back, and only for rateable items already cached under
        // this params' key; in any other case nothing happens.
        FeedCache element = cacheManager.queryFeedCacheElement(getCacheKey(params), item.getId());
        if (element == null) return;

        if (item instanceof RateableItem) {
            element.setRateTotal(((RateableItem) item).getRate().getRateAfter());
            element.save();
        }
    }

    /**
     * Subclasses supply the cache key, the preferences key used for expiry checks, and the network
     * loads for one entry and for a page.
     */
    public abstract String getCacheKey(P params);

    public abstract String getPreferencesKey(P params);

    public abstract Observable<Feed> getLoadItemObservable(P params);

    public abstract Observable<List<Feed>> getLoadListObservable(P params);
}
