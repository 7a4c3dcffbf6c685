/*
 * Builds one stream from the search view at construction and hands it to the callback exactly once
 * per holder. Typed queries and submits are merged in the order they arrive. Subscribing, and so
 * ending the subscription, is left to the callback.
 */
package ru.pelrorex.modules.feed.extended.ui.holders.personalsearch

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.feed.extended.databinding.ItemPersonalSearchViewBinding
import rx.Observable

/**
 * The search field of the personal feed's tag search: every change of the query and every submit
 * is handed to the callback as a QueryInfo.
 */
class PersonalSearchViewHolder(
    binding: ItemPersonalSearchViewBinding,
    callback: Callback
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A query; isFromSumbit tells a submit from typing.
     */
    class QueryInfo(val query: String, val isFromSumbit: Boolean)

    interface Callback {
        fun subscribe(observable: Observable<QueryInfo>)
    }

    init {
        val searchView = binding.searchView
        callback.subscribe(
            Observable.merge(
                searchView.observeQuery().map { QueryInfo(it, false) },
                searchView.observeSubmit().map { QueryInfo(it, true) }
            )
        )
    }
}
