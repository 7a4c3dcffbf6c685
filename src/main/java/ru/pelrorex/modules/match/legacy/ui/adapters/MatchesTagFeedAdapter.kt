/*
 * Builds a mixed feed of news, articles, posts, match cards, team headers, calendar sections,
 * tournament blocks and bookmaker blocks, followed by an endless-loading footer from
 * EndlessItemAdapter. onCreateViewHolder inflates each item's view type as a layout resource id
 * and picks a holder, passing the constructor's callbacks through unchanged. onBindViewHolder
 * hands the item at a position to the holder's bindData. getItemViewType decides which positions
 * are footer rows, so that creation and binding send those rows to the base class instead of the
 * item list.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.core.ui.holders.SimpleItemViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.ui.holders.ArticleHolder
import ru.pelrorex.modules.feed.ui.holders.NewsHolder
import ru.pelrorex.modules.feed.ui.holders.PostHolder
import ru.pelrorex.modules.feed.ui.items.FeedItem
import ru.pelrorex.modules.match.databinding.ItemCalendarSectionBinding
import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolderBase
import ru.pelrorex.modules.match.legacy.ui.holders.calendar.CalendarMatchViewHolder
import ru.pelrorex.modules.match.legacy.ui.holders.calendar.CalendarSectionHolder
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem
import ru.pelrorex.modules.match.ui.adapters.delegates.CalendarSectionAdapterDelegate
import ru.pelrorex.modules.match.ui.adapters.holders.bookmaker.BookmakerSmallBlockViewHolder
import ru.pelrorex.modules.match.ui.adapters.holders.teamfeed.FeedMatchHolder
import ru.pelrorex.modules.match.ui.adapters.holders.teamfeed.HeaderTeamFeedHolder
import ru.pelrorex.modules.match.ui.adapters.holders.tournament.TournamentMatchesHolder
import ru.pelrorex.modules.match.ui.items.bookmaker.BookmakerSmallBlockItem
import ru.pelrorex.modules.match.ui.items.teamfeed.FeedMatchItem
import ru.pelrorex.modules.match.ui.items.teamfeed.FlagmanFeedMatchItem
import ru.pelrorex.modules.match.ui.items.teamfeed.HeaderTeamFeedItem
import ru.pelrorex.modules.match.ui.items.tournament.TournamentMatchesItem

/**
 * Every callback except loadImageCallback may be null; each is passed unchanged to the holders
 * that take it.
 */
class MatchesTagFeedAdapter(
    private val uiPrefs: UIPreferences,
    private var matchCallback: FeedMatchHolder.Callback? = null,
    private var headerCallback: HeaderTeamFeedHolder.Callback? = null,
    private var loadImageCallback: (String, ImageView) -> Unit,
    private var matchSharedInfo: MatchViewHolderBase.SharedInfo? = null,
    private var callback: MatchViewHolderBase.Callback? = null,
    private var bookmakerSmallBlockCallback: BookmakerSmallBlockViewHolder.Callback? = null
) : EndlessItemAdapter<Item>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Footer rows are built by the base class and skip the inflation below.
        if (isFooterViewType(viewType)) return onCreateFooterViewHolder(parent, viewType)

        // viewType is used directly as the layout resource id to inflate.
        val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        val holder = when (viewType) {
            FeedItem.VIEW_TYPE_NEWS -> NewsHolder(root)

            FeedItem.VIEW_TYPE_ARTICLE -> ArticleHolder(root, uiPrefs, loadImageCallback)

            FeedItem.VIEW_TYPE_POST -> PostHolder(root)

            FeedMatchItem.VIEW_TYPE -> FeedMatchHolder(root, matchCallback)

            // Flagship feed matches reuse the calendar match holder, with the same shared info and
            // callback as legacy calendar items.
            FlagmanFeedMatchItem.VIEW_TYPE -> CalendarMatchViewHolder(
                root,
                matchSharedInfo,
                callback
            )

            HeaderTeamFeedItem.VIEW_TYPE -> HeaderTeamFeedHolder(root, headerCallback)

            LegacyCalendarMatchItem.VIEW_TYPE -> CalendarMatchViewHolder(
                root,
                matchSharedInfo,
                callback
            )

            // Calendar sections are bound through view binding on the inflated root.
            CalendarSectionAdapterDelegate.VIEW_TYPE -> CalendarSectionHolder(
                ItemCalendarSectionBinding.bind(
                    root
                )
            )

            TournamentMatchesItem.VIEW_TYPE -> TournamentMatchesHolder(root, loadImageCallback)

            BookmakerSmallBlockItem.VIEW_TYPE -> BookmakerSmallBlockViewHolder(
                root,
                bookmakerSmallBlockCallback
            )

            else -> SimpleItemViewHolder(root)
        }
        // Every holder, including the SimpleItemViewHolder fallback, passes through here before it
        // is returned.
        setOnItemClickListenerInViewHolder(holder)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer positions are not bound here, so getItem is never called for them.
        if (isFooter(position)) return

        val item = getItem(position)
        // Unchecked cast: whatever holder was created for this position is treated as a
        // BaseItemHolder<Item> and receives the item through bindData.
        holder as BaseItemHolder<Item>
        holder.bindData(item)
    }

    /**
     * Checks run in order: out of range first, then footer, then the item's own type.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            // A position beyond the list size maps to type 0. For example, with 10 items, position
            // 11 gives 0, while position 10 is not caught here and goes on to the footer check.
            items.size < position -> 0

            // The footer check comes before indexing, so whenever isFooter holds, items[position]
            // is never read.
            isFooter(position) -> footerViewType

            else -> items[position].viewType
        }
}
