/*
 * A blank row whose view is held at least the given height in pixels, set once on creation.
 */
package ru.pelrorex.modules.core.ui.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceViewHolder(view: View, height: Int) : RecyclerView.ViewHolder(view) {
    init {
        view.minimumHeight = height
    }
}
