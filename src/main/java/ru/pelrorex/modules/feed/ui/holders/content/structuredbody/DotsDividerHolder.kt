/*
 * Holds a static divider view that binds no data and keeps no state.
 */
package ru.pelrorex.modules.feed.ui.holders.content.structuredbody

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DotsDividerHolder(view: View) : RecyclerView.ViewHolder(view)
