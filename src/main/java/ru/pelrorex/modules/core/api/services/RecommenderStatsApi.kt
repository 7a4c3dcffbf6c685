/*
 * Posts recommender data serialized as the request body and reports only success or failure
 * through a Completable.
 */
package ru.pelrorex.modules.core.api.services

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.POST

import ru.pelrorex.modules.core.api.model.recommender.RecommenderSendData

interface RecommenderStatsApi {

    @POST("/recommender/")
    fun sendRecommenderData(@Body sendData: RecommenderSendData): Completable
}
