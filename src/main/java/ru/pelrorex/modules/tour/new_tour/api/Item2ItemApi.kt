/*
 * Declares one Retrofit POST endpoint that takes and returns the Item2Item models as JSON. Because
 * it is a suspend function, it must be called from a coroutine.
 */
package ru.pelrorex.modules.tour.new_tour.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.pelrorex.modules.tour.new_tour.api.model.Item2ItemRequest
import ru.pelrorex.modules.tour.new_tour.api.model.Item2ItemResponse

/**
 * The recommender's tags that go with the ones already chosen.
 */
interface Item2ItemApi {

    @POST("/item2item/")
    suspend fun getMoreTags(@Body request: Item2ItemRequest): Item2ItemResponse
}
