/*
 * Stand-in for ViewHolderFactory of FastAdapter 2.x (com.mikepenz.fastadapter.utils), which the
 * FastAdapter 3 that the build uses (for materialdrawer 6 on AndroidX) no longer has: the sidebar
 * items keep their factories and hand them the views that getViewHolder receives.
 */
package com.mikepenz.fastadapter.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface ViewHolderFactory<VH : RecyclerView.ViewHolder> {
    fun create(v: View): VH
}
