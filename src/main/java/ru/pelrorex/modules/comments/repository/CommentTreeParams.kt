/*
 * Callers step through the ids with incrementOffset and read each page with pageIds; offset
 * changes only through resetOffset and incrementOffset.
 */
package ru.pelrorex.modules.comments.repository

/**
 * The ids of a comment tree, asked for in pages of PAGE_SIZE; offset is the index of the next page.
 */
class CommentTreeParams(val commentIds: List<Long> = emptyList()) {

    var offset: Int = 0
        private set

    fun resetOffset() {
        offset = 0
    }

    fun incrementOffset() {
        offset++
    }

    fun isFirstPage(): Boolean = offset == 0

    /**
     * With 45 ids: offset 0 gives 30 < 45, so a next page exists; offset 1 gives 60 < 45, so none.
     */
    fun hasNextPage(): Boolean = (offset + 1) * PAGE_SIZE < commentIds.size

    /** The ids of the page at offset, e.g. ids 30 to 59 for offset 1. */
    fun pageIds(): List<Long> = commentIds.drop(offset * PAGE_SIZE).take(PAGE_SIZE)

    companion object {
        const val PAGE_SIZE = 30
    }
}
