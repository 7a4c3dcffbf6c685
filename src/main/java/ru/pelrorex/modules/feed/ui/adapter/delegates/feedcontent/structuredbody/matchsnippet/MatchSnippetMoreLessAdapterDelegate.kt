/*
 * Returns an anonymous adapter delegate for MatchSnippetMoreLessItem rows. The row is
 * item_match_snippet_show_more used as a TextView, and its label follows item.more. Each bind
 * installs a listener that passes that item to onClick.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetMoreLessItem

/**
 * The "more"/"less" toggle of a match snippet; a tap hands the bound item to onClick.
 */
fun matchSnippetMoreLessAdapterDelegate(onClick: (MatchSnippetMoreLessItem) -> Unit) =
    object : AbsListItemAdapterDelegate<MatchSnippetMoreLessItem, Item, RecyclerView.ViewHolder>() {

        override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean =
            item is MatchSnippetMoreLessItem

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_match_snippet_show_more, parent, false)
        ) {}

        override fun onBindViewHolder(item: MatchSnippetMoreLessItem, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            // The cast needs the layout root to be a TextView, or it throws ClassCastException.
            val view = holder.itemView as TextView
            view.setText(if (item.more) R.string.match_snippet_more else R.string.match_snippet_less)
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than the first one it held.
            view.setOnClickListener { onClick(item) }
        }
    }
