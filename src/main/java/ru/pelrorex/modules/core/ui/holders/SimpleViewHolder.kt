package ru.pelrorex.modules.core.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a row whose look comes from its layout alone.
 */
open class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
