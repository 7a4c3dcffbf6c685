/*
 * Drives the personal feed from the user's favourite tags through a LogOutPersonalFeedSource. One
 * TagFeedParams instance holds the tag list and paging cursor. load resets it, loadMore moves it
 * forward, and favourites-change events rewrite its tag list before a forced reload. Calls
 * therefore share state and depend on order.
 */
package ru.pelrorex.modules.feed.extended.repository

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.api.sources.params.Params
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.cache.params.TagFeedParams
import ru.pelrorex.modules.feed.extended.exception.NotEnoughSubscriptionException

import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

class LogOutPersonalRepository(val dataSource: IDataSource<Item, Params>, val favoritesManager: FavoritesManager) : PersonalRepository(dataSource) {
    private val dataSourcePersonal: LogOutPersonalFeedSource
    private var subscription: Subscription? = null
    /**
     * Filled by createFavIds during construction, before init runs, so params is built from the
     * starting favourites.
     */
    private var favouritesIds: MutableList<Long> = createFavIds()
    private val params: TagFeedParams

    private fun createFavIds(): MutableList<Long> {
        favouritesIds = ArrayList()
        // Collects each favourite's tagId in the order getFavouritesWithExclude returns them.
        val favourites = favoritesManager.getFavouritesWithExclude(7)

        for (favorite in favourites) {
            favouritesIds.add(favorite.tagId)
        }
        return favouritesIds
    }

    init {
        // The constructor fails with ClassCastException unless the data source is a
        // LogOutPersonalFeedSource.
        dataSourcePersonal = dataSource as LogOutPersonalFeedSource
        params = TagFeedParams(favouritesIds)
    }

    private fun updateTagFeedParams(event: FavoritesChangeEvent?) {
        params.tagsList = updateIdsList(event)
    }

    /**
     * A null or empty event leaves the list as it is. Otherwise changes apply in place: [3, 5]
     * with "add 7, remove 3" becomes [5, 7]. Adding a tag already present appends a duplicate, and
     * remove drops only its first occurrence.
     */
    private fun updateIdsList(event: FavoritesChangeEvent?): List<Long> {
        if (event == null || event.changes.isEmpty()) {
            return favouritesIds
        }

        // Every change in the event is applied in order.
        for (changes in event.changes) {
            if (changes.isAdded) {
                favouritesIds.add(changes.tagId)
            } else {
                favouritesIds.remove(changes.tagId)
            }
        }
        return favouritesIds
    }

    override fun load(reload: Boolean): Observable<List<Item>> {
        // The count is read on the io scheduler, so the favourites query stays off the caller's
        // thread.
        return Observable.fromCallable { favoritesManager.favoritesCountExcludeMatches }
                .subscribeOn(Schedulers.io())
                .flatMap {
                    if (it < 1) {
                        Observable.error(NotEnoughSubscriptionException())
                    } else {
                        // Resets the paging cursor so a fresh load always starts from the first
                        // page.
                        params.resetOffsets()

                        dataSourcePersonal.getList(params, reload)
                    }
                }
    }

    /**
     * Moves the shared cursor: count becomes the cache offset and the last item's timestamp
     * becomes the API cursor. A later load() resets both.
     */
    override fun loadMore(last: Item, count: Int): Observable<List<Item>> {
        params.offset = count
        params.setLastItemId(last.id)
        params.lastItemTimestamp = last.timestamp

        return dataSourcePersonal.getList(params, false)
    }

    override fun clearCache() {
        dataSourcePersonal.clearCache(params)
    }

    override fun getParams(): ItemParams {
        // Returns a clone rather than the live params, which loadMore and updateFeed keep
        // changing.
        return params.createClone()
    }

    override fun updateFeed(event: FavoritesChangeEvent?): Observable<List<Item>> {
        updateTagFeedParams(event)
        // Forces a reload so the changed tag set skips its cached data and expiry check.
        return load(true)
    }

    override fun destroy() {
        RxUtils.safeUnsubscribe(subscription)
    }
}
