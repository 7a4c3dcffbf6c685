/*
 * Binds one team line-up player row. The holder inflates its own layout into the given parent and
 * looks up its child views once. Each bind then fills those views from a TeamLineUpPlayerItem.
 * Logo loading and taps are handed to the Callback supplied by the creator of the holder.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamlineup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.util.HolderExtensions
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.PlayerAdapterDelegate
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpPlayerItem
import ru.pelrorex.modules.utils.ui.Views

/**
 * The delegate's VIEW_TYPE constant doubles as the layout resource id passed to inflate.
 * attachToRoot is false because RecyclerView attaches the row itself.
 */
class PlayerViewHolder(
    parent: ViewGroup,
    private val callback: Callback
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(PlayerAdapterDelegate.VIEW_TYPE, parent, false)
) {

    private val playerNumber: TextView = Views.find(itemView, R.id.player_number)
    private val logoImage: ImageView = Views.find(itemView, R.id.player_logo)
    private val playerName: TextView = Views.find(itemView, R.id.player_name)
    private val flagGroup: ViewGroup = Views.find(itemView, R.id.player_flags)
    private val age: TextView = Views.find(itemView, R.id.player_age)
    private val weight: TextView = Views.find(itemView, R.id.player_weight)
    private val height: TextView = Views.find(itemView, R.id.player_height)

    fun bind(player: TeamLineUpPlayerItem) {
        // A number of zero or below is shown as a dash, so 7 shows "7" while 0 or -1 shows the
        // dash.
        playerNumber.text = if(player.playerNumber>0)player.playerNumber.toString() else "\u2014"
        playerName.text = player.playerName
        HolderExtensions.bindFlags(flagGroup, player.flagIds)
        age.text = player.age
        weight.text = player.weight
        height.text = player.height
        callback.loadImageLogo(player.logoUrl, logoImage)
        // The listener is replaced on every bind, so a recycled row reports the player it
        // currently shows rather than an earlier one.
        itemView.setOnClickListener { callback.onItemTap(player) }
    }


    /**
     * Implemented by whoever creates the holder, so the holder itself neither loads images nor
     * decides what a tap does.
     */
    interface Callback {
        fun onItemTap(item: Item)
        fun loadImageLogo(url: String, view: ImageView)
    }
}
