package ru.pelrorex.modules.feed.ui.items.content

/**
 * Marks the rows that close an item's body (authors, source, published by); ads and the like are
 * placed around them.
 */
interface CopyrightItem
