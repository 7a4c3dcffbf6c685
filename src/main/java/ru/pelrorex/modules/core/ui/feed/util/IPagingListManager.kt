/*
 * Contract for a paged Item list covering refresh, load, result handling, next-page progress,
 * release and position lookup.
 */
package ru.pelrorex.modules.core.ui.feed.util

import ru.pelrorex.modules.core.ui.items.Item

interface IPagingListManager {

    fun onRefresh()

    fun load()

    fun onLoaded(resultData: ResultData?)

    fun progressNextPage()

    fun release()

    fun getItemPosition(item: Item): Int?
}
