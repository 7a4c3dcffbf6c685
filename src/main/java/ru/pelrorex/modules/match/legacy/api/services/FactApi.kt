/*
 * Retrofit runs getRandom as a suspend call, which throws on a failed request instead of returning
 * null.
 */
package ru.pelrorex.modules.match.legacy.api.services

import retrofit2.http.GET

import ru.pelrorex.modules.storage.model.match.Fact

/**
 * Facts that the app shows while a screen loads; a few random ones a call.
 */
interface FactApi {

    @GET("/stat/export/iphone/facts_random.json")
    suspend fun getRandom(): List<Fact>
}
