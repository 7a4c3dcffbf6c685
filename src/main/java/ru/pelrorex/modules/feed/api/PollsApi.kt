/*
 * Retrofit endpoints that load a poll by id and vote for a variant.
 */
package ru.pelrorex.modules.feed.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.pelrorex.modules.feed.api.model.poll.Poll
import ru.pelrorex.modules.feed.api.model.poll.PollVote

interface PollsApi {

    @GET("/stat/export/iphone/poll.json")
    fun getPoll(@Query("id") id: Long): Single<Poll>

    /**
     * Voting sends poll and variant ids as query parameters; this POST has no body.
     */
    @POST("/stat/export/iphone/poll_vote.json")
    fun voteForPoll(
        @Query("id") pollId: Long,
        @Query("variant") variantId: Long
    ): Single<PollVote>

}
