/*
 * Two factory methods, each returning an Item, with ErrorItemsBuilder as the implementation in
 * this package.
 */
package ru.pelrorex.modules.core.ui.util

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The rows that a paged list shows for a failed load: the whole list's error (first page) or the
 * retry row under the rows already shown (a next page).
 */
interface IErrorItemsBuilder {

    fun createErrorItem(): Item

    fun createErrorNextPageItem(): Item
}
