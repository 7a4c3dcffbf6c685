/*
 * Declares one Retrofit call that posts a comment as the request body to the automoderator
 * endpoint and returns its verdict as a Single.
 */
package ru.pelrorex.modules.comments.api.services

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.pelrorex.modules.comments.api.model.automoderator.CommentAntihateRequest
import ru.pelrorex.modules.comments.api.model.automoderator.CommentAntihateResponse

interface SpamCheckApi {

    // Проверка комментария на спам.
    @POST("/automoderator/ru/")
    fun checkCommentByAntihate(
        @Body body: CommentAntihateRequest,
    ): Single<CommentAntihateResponse>
}
