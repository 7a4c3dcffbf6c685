/*
 * Builds the slash-joined string values that analytics events carry; the methods share no state
 * and can be called in any order. The teaser value goes through String.format with Locale.US, so
 * the id prints in ASCII digits whatever the device locale.
 */
package ru.pelrorex.modules.feed.extended.analytics

import java.util.Locale

import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.ui.items.Item

/**
 * Values of the analytics events of the index and personal feeds.
 */
object Events {

    /**
     * "screen/id", e.g. "news" and 42 give "news/42".
     */
    @JvmStatic
    fun formTeaserViewValue(listScreen: String, teaserId: Long): String =
        String.format(Locale.US, "%s/%d", listScreen, teaserId)

    /**
     * The swipe direction and the pair of matches now in view, e.g. "left/10/11".
     */
    @JvmStatic
    fun formTeaserViewSwipeValue(pairMatchId: Pair<Long, Long>, direction: String): String =
        "$direction/${pairMatchId.first}/${pairMatchId.second}"

    /**
     * "type/id" of a news, article, post or status of the personal feed, e.g. "news/42"; an empty
     * string for any other row, which is then not tracked.
     */
    @JvmStatic
    fun formPersonalFeedEventValue(item: Item): String = when (item.docTypeId) {
        // Only these four document types get a value, and DocType.byId runs only after the id has
        // matched one of them, so it never sees an untracked id.
        DocType.NEWS.id, DocType.MATERIAL.id, DocType.BLOG_POST.id, DocType.STATUS.id ->
            "${DocType.byId(item.docTypeId).typeName}/${item.id}"
        else -> ""
    }
}
