/*
 * Shows a tournament's matches as horizontal pages with a dot indicator. Each bind pushes the
 * item's matches into one pager adapter kept for the holder's life and resets the pager and dots
 * to the first page. It also installs a page listener that moves the selected dot and records the
 * page in the item through setSelectedMatch. Logo loading is forwarded from the pager adapter to
 * the callback given to the constructor.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.tournament

import android.view.View
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.feed.ui.view.SliderDotsContainer
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.pager.TournamentMatchesPagerAdapter
import ru.pelrorex.modules.match.ui.items.tournament.TournamentMatchesItem
import ru.pelrorex.modules.utils.ResourcesUtils
import ru.pelrorex.modules.utils.ui.Views

class TournamentMatchesHolder(
    view: View,
    loadImageCallback: (String, ImageView) -> Unit
) : BaseItemHolder<TournamentMatchesItem>(view) {

    var loadImageCallback = loadImageCallback
        private set

    private val pager: ViewPager = Views.find(view, R.id.pager)
    private val dots: SliderDotsContainer = Views.find(view, R.id.dots)
    private val adapter = TournamentMatchesPagerAdapter { logoUrl, target -> loadImageCallback(logoUrl, target) }
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        // Raises the card by 2dp, converted to pixels for the current display.
        ViewCompat.setElevation(view, ResourcesUtils.dpToPx(view.context, 2f).toFloat())
    }

    override fun bindData(item: TournamentMatchesItem) {
        dots.withDotsCount(item.matches.size)
        dots.select(0)
        adapter.setMatches(item.matches)
        // Detaching and reattaching the same adapter makes the pager drop pages built for the
        // previous item and rebuild them from the new match list.
        pager.adapter = null
        pager.adapter = adapter
        pager.currentItem = 0

        // Only a list of exactly one match hides the dots; an empty list leaves them visible with
        // zero dots.
        if (item.matches.size == 1) {
            dots.visibility = View.GONE
        } else {
            dots.visibility = View.VISIBLE
        }

        // The listener of the previously bound item is removed before the new one is added.
        pageChangeListener?.let { pager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dots.select(position)
                item.setSelectedMatch(position)
            }
        }
        // The listener is added after currentItem is reset to 0, so that reset does not reach
        // setSelectedMatch. Only later page changes are written to the item.
        pager.addOnPageChangeListener(pageChangeListener!!)
    }
}
