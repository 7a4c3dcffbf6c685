/*
 * Inflates a standalone button view for a feed section, using
 * SectionButtonAdapterDelegate.VIEW_TYPE as the layout resource. bind sets the button's text and a
 * click callback that reports the bound item.
 */
package ru.pelrorex.modules.feed.ui.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.SectionButtonAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.sections.SectionButtonItem

class SectionButtonHolder(
    parent: ViewGroup,
    private val onButtonTap: (SectionButtonItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(SectionButtonAdapterDelegate.VIEW_TYPE, parent, false)
) {

    /**
     * The layout's root view must be a TextView, or this cast fails.
     */
    fun bind(item: SectionButtonItem) = with(itemView as TextView) {
        text = item.buttonTitle
        setOnClickListener { onButtonTap(item) }
    }
}
