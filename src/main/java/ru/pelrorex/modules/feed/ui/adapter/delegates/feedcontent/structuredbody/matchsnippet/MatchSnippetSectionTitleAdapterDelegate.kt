/*
 * Returns an anonymous adapter delegate for MatchSnippetSectionTitleItem rows. It inflates
 * item_match_snippet_section_title and, on each bind, writes the item's title into the root view.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetSectionTitleItem

/**
 * Section title inside an opened match snippet; the row is a single text view.
 */
fun matchSnippetSectionTitleAdapterDelegate() =
    object : AbsListItemAdapterDelegate<MatchSnippetSectionTitleItem, Item, RecyclerView.ViewHolder>() {

        override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
            item is MatchSnippetSectionTitleItem

        // attachToRoot is false because RecyclerView attaches the view itself.
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_match_snippet_section_title, parent, false)
        ) {}

        // The root must be a TextView or the cast throws. Payloads are ignored, so every update
        // sets the title again.
        override fun onBindViewHolder(item: MatchSnippetSectionTitleItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            (holder.itemView as TextView).text = item.title
        }
    }
