/*
 * Pager adapter with exactly two pages, pilots and teams. Each page is a new RecyclerView bound to
 * a caller-supplied adapter and filled from one half of the pair. The pager keys pages by the view
 * itself, so destroyItem can cast the object back to RecyclerView.
 */
package ru.pelrorex.modules.common.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.core.ui.items.Item

class PlayersPagerAdapter(
        private val context: Context,
        private val players: Pair<List<Item>, List<Item>>,
        private val adapters: List<TournamentTableAdapter>
) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence =
            if (position == 0) context.getString(R.string.label_tournament_table_pilots)
            else context.getString(R.string.label_tournament_table_teams)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            // No item animations run on list updates.
            itemAnimator = null
            adapters[position].apply {
                // Re-creating a page re-submits the same list to the reused adapter.
                setItems(if (position == 0) players.first else players.second)
            }.let { adapter = it }
        }
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as RecyclerView)
    }

}
