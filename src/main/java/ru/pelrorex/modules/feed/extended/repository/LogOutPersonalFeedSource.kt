/*
 * Serves a tag-based personal feed and single feed entries, mixing network loads from FeedApi with
 * FeedCacheManager storage. Each request's tag list becomes both a data cache key and a
 * preferences key, and the preferences key decides expiry. When the caller forces a reload or the
 * cache has expired, only the network is used. Otherwise cached data is tried first and the
 * network is used only when the cache yields nothing usable. Network results are written to the
 * cache before FeedItemBuilder turns them into UI items.
 */
package ru.pelrorex.modules.feed.extended.repository

import java.util.Locale

import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.api.sources.ItemsDataSource
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.RateableItem
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.cache.FeedCacheManager
import ru.pelrorex.modules.feed.cache.params.TagFeedParams
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.legacy.utils.CollectionUtils

import rx.Observable

class LogOutPersonalFeedSource(
        private val api: FeedApi,
        private val builder: FeedItemBuilder,
        private val cacheManager: FeedCacheManager
): ItemsDataSource<Item, TagFeedParams>() {
    /**
     * Puts the tag key after a fixed prefix, so tags [5, 12] give "tag_feed_cache_5_12_".
     */
    private fun getCacheKey(params: TagFeedParams) = String.format(
            Locale.US,
            "tag_feed_cache_%s",
            buildKey(params)
    )

    /**
     * Tag order matters: [12, 5] gives "12_5_", a different cache entry from [5, 12].
     */
    private fun buildKey(params: TagFeedParams): StringBuilder {
        val keyBuilder = StringBuilder()
        for (tag in params.tagsList) {
            keyBuilder.append(tag).append("_")
        }

        return keyBuilder
    }

    /**
     * Shares the tag key with the cache key, so each tag set has its own expiry entry, which
     * expired() checks.
     */
    private fun getPreferencesKey(params: TagFeedParams) = String.format(
            Locale.US,
            "key_tag_feed_last_cache_time_%s",
            buildKey(params)
    )

    /**
     * Pages through the feed using params.offset for the cache and params.lastItemTimestamp for
     * the API. Both paths read 30 items per page.
     */
    override fun getList(params: TagFeedParams, reload: Boolean): Observable<List<Item>> {
        val key = getCacheKey(params)
        val preferencesKey = getPreferencesKey(params)
        val nreq = FeedApi.typesAll

        // Material, poll and video entries are dropped before caching, so the cache never holds
        // them. Empty pages are filtered out, so a page with no entries emits no list at all.
        val load = api.getTagListPersonalFeed(
                params.tagsList,
                30,
                params.lastItemTimestamp,
                nreq,
                params.mainOnly,
                2)
                .map { it.unwrap() }
                .map { filteredFeed -> filteredFeed.filter { item -> filterMaterialPollVideo(item) } }
                .map { cacheManager.cache(key, preferencesKey, it, reload, params.offset) }
                .filter { it.isNotEmpty() }
                .map { builder.buildPersonal(it) }


        val cacheRead = cacheManager.readListFromCache(key, params.offset, 30)
                .map { builder.buildPersonal(it) }

        return if (reload || cacheManager.expired(preferencesKey)) {
            load.compose(RxUtils.applySchedulers())
        } else {
            // concat subscribes to load only if the cache emits no non-empty list; if neither
            // does, first() fails with NoSuchElementException.
            Observable.concat(cacheRead, load)
                    .first { CollectionUtils.notEmpty(it) }
                    .compose(RxUtils.applySchedulers())
        }
    }

    /**
     * True for any doc type except material, poll and video.
     */
    private fun filterMaterialPollVideo(feed: Feed) = feed.docType != DocType.MATERIAL && feed.docType != DocType.POLL && feed.docType != DocType.VIDEO

    override fun getItem(params: TagFeedParams, reload: Boolean): Observable<Item?> {
        val cacheKey = getCacheKey(params)
        val preferencesKey = getPreferencesKey(params)
        // Each fetched entry is cached under the feed's keys before it is built, so a later cache
        // read can find it by id.
        val loadFromApi = getLoadItemObservable(params)
                .doOnNext { feed -> cacheManager.cache(cacheKey, preferencesKey, feed) }
                .map { feed -> builder.build(feed) }

        val loadFromCache = cacheManager.readElementFromCache(cacheKey, params.id)
                .map { feed -> builder.build(feed) }

        return if (reload || cacheManager.expired(preferencesKey)) {
            // On a forced or expired load, an API error falls back to the cached entry.
            // switchIfEmpty re-raises the original error when the cache has nothing.
            loadFromApi.compose(RxUtils.applySchedulers())
                    .onErrorResumeNext {
                        loadFromCache
                                .compose(RxUtils.transformNullObject())
                                .switchIfEmpty(Observable.error(it))
                    }
        } else {
            // The cache is tried first, and the API is used only if no non-null item came from it.
            Observable.concat(loadFromCache, loadFromApi)
                    .first { it != null }
                    .compose(RxUtils.applySchedulers())
        }
    }

    /**
     * Picks the endpoint by doc type and stamps docTypeId on the returned Feed to match the
     * requested type.
     */
    private fun getLoadItemObservable(params: TagFeedParams): Observable<Feed> {
        return when (params.docType) {
            DocType.NEWS -> api.getFeedContent("news", params.id)
                    .map { it.apply { docTypeId = DocType.NEWS.id } }
            DocType.MATERIAL -> api.getFeedContent("material", params.id)
                    .map { it.apply { docTypeId = DocType.MATERIAL.id } }
            DocType.BLOG_POST -> api.getBlogPostContent(params.id)
                    .map { it.apply { docTypeId = DocType.BLOG_POST.id } }
            else -> Observable.error(IllegalStateException("can not load feed content, wrong doc type specified: ${params.docType?.typeName}"))
        }
    }

    /**
     * Only the data entry is cleared; the last-cache-time entry under the preferences key is left
     * as is.
     */
    fun clearCache(params: TagFeedParams) {
        cacheManager.clearCache(getCacheKey(params))
    }

    /**
     * Turns each swipeable cached FeedItem into its own params. Each one is a clone of fromParams
     * with id, docType and postId replaced, so the tag list and other fields carry over.
     */
    override fun getAllCachedDataParams(fromParams: TagFeedParams): Observable<List<TagFeedParams>> {
        return cacheManager.readListFromCache(getCacheKey(fromParams), -1, -1)
                .map { builder.build(it) }
                .flatMapIterable { it }
                .filter { it.isSwipeable && it is FeedItem }
                .cast(FeedItem::class.java)
                .map {
                    fromParams.createClone().apply {
                        id = it.id
                        docType = it.docType
                        postId = it.feed.postId
                    }
                }
                .toList()
    }

    /**
     * Does nothing when the item is not cached or is not a RateableItem; otherwise it stores the
     * post-rating total.
     */
    override fun update(updatedItem: Item, params: TagFeedParams) {
        val cached = cacheManager.queryFeedCacheElement(getCacheKey(params), updatedItem.id) ?: return

        when (updatedItem) {
            is RateableItem -> {
                cached.rateTotal = updatedItem.rate.rateAfter
                cached.save()
            }
        }
    }

}
