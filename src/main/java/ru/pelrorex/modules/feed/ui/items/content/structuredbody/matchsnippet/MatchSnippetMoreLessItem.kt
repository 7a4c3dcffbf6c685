package ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The more/less toggle under a match snippet's header: while more is true the nested items are
 * hidden and the toggle offers to show them.
 */
data class MatchSnippetMoreLessItem(
    val matchId: Long,
    val items: List<Item>,
    val more: Boolean
) : Item(matchId)
