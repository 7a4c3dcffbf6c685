/*
 * Lists inline element kinds, each paired with its wire string.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

enum class ElementType(val value: String) {
    TEXT("text"),
    LINK("link"),
    UNKNOWN("unknown")
}
