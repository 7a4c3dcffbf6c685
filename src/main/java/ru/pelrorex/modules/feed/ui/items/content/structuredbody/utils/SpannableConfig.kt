package ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils

/**
 * A span to set on a paragraph's text when it is shown: its kind, the link it opens and its range
 * with the Spanned flags.
 */
class SpannableConfig(
    val type: SpannableType,
    val href: String,
    val startIndex: Int,
    val endIndex: Int,
    val spanType: Int
)
