/*
 * Models a poll entry rendered by PollItemAdapterDelegate, with its text, image, link, counts,
 * variants and an optional promo block. Every argument has a default, so PollItem() gives an empty
 * poll with id 0, and only userVoted can change later.
 */
package ru.pelrorex.modules.feed.ui.items.content

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.api.model.poll.PollVariant
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.PollItemAdapterDelegate

class PollItem(
    id: Long = 0,
    val title: String = "",
    val brief: String = "",
    val image: String = "",
    val url: String = "",
    val votes: Int = 0,
    val commentsCount: Int = 0,
    val authorizedOnly: Boolean = false,
    val variants: List<PollVariant> = emptyList(),
    val completed: Boolean = false,
    var userVoted: Boolean = false,
    val promoData: PromoData? = null
) : Item(id) {
    override fun getViewType() = PollItemAdapterDelegate.VIEW_TYPE

    /**
     * Promo block, in which only bookmakerLogo may be null.
     */
    class PromoData(
        val bookmakerLogo: String?,
        val title: String,
        val text: String,
        val url: String
    )
}
