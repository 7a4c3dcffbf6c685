/*
 * Adapter delegate for SubtitleItem rows. It inflates item_subtitle into an anonymous ViewHolder.
 * Each bind reads the title size from UIPreferences, adds bold to the view's current typeface and
 * sets the item's text.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.SubtitleItem

/**
 * A heading of the structured body, in bold at the title text size.
 */
class SubtitleAdapterDelegate(
    private val uiPrefs: UIPreferences
) : AbsListItemAdapterDelegate<SubtitleItem, Item, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is SubtitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(item: SubtitleItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        // The cast needs the root of item_subtitle to be a TextView, or it throws
        // ClassCastException.
        with(holder.itemView as TextView) {
            // Read on every bind, so a size change reaches rows as they are rebound.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, uiPrefs.newTextSize.value.title.toFloat())
            // Passing the current typeface keeps its family and only adds the bold style.
            setTypeface(typeface, Typeface.BOLD)
            text = item.text
        }
    }

    companion object {
        val VIEW_TYPE = R.layout.item_subtitle
    }
}
