/*
 * Flattens universal search result blocks into one ordered list of list items. build walks the
 * blocks in order. For each block it can add a header, then the rows from buildItems, then a "show
 * more" row when results remain past the loaded offset. buildItems maps each result subtype to its
 * item and asks the favorites and friends managers for subscription and friendship state at build
 * time, so the flags show the state at the moment of the call.
 */
package ru.pelrorex.modules.core.ui.items.builders

import android.net.Uri
import android.util.SparseArray

import ru.pelrorex.modules.core.api.model.search.universal.BlogSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.BlogpostSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock
import ru.pelrorex.modules.core.api.model.search.universal.TagSearchResult
import ru.pelrorex.modules.core.api.model.search.universal.UserSearchResult
import ru.pelrorex.modules.core.favorites.FavoritesManager
import ru.pelrorex.modules.core.friends.FriendsManager
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.BlogSearchItem
import ru.pelrorex.modules.core.ui.items.search.BlogpostSearchItem
import ru.pelrorex.modules.core.ui.items.search.SearchBlockItem
import ru.pelrorex.modules.core.ui.items.search.ShowMoreItem
import ru.pelrorex.modules.core.ui.items.search.TagSearchItem
import ru.pelrorex.modules.core.ui.items.search.UserSearchItem
import ru.pelrorex.modules.core.ui.viewmodels.SearchViewModel
import ru.pelrorex.modules.storage.model.match.TagType

class SearchResultsItemsBuilder(private val favManager: FavoritesManager, private val friendsManager: FriendsManager) {

    /**
     * searchParams must hold an entry keyed by every block's docTypeId, because its offset is read
     * with no null check.
     */
    fun build(blocks: List<SearchResultsBlock>, searchParams: SparseArray<SearchViewModel.SearchParams>, addHeaders: Boolean): List<Item> {
        val items = mutableListOf<Item>()
        for (block in blocks) {
            // A header is added only when headers are requested and the block has at least one
            // result, so empty blocks get no header.
            if (addHeaders && block.items.isNotEmpty()) {
                items.add(SearchBlockItem(block.docTypeId, block.total))
            }
            items.addAll(buildItems(block))
            val params = searchParams[block.docTypeId]
            val loadedCount = params.offset
            // For example, a total of 23 with offset 20 leaves 3, and the row offers 3; with
            // offset 10 it leaves 13, and the row offers 5; with offset 23 or more, no row is
            // added.
            val restCount = block.total - loadedCount
            // "show more" offers at most 5 further results
            if (restCount > 0) items.add(ShowMoreItem(block.docTypeId, false, if (restCount < 5) restCount else 5))
        }
        return items
    }

    fun buildItems(block: SearchResultsBlock): MutableList<Item> {
        // An empty block returns a new empty list at once.
        if (block.items.isEmpty()) return mutableListOf()
        val items = mutableListOf<Item>()
        // Results that match none of the four subtypes below are skipped and produce no item.
        for (resultsItem in block.items) {
            if (resultsItem is TagSearchResult) {
                val tagType = TagType.byId(resultsItem.tagType)
                // An unknown tag type id makes TagType.byId yield null, and the tag is then shown
                // as not subscribed.
                val isSubscription = if (tagType != null) favManager.isFavorite(FavoritesManager.toFavoriteType(tagType), resultsItem.tagId, true) else false
                // For example, sportName "Football" with type "Club" gives "Football - Club"; a
                // blank sportName gives the type alone, and a blank type gives the sport name
                // alone.
                val discipline = when {
                    resultsItem.sportName.isBlank() -> resultsItem.type
                    resultsItem.type.isBlank() -> resultsItem.sportName
                    else -> "${resultsItem.sportName} - ${resultsItem.type}"
                }
                items.add(TagSearchItem(resultsItem.id, resultsItem.tagId, resultsItem.tagType, resultsItem.sportId, resultsItem.logo, resultsItem.name, resultsItem.appLink, discipline, isSubscription))
            } else if (resultsItem is UserSearchResult) {
                val notFriend = !friendsManager.isFriend(resultsItem.id)
                with(resultsItem) {
                    items.add(UserSearchItem(id, name, avatar, link, userBalls, notFriend))
                }
            } else if (resultsItem is BlogSearchResult) {
                // The blog id is the last path segment of appLink read as a number; a link ending
                // in /42 gives 42, and no path segment gives 0.
                val blogId = Uri.parse(resultsItem.appLink).lastPathSegment?.toLong() ?: 0
                with(resultsItem) {
                    items.add(BlogSearchItem(blogId, link, type, countryId, sportName, name, img, subscribers, appLink))
                }
            } else if (resultsItem is BlogpostSearchResult) {
                with(resultsItem) {
                    items.add(BlogpostSearchItem(link, blogName, name, webname, img, appLink, blogApplink))
                }
            }
        }
        return items
    }
}
