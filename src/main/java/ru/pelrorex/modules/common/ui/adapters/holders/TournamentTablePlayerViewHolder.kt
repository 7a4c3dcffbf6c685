/*
 * Binds one tournament-table row: place, name, flag, score, logo, medal styling by place, an
 * optional team section and a tap handler. Colors are resolved once when the holder is created,
 * and drawable ids are kept as fields, so bind only picks among them by place. Every bind restyles
 * the medal, cup and line views for every place, including places past third. This keeps a
 * recycled row from carrying gold, silver or bronze styling into an ordinary row.
 */
package ru.pelrorex.modules.common.ui.adapters.holders

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.auto_biathlon.R
import ru.pelrorex.modules.auto_biathlon.databinding.ItemTournamentTablePlayerBinding
import ru.pelrorex.modules.common.ui.items.TournamentTablePlayerItem
import ru.pelrorex.modules.core.util.HolderExtensions

class TournamentTablePlayerViewHolder(
    private val binding: ItemTournamentTablePlayerBinding,
    private val callback: Callback,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resolved once in the constructor from itemView's context instead of on every bind.
     */
    private val whiteColor = ContextCompat.getColor(itemView.context, R.color.white)
    private val blackColor = ContextCompat.getColor(itemView.context, R.color.black)

    private val goldMedalColor = ContextCompat.getColor(itemView.context, R.color.gold_medal)
    private val silverMedalColor = ContextCompat.getColor(itemView.context, R.color.silver_medal)
    private val bronzeMedalColor = ContextCompat.getColor(itemView.context, R.color.bronze_medal)

    private val goldMedalIcon = R.drawable.bg_medal_gold
    private val silverMedalIcon = R.drawable.bg_medal_silver
    private val bronzeMedalIcon = R.drawable.bg_medal_bronze

    private val goldCupIcon = R.drawable.ic_cup_gold
    private val silverCupIcon = R.drawable.ic_cup_silver
    private val bronzeCupIcon = R.drawable.ic_cup_bronze

    fun bind(item: TournamentTablePlayerItem) {
        // The numeric place is drawn as text inside the medal view, which setWinnerResIds then
        // gives a background.
        binding.winMedal.text = item.place.toString()
        binding.winnerName.text = item.name
        binding.winnerFlagName.text = item.flagName
        binding.score.text = item.score

        HolderExtensions.bindFlags(binding.winnerFlag, item.flagIds)
        callback.loadImageLogo(item.logo, binding.winnerLogo)

        setWinnerInfo(item)
        setTeamInfo(item)

        // Each bind replaces the previous listener, so a tap reports the item currently bound, not
        // one from an earlier position.
        itemView.setOnClickListener {
            callback.onItemTap(item)
        }
    }

    // Only the first three places get medal and cup styling
    private fun setWinnerInfo(item: TournamentTablePlayerItem) {
        // For example, place 2 gives white text, the silver medal background, a silver line and
        // the silver cup.
        when (item.place) {
            1 -> setWinnerResIds(whiteColor, goldMedalIcon, goldMedalColor, goldCupIcon)
            2 -> setWinnerResIds(whiteColor, silverMedalIcon, silverMedalColor, silverCupIcon)
            3 -> setWinnerResIds(whiteColor, bronzeMedalIcon, bronzeMedalColor, bronzeCupIcon)
            else -> {
                // Any other place gets black text and 0 for both drawable ids and the line color.
                // setBackgroundResource(0) removes the background, and color 0 is fully
                // transparent, which clears styling left by a top-three row.
                setWinnerResIds(blackColor, 0, 0, 0)
            }
        }
    }

    /**
     * The color parameters are resolved color ints, not resource ids, since setTextColor and
     * setBackgroundColor take them directly.
     */
    private fun setWinnerResIds(
        @ColorInt textColor: Int,
        @DrawableRes medalIconResId: Int,
        @ColorInt medalColor: Int,
        @DrawableRes cupIconResId: Int,
    ) {
        binding.winMedal.setTextColor(textColor)
        binding.winMedal.setBackgroundResource(medalIconResId)
        binding.cupIcon.setBackgroundResource(cupIconResId)
        binding.line.setBackgroundColor(medalColor)
    }

    private fun setTeamInfo(item: TournamentTablePlayerItem) {
        // Here visibility depends on teamLogo, not teamName as in CalendarMatchViewHolder. A row
        // with a logo but an empty name still shows an empty name view.
        if (item.teamLogo.isEmpty()) {
            binding.teamLogo.visibility = View.GONE
            binding.teamName.visibility = View.GONE
        } else {
            binding.teamLogo.visibility = View.VISIBLE
            binding.teamName.visibility = View.VISIBLE
            binding.teamName.text = item.teamName
            callback.loadImageLogo(item.teamLogo, binding.teamLogo)
        }
    }

    interface Callback {
        fun onItemTap(item: TournamentTablePlayerItem)
        /**
         * Unlike the calendar holder's callback, this has no isRelay flag, so every logo here goes
         * through one loader path.
         */
        fun loadImageLogo(url: String, view: ImageView)
    }
}
