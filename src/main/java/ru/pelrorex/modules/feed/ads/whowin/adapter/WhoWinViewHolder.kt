/*
 * Shows a full ad item, setting the promo text, button colours and team names and loading both
 * logos through the supplied callback. An impression is recorded on every bind. A click on the
 * overlay records a click and forwards the current item.
 */
package ru.pelrorex.modules.feed.ads.whowin.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder
import ru.pelrorex.modules.feed.databinding.ItemAdWhoWinBinding

class WhoWinViewHolder(
        private val binding: ItemAdWhoWinBinding,
        private val onClick: (WhoWinAdFullItem) -> Unit,
        private val loadTeamLogo: (url: String, imageView: ImageView) -> Unit
) : BaseItemHolder<WhoWinAdFullItem>(binding.root) {

    /**
     * Set by bindData; a click arriving before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var item: WhoWinAdFullItem

    init {
        // Registered once, but it reads the current item, so it follows whichever item was bound
        // last.
        binding.clickOverlay.setOnClickListener {
            item.recordClick("View")
            onClick(item)
        }
    }

    override fun bindData(item: WhoWinAdFullItem) {
        this.item = item
        // Runs on every bind, so rebinding the same item records another impression.
        item.recordImpression()

        with(binding) {
            textPromo.text = item.textPromo

            buttonTeam1.setTextColor(item.btnTextColor)
            buttonTeam2.setTextColor(item.btnTextColor)

            // One tint is shared by both buttons and applies to every state.
            val btnBackgroundColor = ColorStateList.valueOf(item.btnColor)
            buttonTeam1.backgroundTintList = btnBackgroundColor
            buttonTeam2.backgroundTintList = btnBackgroundColor

            buttonTeam1.text = item.firstTeamName
            buttonTeam2.text = item.secondTeamName

            loadTeamLogo(item.firstTeamLogo, team1Logo)
            loadTeamLogo(item.secondTeamLogo, team2Logo)
        }
    }
}
