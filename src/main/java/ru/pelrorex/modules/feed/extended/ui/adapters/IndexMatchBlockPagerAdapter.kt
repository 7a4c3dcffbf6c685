/*
 * Supplies ViewPager pages that each stack one or two match rows vertically, built from match
 * pairs set by the caller. instantiateItem builds a LinearLayout per page, adds a row per pair
 * member through createMatchView and returns the layout as the page key; destroyItem detaches it
 * again. Row taps go to the shared callback with the match id.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import ru.pelrorex.modules.core.util.func.size
import ru.pelrorex.modules.feed.extended.ui.holders.matches.IndexMatchViewHolder
import ru.pelrorex.modules.feed.extended.ui.holders.matches.IndexMatchesBlockHolder
import ru.pelrorex.modules.match.databinding.ItemMatchIndexPageBinding
import ru.pelrorex.modules.match.legacy.ui.holders.BaseMatchViewHolder
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem
import ru.pelrorex.modules.match.legacy.util.match.SimpleMatchItemCallback

class IndexMatchBlockPagerAdapter(private val context: Context, private var callback: IndexMatchesBlockHolder.Callback?) :
    PagerAdapter() {


    /**
     * Empty until setPairsOfMatches is called, so no pages exist before then.
     */
    private var pairsOfMatches: List<Pair<MatchItem, MatchItem?>> = listOf()


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        //Разбираем пару

        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        layout.orientation = LinearLayout.VERTICAL

        val pairItem = pairsOfMatches[position]
        val pairSize = pairItem.size()
        layout.addView(createMatchView(pairItem.first, layout, pairSize, 0))
        // A null second member gives a page with a single row.
        pairItem.second?.let {
            layout.addView(createMatchView(it, layout, pairSize, 1))
        }
        container.addView(layout)
        return layout
    }

    /**
     * Each row gets its own SharedInfo and holder, so nothing is reused across pages; the row is
     * inflated unattached and the page layout adds it.
     */
    private fun createMatchView(
        item: MatchItem,
        pageView: ViewGroup,
        pairSize: Int,
        positionInPair: Int
    ): LinearLayout {

        val context = pageView.context

        val info = BaseMatchViewHolder.SharedInfo(context)

        val matchCallback = object : SimpleMatchItemCallback() {
            override fun onMatchClick(matchId: Int) {
                // The id of the bound item is forwarded, not the matchId argument.
                callback?.handleMatchTap(item.id)
            }
        }

        val binding = ItemMatchIndexPageBinding.inflate(
            LayoutInflater.from(context),
            pageView,
            false
        )

        val holder = IndexMatchViewHolder(
            binding,
            info,
            matchCallback,
            positionInPair
        )

        holder.bindData(item)
        return binding.root
    }

    fun getPairSize(pagerPosition: Int): Int {
        // Positions past the end return 0 instead of throwing.
        if (pairsOfMatches.size <= pagerPosition) return 0

        val pair = pairsOfMatches[pagerPosition]
        return pair.size()
    }

    override fun getCount(): Int {
        return pairsOfMatches.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getPageWidth(position: Int): Float {
        // With three pages, positions 0 and 1 take 0.7 of the width so the next page peeks in, and
        // position 2 takes the full width.
        if (position == pairsOfMatches.size - 1)
            return 1.0f
        return 0.7f
    }

    /**
     * Only replaces the list; callers call notifyDataSetChanged so the pager sees the new count.
     */
    fun setPairsOfMatches(pairsOfMatches: List<Pair<MatchItem, MatchItem?>>) {
        this.pairsOfMatches = pairsOfMatches
    }
}
