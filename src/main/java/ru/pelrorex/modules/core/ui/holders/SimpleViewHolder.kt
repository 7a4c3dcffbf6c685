package ru.pelrorex.modules.core.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a row whose look comes from its layout alone.
 */
open class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The row's view, for callers that set it up by hand. */
    val view: View
        get() = itemView
}
