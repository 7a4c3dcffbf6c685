package ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item

/**
 * Title of a section (events, line-ups) inside an opened match snippet.
 */
class MatchSnippetSectionTitleItem(val matchId: Long, val title: String) : Item(matchId)
