package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.matchsnippet

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetSectionTitleItem

/**
 * Section title inside an opened match snippet; the row is a single text view.
 */
fun matchSnippetSectionTitleAdapterDelegate() =
    adapterDelegate<MatchSnippetSectionTitleItem, Item>(R.layout.item_match_snippet_section_title) {
        bind {
            (itemView as TextView).text = item.title
        }
    }
