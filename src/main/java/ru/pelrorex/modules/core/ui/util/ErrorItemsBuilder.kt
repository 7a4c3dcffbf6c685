/*
 * Default IErrorItemsBuilder: each call returns a new ErrorItem with the fixed id -1 for a failed
 * first page, or a new LoadingMoreErrorItem for a failed next page.
 */
package ru.pelrorex.modules.core.ui.util

import ru.pelrorex.modules.core.ui.feed.items.ErrorItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.LoadingMoreErrorItem

/**
 * The error row of the list (ErrorItem) and the retry row of a next page (LoadingMoreErrorItem).
 */
class ErrorItemsBuilder : IErrorItemsBuilder {

    override fun createErrorItem(): Item = ErrorItem(ERROR_ITEM_ID)

    override fun createErrorNextPageItem(): Item = LoadingMoreErrorItem()

    companion object {
        private const val ERROR_ITEM_ID = -1L
    }
}
