/*
 * Retrofit endpoint that posts a RecommenderRequest as the request body and returns the
 * RecommenderIds the service answers with.
 */
package ru.pelrorex.modules.feed.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.pelrorex.modules.feed.api.model.recommender.RecommenderIds
import ru.pelrorex.modules.feed.api.model.recommender.RecommenderRequest

interface RecommenderApi {
    @POST("/recommender/")
    fun fetchRecommenderIds(@Body requestBody: RecommenderRequest): Single<RecommenderIds>
}
