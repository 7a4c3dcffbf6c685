/*
 * Carries a read-only list of UI items built for a match snippet.
 */
package ru.pelrorex.modules.feed.ui.items.matchsnippet

import ru.pelrorex.modules.core.ui.items.Item

class MatchSnippetItemsBundle(matchId: Long, val items: List<Item>)
