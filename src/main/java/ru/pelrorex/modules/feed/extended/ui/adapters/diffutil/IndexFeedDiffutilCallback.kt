/*
 * Tells a RecyclerView DiffUtil how index feed items match between an old and a new list. Each
 * callback first checks that both items share a type, then compares that type's key or fields.
 * Items of different or unlisted types never match. DiffUtil asks areContentsTheSame only for
 * items that match, and getChangePayload only for those whose contents differ, so the three
 * methods must agree per type.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.diffutil

import androidx.recyclerview.widget.DiffUtil
import kotlin.Pair
import ru.pelrorex.modules.core.ads.DfpBannerItem
import ru.pelrorex.modules.core.ads.nativeads.NativeAdBigItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.ui.items.BetOfDayItem
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexMatchesBlockItem
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexVideoGalleryItem
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.feed.ui.items.content.PollItem
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem

class IndexFeedDiffutilCallback : DiffUtil.ItemCallback<Item>() {

    /**
     * The matches block and the bet-of-day item match whenever both sides have that type. Ad items
     * are keyed by their text, or by unit id and readiness, so a banner whose view is still null
     * never matches and is replaced.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = when {
        oldItem is IndexMatchesBlockItem && newItem is IndexMatchesBlockItem -> true
        oldItem is SectionButtonItem && newItem is SectionButtonItem -> oldItem.buttonDocType == newItem.buttonDocType
        oldItem is FeedItem && newItem is FeedItem -> oldItem.id == newItem.id
        oldItem is SectionTitleItem && newItem is SectionTitleItem -> oldItem.docTypeId == newItem.docTypeId
        oldItem is IndexVideoGalleryItem && newItem is IndexVideoGalleryItem -> oldItem == newItem
        oldItem is PollItem && newItem is PollItem -> oldItem.id == newItem.id
        oldItem is NativeAdBigItem && newItem is NativeAdBigItem ->
            oldItem.nativeAd?.headline == newItem.nativeAd?.headline && oldItem.nativeAd?.body == newItem.nativeAd?.body
        oldItem is DfpBannerItem && newItem is DfpBannerItem ->
            oldItem.adUnitId == newItem.adUnitId && oldItem.adView != null && newItem.adView != null && oldItem.adReady == newItem.adReady
        oldItem is BetOfDayItem && newItem is BetOfDayItem -> true
        else -> false
    }

    /**
     * Section titles, section buttons and video galleries fall through to false, so once matched
     * they are always rebound.
     */
    override fun areContentsTheSame(oldItem: Item, newItem: Item) = when {
        // The pair-list size check must come before areMatchesTheSame, because that helper indexes
        // the new list by the old list's positions and would throw if the new list were shorter.
        oldItem is IndexMatchesBlockItem && newItem is IndexMatchesBlockItem ->
            oldItem.pairsCount == newItem.pairsCount
                    && oldItem.pairsOfMatches.size == newItem.pairsOfMatches.size
                    && oldItem.selectedPair == newItem.selectedPair
                    && areMatchesTheSame(oldItem.pairsOfMatches, newItem.pairsOfMatches)
        oldItem is PollItem && newItem is PollItem ->
            oldItem.votes == newItem.votes
                    && oldItem.completed == newItem.completed
                    && oldItem.userVoted == newItem.userVoted
                    && oldItem.commentsCount == newItem.commentsCount
        // A feed item whose only change is its title compares equal here, so it is not rebound.
        oldItem is FeedItem && newItem is FeedItem ->
            oldItem.feed.commentsCount == newItem.feed.commentsCount
                    && oldItem.feed.isHot == newItem.feed.isHot
                    && oldItem.time == newItem.time
        oldItem is NativeAdBigItem && newItem is NativeAdBigItem ->
            oldItem.nativeAd?.headline == newItem.nativeAd?.headline && oldItem.nativeAd?.body == newItem.nativeAd?.body
        oldItem is DfpBannerItem && newItem is DfpBannerItem ->
            oldItem.adUnitId == newItem.adUnitId && oldItem.adView != null && newItem.adView != null && oldItem.adReady == newItem.adReady
        oldItem is BetOfDayItem && newItem is BetOfDayItem -> oldItem.areContentsTheSame(newItem)
        else -> false
    }

    /**
     * For feed items the payload names the changed fields, and it is empty when only the comment
     * count or the hot flag changed. Other types return the base result, which is null and
     * triggers a full rebind.
     */
    override fun getChangePayload(oldItem: Item, newItem: Item): Any? = when {
        oldItem is FeedItem && newItem is FeedItem -> {
            val payload = mutableListOf<String>()
            if (oldItem.time != newItem.time) {
                payload.add("time")
            }
            if (oldItem.title != newItem.title) {
                payload.add("title")
            }
            payload
        }
        else -> super.getChangePayload(oldItem, newItem)
    }

    /**
     * Compares pairs position by position using match ids alone. Example: old [(1,2),(3,null)] and
     * new [(1,2),(3,4)] differ at index 1.
     */
    private fun areMatchesTheSame(
            oldMatches: List<Pair<MatchItem, MatchItem?>>,
            newMatches: List<Pair<MatchItem, MatchItem?>>): Boolean {
        oldMatches.forEachIndexed { i, oldMatch ->
            val newMatch = newMatches[i]
            // A pair counts as changed when either its first or its second match differs
            if (oldMatch.first.id != newMatch.first.id || oldMatch.second?.id != newMatch.second?.id) {
                return false
            }
        }
        return true
    }

}
