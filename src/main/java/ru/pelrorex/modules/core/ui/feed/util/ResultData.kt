package ru.pelrorex.modules.core.ui.feed.util

import ru.pelrorex.modules.core.ui.items.Item

/**
 * One answer for a paged list: what it is, the items to show for it and whether more pages follow.
 */
class ResultData(
    val result: Result,
    val items: List<Item>,
    val hasMore: Boolean
)
