/*
 * Holds one paragraph as styled text plus SpannableConfig entries for ParagraphAdapterDelegate,
 * and BulletListItem holds a list of these as its rows.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody

import android.text.SpannableStringBuilder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody.ParagraphAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils.SpannableConfig

/**
 * Kotlin evaluates default arguments on each call, so every ParagraphItem built without text gets
 * its own empty builder.
 */
class ParagraphItem(val text: SpannableStringBuilder = SpannableStringBuilder(), val spannableConfig: List<SpannableConfig> = emptyList()) : Item() {
    override fun getViewType(): Int = ParagraphAdapterDelegate.VIEW_TYPE
}
