/*
 * Turns a Poll from the network into a PollItem for the feed. It overlays the user's variant
 * choices, read from the local PollCache table by poll id, onto the server's variants. Bookmaker
 * promo data is attached only when ads may be shown.
 */
package ru.pelrorex.modules.feed.ui.builders

import com.raizlabs.android.dbflow.sql.language.Select
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.pelrorex.modules.core.util.ads.ShowAdHolder
import ru.pelrorex.modules.feed.api.model.poll.Poll
import ru.pelrorex.modules.feed.api.model.poll.PollVariant
import ru.pelrorex.modules.feed.ui.items.content.PollItem
import ru.pelrorex.modules.feed.ui.items.content.PollItem.PromoData
import ru.pelrorex.modules.storage.model.polls.PollCache
import ru.pelrorex.modules.storage.model.polls.PollCache_Table
import ru.pelrorex.modules.storage.model.polls.PollVariantCache

class PollItemsBuilder @Inject constructor(private val showAdHolder: ShowAdHolder) {

    fun buildPollItem(poll: Poll): PollItem {
        // Synchronous database query for the cached row with the same id; it is null when this
        // poll was never cached.
        val pollCache = (Select().from(PollCache::class.java).where(PollCache_Table.id.eq(poll.id)).querySingle())
        // This is true only if some cached variant has isSelected exactly true, so a missing cache
        // or null variants gives false.
        val hasSelectedVariant = pollCache?.variants?.any { it.isSelected == true } == true
        // With a non-empty cache the server variants are rebuilt with cached selections; otherwise
        // they are used as received, with their own selection flags.
        val variants = if (pollCache?.variants?.isNotEmpty() == true) mergeWithCache(poll.variants, pollCache.variants) else poll.variants
        var promoData: PromoData? = null

        // Promo data needs showAdHolder.get(), isBranding true, and a non-empty title, text and
        // url, which is what makes the !! below hold. The logo may still be null.
        if (showAdHolder.get() && poll.isBranding == true
                && !poll.bookmakerPromoTitle.isNullOrEmpty()
                && !poll.bookmakerPromoText.isNullOrEmpty()
                && !poll.bookmakerPromoUrl.isNullOrEmpty()) {
            promoData = PromoData(poll.bookmakerPromoLogo
                    , poll.bookmakerPromoTitle!!
                    , poll.bookmakerPromoText!!
                    , poll.bookmakerPromoUrl!!)
        }

        return PollItem(poll.id
                , poll.title
                , poll.brief ?: ""
                , poll.image?.link ?: ""
                , poll.url
                , poll.votes?.toFloatOrNull()?.roundToInt() ?: 0
                , poll.commentsCount
                , poll.authorizedOnly
                , variants
                , poll.state?.code != "active"
                , hasSelectedVariant
                , promoData)
    }

    /**
     * Keeps the server's order, counts and texts and takes only isSelected from the cache, matched
     * by id. A variant with no cached match becomes unselected.
     */
    private fun mergeWithCache(variants: List<PollVariant>, cacheVariants: List<PollVariantCache>): List<PollVariant> {
        val mergedVariants = ArrayList<PollVariant>(variants.size)
        variants.forEach {
            val cacheVariant = cacheVariants.find { cacheVariant -> cacheVariant.id == it.id }
            mergedVariants.add(PollVariant(it.id, it.title, it.votes, it.votesPercent, it.tag, it.bookmakerText, it.bookmakerCoef, cacheVariant?.isSelected == true))
        }

        return mergedVariants
    }

}
