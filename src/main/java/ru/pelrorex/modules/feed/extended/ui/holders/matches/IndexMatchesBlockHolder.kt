/*
 * Binds an IndexMatchesBlockItem into a ViewPager whose adapter is made once per holder and reused
 * across binds. bind pushes the item's pairs into the adapter, sizes and selects the dots, and
 * jumps to the stored page without animation. The page-change listener then keeps
 * item.selectedPair, the dots and the swipe analytics in step with the page the user sees.
 */
package ru.pelrorex.modules.feed.extended.ui.holders.matches

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ru.pelrorex.modules.feed.extended.databinding.ItemIndexMatchesBlockBinding
import ru.pelrorex.modules.feed.extended.ui.adapters.IndexMatchBlockPagerAdapter
import ru.pelrorex.modules.feed.extended.ui.items.index.matches.IndexMatchesBlockItem

/**
 * The index page's match block: pages of one or two matches with dots under them and a button to
 * the match centre. The page shown is kept in the item, so a rebound block opens on it again.
 */
class IndexMatchesBlockHolder(
    private val binding: ItemIndexMatchesBlockBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {

    interface Callback {
        fun handleMatchTap(matchId: Long)
        fun handleMatchCenterTap()
        fun trackTeaserSwipe(direction: String, pairMatchId: Pair<Long, Long>)
        fun trackTeaserView(pairMatchId: Pair<Long, Long>)
    }

    private val adapter = IndexMatchBlockPagerAdapter(itemView.context, callback)
    private var item: IndexMatchesBlockItem? = null

    init {
        binding.matchesPager.adapter = adapter
        binding.matchTeaser.viewAll.root.setOnClickListener { callback.handleMatchCenterTap() }
        binding.matchesPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val item = item ?: return
                // Compared before selectedPair is overwritten: going from page 0 to page 1 reports
                // "right", and from 1 to 0 reports "left".
                val direction = if (position > item.selectedPair) "right" else "left"
                item.selectedPair = position
                binding.matchTeaser.dots.select(position)
                callback.trackTeaserSwipe(direction, pairIds(item, position))
            }
        })
    }

    fun bind(item: IndexMatchesBlockItem) {
        // Set first, so page-change callbacks fired during the rest of bind already see the new
        // item.
        this.item = item
        adapter.setPairsOfMatches(item.pairsOfMatches)
        adapter.notifyDataSetChanged()
        binding.matchTeaser.dots.withDotsCount(item.pairsCount).select(item.selectedPair)
        binding.matchesPager.setCurrentItem(item.selectedPair, false)
        // pairIds indexes pairsOfMatches directly, so the view is tracked only when there is at
        // least one page.
        if (item.pairsCount > 0) callback.trackTeaserView(pairIds(item, item.selectedPair))
    }

    /**
     * The ids of a page's matches; 0 stands for a page with one match.
     */
    private fun pairIds(item: IndexMatchesBlockItem, position: Int): Pair<Long, Long> {
        val pair = item.pairsOfMatches[position]
        // A page with matches 11 and 12 gives (11, 12); a page holding only 11 gives (11, 0).
        return Pair(pair.first.id, pair.second?.id ?: 0L)
    }
}
