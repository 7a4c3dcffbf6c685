package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetMoreLessItem

/**
 * The "more"/"less" toggle of a match snippet; a tap hands the bound item to onClick.
 */
fun matchSnippetMoreLessAdapterDelegate(onClick: (MatchSnippetMoreLessItem) -> Unit) =
    adapterDelegate<MatchSnippetMoreLessItem, Item>(R.layout.item_match_snippet_show_more) {
        itemView.setOnClickListener { onClick(item) }
        bind {
            (itemView as TextView).setText(if (item.more) R.string.match_snippet_more else R.string.match_snippet_less)
        }
    }
