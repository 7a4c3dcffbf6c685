/*
 * Wraps the match snippet API call for one match id in an RxJava 1 Single that subscribes on the
 * IO scheduler.
 */
package ru.pelrorex.modules.feed.repositories

import javax.inject.Inject
import ru.pelrorex.modules.feed.api.MatchSnippetApi
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippet
import rx.Single
import rx.schedulers.Schedulers

class MatchSnippetRepository @Inject constructor(
        private val api: MatchSnippetApi
) {

    fun getSnippet(matchId: Long): Single<MatchSnippet> {
        // No observeOn is applied, so results arrive on the IO thread and callers switch threads
        // themselves.
        return api.getMatchSnippet(matchId)
                .subscribeOn(Schedulers.io())
    }
}
