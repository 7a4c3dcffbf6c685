/*
 * Provides a two-page ViewPager whose pages are RecyclerViews of match rows. Each page gets a
 * freshly built list with a vertical linear layout, row dividers and no item animations, bound to
 * the TournamentCalendarAdapter at its position. Page 0 shows the first list of the pair as past
 * matches and page 1 shows the second as upcoming matches, so adapters must hold at least two
 * entries. The RecyclerView itself serves as the page key.
 */
package ru.pelrorex.modules.match.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.tournament.TournamentCalendarAdapter

class MatchesPagerAdapter(private val context: Context,
                          private val matches: Pair<List<Item>, List<Item>>,
                          private val adapters: List<TournamentCalendarAdapter>,
                          private val adapterCallback: TournamentCalendarAdapter.Callback
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL))
        val adapter = adapters[position]
        // Any position other than 0 gets the second list.
        adapter.setItems(if (position == 0) matches.first else matches.second)
        recyclerView.adapter = adapter
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the RecyclerView that instantiateItem returned for this page.
        container.removeView(obj as RecyclerView)
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Every position other than 0 is titled as upcoming matches.
        return if (position == 0) {
            context.getString(R.string.past_matches)
        } else {
            context.getString(R.string.upcoming_matches)
        }
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // This holds because instantiateItem returns the view itself as the page key.
        return view == obj
    }

    override fun getCount(): Int {
        return 2
    }
}
