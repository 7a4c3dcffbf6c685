/*
 * Adapter delegate that claims the BetOfDayItem rows of a mixed Item list and binds them through
 * the view binding held by its holder. Logo loading and the tap's handling are left to the two
 * callbacks given at construction, so this class does no image loading or navigation itself.
 * VIEW_TYPE reuses the row's layout id as its view type.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.R
import ru.pelrorex.modules.feed.extended.databinding.ItemBetOfDayBinding
import ru.pelrorex.modules.feed.extended.ui.items.BetOfDayItem

/**
 * The bet of the day on the index page: both teams with their logos, the tournament, the match's
 * time or status and the bookmaker's odds; a tap goes to the bookmaker through the callback. A draw
 * without odds is hidden.
 */
class BetOfDayAdapterDelegate(
    private val loadTeamLogoCallback: (String, ImageView) -> Unit,
    private val onClick: (BetOfDayItem) -> Unit
) : AbsListItemAdapterDelegate<BetOfDayItem, Item, BetOfDayAdapterDelegate.BetOfDayHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean = item is BetOfDayItem

    override fun onCreateViewHolder(parent: ViewGroup): BetOfDayHolder =
        BetOfDayHolder(ItemBetOfDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: BetOfDayItem, holder: BetOfDayHolder, payloads: MutableList<Any>) {
        // With no match of the day, binding stops here and none of the row's views is touched.
        val match = item.matchOfDay ?: return
        with(holder.binding) {
            val home = match.homeTeam
            val guest = match.guestTeam
            // Missing team names go into the title template as empty strings, not as the text
            // "null".
            matchTitle.text = root.context.getString(R.string.bet_of_day_match_title_template, home?.name.orEmpty(), guest?.name.orEmpty())
            tournament.text = match.tournament?.name
            matchTime.text = match.statusText
            // A logo is requested only when both the team and its URL are present.
            home?.logoUrl?.let { loadTeamLogoCallback(it, logo1) }
            guest?.logoUrl?.let { loadTeamLogoCallback(it, logo2) }

            val odds = match.odds
            coeffsHome.setValue(odds?.firstTeamWin)
            coeffsGuest.setValue(odds?.secondTeamWin)
            coeffsDraw.setValue(odds?.draw)
            // Only the draw cell changes visibility; the home and guest cells stay shown even when
            // their odds are null.
            coeffsDraw.isVisible = !odds?.draw.isNullOrEmpty()
            // The listener is set again on each bind, so a tap reports the item bound last and not
            // one from an earlier bind of a recycled holder.
            clickOverlay.setOnClickListener { onClick(item) }
        }
    }

    class BetOfDayHolder(val binding: ItemBetOfDayBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val VIEW_TYPE = R.layout.item_bet_of_day
    }
}
