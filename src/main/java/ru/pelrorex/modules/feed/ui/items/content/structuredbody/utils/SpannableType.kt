/*
 * Span kinds used as the type of a SpannableConfig.
 */
package ru.pelrorex.modules.feed.ui.items.content.structuredbody.utils

/**
 * Kinds of span that a paragraph's text gets when it is shown; links are the only kind.
 */
enum class SpannableType {
    CLICKABLE
}
