/*
 * Wraps the feed content view model as a plain function, forwarding each more/less click on a
 * match-snippet item to its onMatchSnippetMoreLessClick.
 */
package ru.pelrorex.modules.feed.ui.fragments

import ru.pelrorex.modules.feed.ui.items.content.structuredbody.matchsnippet.MatchSnippetMoreLessItem
import ru.pelrorex.modules.feed.ui.viewmodels.FeedContentViewModel

private class MatchSnippetMoreLessClickHandler(private val model: FeedContentViewModel) : (MatchSnippetMoreLessItem) -> Unit {

    override fun invoke(item: MatchSnippetMoreLessItem) {
        model.onMatchSnippetMoreLessClick(item)
    }
}
