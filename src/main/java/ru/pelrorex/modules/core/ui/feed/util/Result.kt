/*
 * onLoaded switches on these values; NEW is the only one that leaves hasMore as it was.
 */
package ru.pelrorex.modules.core.ui.feed.util

/**
 * What a page of a paged list brought: its items, nothing, an error of the first or of a later
 * page, or new items that arrived on top of the list.
 */
enum class Result {
    DATA,
    EMPTY,
    ERROR,
    ERROR_NEXT_PAGE,
    NEW
}
