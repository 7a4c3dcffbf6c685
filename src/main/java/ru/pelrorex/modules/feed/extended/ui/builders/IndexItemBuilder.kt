/*
 * Turns a section's mixed entities into adapter items for the index page. The public build walks
 * the entities in order and appends whatever the private per-entity build returns. That method
 * picks a branch by docType, checks the entity's class, and hands feeds, polls and matches to
 * injected builders. A matches block becomes one item holding pairs of matches with a preselected
 * pair. Empty matches blocks and empty video galleries yield nothing.
 */
package ru.pelrorex.modules.feed.extended.ui.builders

import javax.inject.Inject
import kotlin.Pair
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.core.entities.DocTypable
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.api.model.Feed
import ru.pelrorex.modules.feed.api.model.poll.Poll
import ru.pelrorex.modules.feed.entities.SectionButton
import ru.pelrorex.modules.feed.entities.SectionTitle
import ru.pelrorex.modules.feed.extended.api.model.Trend
import ru.pelrorex.modules.feed.extended.entities.IndexVideoGallery
import ru.pelrorex.modules.feed.extended.entities.MatchesBlock
import ru.pelrorex.modules.feed.extended.ui.items.TrendItem
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexMatchesBlockItem
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexVideoGalleryItem
import ru.pelrorex.modules.feed.ui.builders.FeedItemBuilder
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder
import ru.pelrorex.modules.feed.ui.items.content.PollItem
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem
import ru.pelrorex.modules.feed.ui.items.sections.SectionTitleItem
import ru.pelrorex.modules.legacy.utils.CollectionUtils
import ru.pelrorex.modules.match.legacy.ui.builders.MatchBuilder
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import timber.log.Timber

class IndexItemBuilder @Inject constructor(
    private val matchBuilder: MatchBuilder,
    private val feedItemBuilder: FeedItemBuilder,
    private val pollItemsBuilder: PollItemsBuilder
) {

    /**
     * Returns an empty list for a null or empty input; otherwise the output follows the input
     * order. Each entity adds at most one item, so the list is presized to the entity count, and
     * entities that produce nothing leave no gap.
     */
    fun build(sectionEntities: List<DocTypable>): List<Item> {
        return if (CollectionUtils.emptyOrNull(sectionEntities)) {
            CollectionUtils.emptyList()
        } else {
            val items = ArrayList<Item>(sectionEntities.size)
            sectionEntities.forEach {
                items += build(it)
            }
            items
        }
    }

    /**
     * An entity is built only when both its docType and its class fit the branch. A class mismatch
     * yields an empty list silently, while an unknown docType logs a warning and also yields an
     * empty list.
     */
    private fun build(entity: DocTypable): List<Item> {
        val items = ArrayList<Item>()
        when (entity.docType) {
            DocType.MATCH -> {
                if (entity is MatchesBlock) {
                    buildMatchesBlockItem(entity)?.let { items.add(it) }
                }
            }
            // The feed builder may return null, in which case nothing is added.
            DocType.BLOG_POST, DocType.NEWS, DocType.MATERIAL->
                if (entity is Feed) feedItemBuilder.build(entity, true, false)
                    ?.let {
                        items.add(it)
                    }
            DocType.VIDEO -> {
                if (entity is IndexVideoGallery) {
                    buildVideoGallery(entity)?.let { items.add(it) }
                }
            }
            DocType.TREND -> if (entity is Trend) items.add(TrendItem(entity))
            DocType.POLL ->
                if (entity is Poll)
                    // The single poll item is wrapped in a list and appended, which adds exactly
                    // one item.
                    items += mutableListOf<PollItem>(pollItemsBuilder.buildPollItem(entity))
            DocType.SECTION_TITLE ->
                if (entity is SectionTitle) items.add(SectionTitleItem(entity))
            DocType.SECTION_BUTTON ->
                if (entity is SectionButton) items.add(SectionButtonItem(entity))
            else -> Timber.w("Don't know how to build this docType; ${entity.docType}")
        }
        return items
    }

    /**
     * Each non-empty group becomes one pair: its first match, plus its second match or null when
     * the group has only one. Matches past the second are ignored and empty groups are skipped. If
     * the block is not empty but every group is, the item holds no pairs and selects index 0.
     */
    private fun buildMatchesBlockItem(matchesSection: MatchesBlock): Item? {
        if (matchesSection.isEmpty()) {
            return null
        }

        val groupsOfMatches = matchesSection.groupsOfMatches
        val pairsOfMatches = mutableListOf<Pair<MatchItem, MatchItem?>>()
        // Pair index of the first group with a started match, used as the initially selected pair; it
        // stays -1 until found and falls back to 0.
        var startedMatchIndex = -1
        for (index in groupsOfMatches.indices) {
            val groupOfMatchesDTO = groupsOfMatches[index]
            if (groupOfMatchesDTO.isNotEmpty()) {
                val firstMatch = matchBuilder.build(groupOfMatchesDTO[0])
                val secondMatch = if (groupOfMatchesDTO.size > 1) matchBuilder.build(groupOfMatchesDTO[1]) else null

                val firstMatchItem = MatchItem(MatchItem.VIEW_TYPE_INDEX_PAGE_MATCH, firstMatch)
                val secondMatchItem = secondMatch?.let { MatchItem(MatchItem.VIEW_TYPE_INDEX_PAGE_MATCH, it) }
                pairsOfMatches.add(Pair(firstMatchItem, secondMatchItem))

                // Only the first started pair is recorded; later started pairs do not move the
                // selection.
                if (startedMatchIndex < 0) {
                    if (firstMatch.isStarted || secondMatch?.isStarted == true) {
                        // The index is taken from pairsOfMatches, not groupsOfMatches, so earlier
                        // empty groups do not shift it. Example:
                        // groups [], [a], [b*] select index 1, which is the pair of b.
                        startedMatchIndex = pairsOfMatches.size - 1
                    }
                }
            }
        }
        return IndexMatchesBlockItem(pairsOfMatches, if (startedMatchIndex >= 0) startedMatchIndex else 0)
    }

    /**
     * An empty gallery returns null, so the caller adds no item for it.
     */
    private fun buildVideoGallery(gallery: IndexVideoGallery): IndexVideoGalleryItem? {
        return if (gallery.isEmpty()) {
            null
        } else IndexVideoGalleryItem(gallery)
    }

}
