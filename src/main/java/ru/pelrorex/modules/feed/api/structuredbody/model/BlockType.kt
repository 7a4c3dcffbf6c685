/*
 * Lists the block kinds of a structured body, each paired with its wire string.
 */
package ru.pelrorex.modules.feed.api.structuredbody.model

enum class BlockType(val type: String) {
    SUBTITLE("subtitle"),
    PARAGRAPH("paragraph"),
    LIST("list"),
    IMAGE("image"),
    INSTAGRAM("instagram"),
    IFRAME("iframe"),
    TWITTER("twitter"),
    LINKED_IMAGE("linked-image"),
    YOUTUBE("youtube"),
    VIMEO("vimeo"),
    DIVIDER("divider"),
    BANNER_AD("ad"),
    POLL_REQUEST("poll"),
    FOOTBALL_MATCH_REQUEST("football-match"),

    UNKNOWN("unknown");

    companion object {
        /**
         * Accepts either the wire string or the constant name, so "ad" and "BANNER_AD" both give
         * BANNER_AD; null or any other text gives UNKNOWN.
         */
        fun getBlockTypeByName(name: String?) = values().firstOrNull { it.type == name || it.name == name } ?: UNKNOWN
    }
}
