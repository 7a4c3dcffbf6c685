/*
 * Pages through a logged-in user's personal feed by storing a cursor to the last loaded object and
 * sending it with each request. load clears the cursor and fetches the first page. loadMore
 * continues from the stored cursor. An OK status moves the cursor forward and returns the items. A
 * no-subscriptions status, or any other status, ends the stream with an error.
 */
package ru.pelrorex.modules.feed.extended.repository

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.api.sources.params.Params
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.cache.params.PersonalFeedParams
import ru.pelrorex.modules.feed.extended.entities.personalfeed.PersonalFeedInfo
import ru.pelrorex.modules.feed.extended.entities.personalfeed.PersonalFeedState
import ru.pelrorex.modules.feed.extended.exception.NoMorePagesException
import ru.pelrorex.modules.feed.extended.exception.NotEnoughSubscriptionException

import rx.Observable

class LogInPersonalRepository(
        val dataSource: IDataSource<Item, Params>
) : PersonalRepository(dataSource) {

    private val personalFeedParams = PersonalFeedParams()
    /**
     * The cast throws ClassCastException during construction if the source is not a
     * PersonalFeedSource.
     */
    private val personalFeedSource: PersonalFeedSource = dataSource as PersonalFeedSource

    override fun load(reload: Boolean): Observable<List<Item>> {
        personalFeedParams.resetOffsets()
        return getItems(reload)
    }

    private fun getItems(reload: Boolean): Observable<List<Item>> {
        return personalFeedSource.loadPersonalFeed(personalFeedParams, reload)
                .map(this::onLoadingFinished)
    }

    private fun onLoadingFinished(personalFeedInfo: PersonalFeedInfo): List<Item> {
        when (personalFeedInfo.state.status) {
            PersonalFeedState.Status.NO_SUBSCRIPTIONS -> throw NotEnoughSubscriptionException()
            PersonalFeedState.Status.OK -> updateParams(personalFeedInfo) //Обновляем параметры запроса
            else -> throw NoMorePagesException()
        }
        return personalFeedInfo.items
    }

    private fun updateParams(personalFeedInfo: PersonalFeedInfo) {
        val lastObjectInfo = personalFeedInfo.state.lastObjectInfo

        // Without lastObjectInfo the cursor stays unchanged, so the next loadMore sends the same
        // request again.
        if(lastObjectInfo != null) {
            personalFeedParams.fromObjectId = lastObjectInfo.doc.id
            personalFeedParams.fromObjectType = lastObjectInfo.doc.type
            personalFeedParams.fromObjectTimestamp = lastObjectInfo.time
        }
    }

    /**
     * last and count are ignored, and the position comes only from the cursor in
     * personalFeedParams.
     */
    override fun loadMore(last: Item, count: Int): Observable<List<Item>> {
        return getItems(false)
    }

    override fun clearCache() {
        personalFeedSource.clearCache()
    }

    override fun getParams(): ItemParams {
        return personalFeedParams.createClone()
    }

    /**
     * The event is ignored, and any change leads to a full reload from the first page.
     */
    override fun updateFeed(event: FavoritesChangeEvent?): Observable<List<Item>> {
        return load(true)
    }
}
