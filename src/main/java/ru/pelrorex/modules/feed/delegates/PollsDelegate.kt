/*
 * Sends poll votes and loads polls, turning a loaded poll into a UI item through the builder.
 */
package ru.pelrorex.modules.feed.delegates

import io.reactivex.Single
import javax.inject.Inject
import ru.pelrorex.modules.feed.api.model.poll.PollVote
import ru.pelrorex.modules.feed.repositories.PollsRepository
import ru.pelrorex.modules.feed.ui.builders.PollItemsBuilder
import ru.pelrorex.modules.feed.ui.items.content.PollItem

class PollsDelegate
@Inject constructor(
        private val pollsRepository: PollsRepository,
        private val pollItemsBuilder: PollItemsBuilder
) {

    // The vote is recorded locally only after the server call succeeds. This happens before the
    // subscriber receives the PollVote.
    fun vote(pollId: Long, variantId: Long): Single<PollVote> = pollsRepository.vote(pollId, variantId)
            .doOnSuccess {
                pollsRepository.saveVote(pollId, variantId)
            }

    fun loadPoll(pollId: Long): Single<PollItem> = pollsRepository.getPoll(pollId)
            .map {
                // A poll whose id is zero or negative counts as a failed load: check throws, and
                // the Single emits an error instead of building an item.
                check(it.id > 0) { "Error loading poll" }
                it
            }.map { pollItemsBuilder.buildPollItem(it) }
}
