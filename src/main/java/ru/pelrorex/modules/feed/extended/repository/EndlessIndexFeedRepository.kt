/*
 * Fetches one chunk of articles for a category at a given offset from the feed API. It unwraps the
 * response and builds display items from it. The work is subscribed on the IO scheduler, and
 * subscribers receive the list on the Android main thread.
 */
package ru.pelrorex.modules.feed.extended.repository

import javax.inject.Inject

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.api.FeedApi
import ru.pelrorex.modules.feed.cache.params.FeedParams
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Репозиторий для МП
 */
class EndlessIndexFeedRepository @Inject constructor(
        private val api: FeedApi,
        private val itemsBuilder: FeedItemBuilder
) {

    fun getArticles(params: FeedParams): Observable<List<Item>> {
        // Asks for FeedApi.CHUNK_SIZE articles starting at params.offset, so paging depends on the
        // offset the caller passes.
        return api.getFeed(FeedApi.ARTICLES, params.categoryId, FeedApi.CHUNK_SIZE, params.offset, 2)
                .subscribeOn(Schedulers.io())
                .map { it.unwrap() }
                .map { itemsBuilder.build(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
