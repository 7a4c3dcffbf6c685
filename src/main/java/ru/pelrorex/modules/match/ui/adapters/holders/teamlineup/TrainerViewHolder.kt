/*
 * Binds one trainer row of a team line-up. It inflates its layout, caches the name, logo and flag
 * views, and on bind copies the trainer's name and flags into them. Logo loading and taps go to
 * the supplied Callback.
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
import ru.pelrorex.modules.match.ui.adapters.delegates.teamlineup.TrainerAdapterDelegate
import ru.pelrorex.modules.match.ui.items.teamlineup.TeamLineUpTrainerItem
import ru.pelrorex.modules.utils.ui.Views

/**
 * As in the player row, the delegate's VIEW_TYPE is used as the layout resource id, and
 * RecyclerView attaches the inflated view.
 */
class TrainerViewHolder(
    parent: ViewGroup,
    private val callback: Callback
)
    : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(TrainerAdapterDelegate.VIEW_TYPE, parent, false)
) {

    private val name = Views.find<TextView>(itemView, R.id.trainer_name)
    private val logoImage = Views.find<ImageView>(itemView, R.id.trainer_logo)
    private val flagGroup = Views.find<ViewGroup>(itemView, R.id.trainer_flags)

    fun bind(trainer: TeamLineUpTrainerItem) {
        name.text = trainer.name
        HolderExtensions.bindFlags(flagGroup, trainer.flagIds)
        callback.loadImageLogo(trainer.logoUrl, logoImage)
        // Set anew on each bind so that a recycled holder passes the trainer now bound, not one
        // from an earlier bind.
        itemView.setOnClickListener { callback.onItemTap(trainer) }
    }


    /**
     * loadImageLogo receives the target view, so the implementation decides how the loaded image
     * reaches it.
     */
    interface Callback {
        fun onItemTap(item: Item)
        fun loadImageLogo(url: String, view: ImageView)
    }

}
