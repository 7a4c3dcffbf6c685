/*
 * Defines what a personal feed repository offers: first-page and paged loading, cache clearing, a
 * params snapshot, and a reload after favourites change. destroy is the only member with a body,
 * and by default it does nothing.
 */
package ru.pelrorex.modules.feed.extended.repository

import ru.pelrorex.modules.core.api.sources.IDataSource
import ru.pelrorex.modules.core.api.sources.params.ItemParams
import ru.pelrorex.modules.core.api.sources.params.Params
import ru.pelrorex.modules.core.favorites.FavoritesChangeEvent
import ru.pelrorex.modules.core.ui.items.Item

import rx.Observable

abstract class PersonalRepository constructor(private val dataSource: IDataSource<Item, Params>) {
    abstract fun load(reload: Boolean): Observable<List<Item>>
    abstract fun loadMore(last: Item, count: Int): Observable<List<Item>>
    abstract fun clearCache()
    abstract fun getParams(): ItemParams
    open fun destroy() {}
    abstract fun updateFeed(event: FavoritesChangeEvent?): Observable<List<Item>>
}
