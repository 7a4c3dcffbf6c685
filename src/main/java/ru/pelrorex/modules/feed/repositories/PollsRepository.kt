/*
 * Loads polls from the API, mirrors them into local DBFlow tables, and records which variant the
 * user chose. getPoll caches each successful response before delivering it on the main thread.
 * cachePoll rebuilds the variant rows but carries over each variant's stored selection flag, so a
 * refresh keeps the user's earlier vote. vote sends the choice to the server, and saveVote marks
 * the chosen variant locally while clearing the flag on the poll's other variants.
 */
package ru.pelrorex.modules.feed.repositories

import com.raizlabs.android.dbflow.sql.language.Select
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.pelrorex.modules.core.api.params.DocType
import ru.pelrorex.modules.feed.api.PollsApi
import ru.pelrorex.modules.feed.api.model.poll.Poll
import ru.pelrorex.modules.feed.api.model.poll.PollVariant
import ru.pelrorex.modules.feed.api.model.poll.PollVote
import ru.pelrorex.modules.storage.model.polls.PollCache
import ru.pelrorex.modules.storage.model.polls.PollVariantCache
import ru.pelrorex.modules.storage.model.polls.PollVariantCache_Table

class PollsRepository @Inject constructor(private val api: PollsApi) {

    fun getPoll(id: Long): Single<Poll> {
        // Caching runs in doOnSuccess before observeOn, so the database writes happen on the IO
        // thread and finish before the subscriber sees the poll; a failed request writes nothing.
        return api.getPoll(id)
                .subscribeOn(Schedulers.io())
                .doOnSuccess { poll -> cachePoll(poll) }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun cachePoll(poll: Poll) {
        val variants = cacheVariants(poll.variants, poll.id)
        PollCache().apply {
            id = poll.id
            // votes arrives as text, so "12.6" becomes 13, and null or non-numeric text becomes 0.
            votes = poll.votes?.toFloatOrNull()?.roundToInt() ?: 0
            title = poll.title
            brief = poll.brief
            url = poll.url
            image = poll.image?.link ?: ""
            docTypeId = DocType.POLL.id
            commentsCount = poll.commentsCount
            // Any state code other than "active" marks the poll completed, and so does a missing
            // state.
            completed = poll.state?.code != "active"
            this.variants = variants
        }.save()
    }

    /**
     * Builds one cache entry per API variant, with one query per variant to find the existing row
     * by variant id, so a variant the user already selected keeps isSelected across refreshes; new
     * variants start unselected.
     */
    private fun cacheVariants(variants: List<PollVariant>, pollId: Long): List<PollVariantCache> =
            variants.map { variant ->
                val variantCache = Select().from(PollVariantCache::class.java)
                        .where(PollVariantCache_Table.id.eq(variant.id)).querySingle()
                PollVariantCache().apply {
                    id = variant.id
                    this.pollId = pollId
                    votes = variant.votes?.toFloatOrNull()?.roundToInt() ?: 0
                    title = variant.title
                    votesPercent = variant.votesPercent
                    isSelected = variantCache?.isSelected ?: false
                }
            }

    fun vote(pollId: Long, variantId: Long): Single<PollVote> = api.voteForPoll(pollId, variantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Loads every cached variant of the poll and saves each one with isSelected true only for
     * variantId, so at most one variant stays selected; an id not among them clears the flag on
     * all of them.
     */
    fun saveVote(pollId: Long, variantId: Long) {
        Select().from(PollVariantCache::class.java)
                .where(PollVariantCache_Table.pollId.eq(pollId))
                .queryList()
                .forEach {
                    it.isSelected = it.id == variantId
                    it.save()
                }
    }
}
