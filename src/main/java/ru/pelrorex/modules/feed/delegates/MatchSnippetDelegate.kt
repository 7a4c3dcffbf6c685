/*
 * Loads the snippet for one match and turns it into UI items paired with that match's id. The
 * result is delivered on the Android main thread.
 */
package ru.pelrorex.modules.feed.delegates

import javax.inject.Inject
import ru.pelrorex.modules.feed.repositories.MatchSnippetRepository
import ru.pelrorex.modules.feed.ui.builders.MatchSnippetBuilder
import ru.pelrorex.modules.feed.ui.items.matchsnippet.MatchSnippetItemsBundle
import rx.Single
import rx.android.schedulers.AndroidSchedulers

class MatchSnippetDelegate @Inject constructor(
    private val matchSnippetRepository: MatchSnippetRepository,
    private val matchSnippetBuilder: MatchSnippetBuilder
) {

    /**
     * observeOn comes last, so both map steps run on the repository's thread and only the
     * subscriber runs on the main thread.
     */
    fun loadMatchSnippet(matchId: Long): Single<MatchSnippetItemsBundle> =
        matchSnippetRepository.getSnippet(matchId)
            .map { matchSnippetBuilder.buildItems(matchId, it) }
            .map { MatchSnippetItemsBundle(matchId, it) }
            .observeOn(AndroidSchedulers.mainThread())
}
