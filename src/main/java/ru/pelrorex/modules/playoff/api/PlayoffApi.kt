/*
 * Retrofit declaration of one GET endpoint that returns playoff stages as a Single. Tournament,
 * tag and season_id are sent as query parameters.
 */
package ru.pelrorex.modules.playoff.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.playoff.api.model.PlayoffStageDTO
import rx.Single

interface PlayoffApi {
    @GET("/stat/export/iphone/get_playoff_calendar.json")
    fun getPlayoff(
        @Query("tournament") tournament: Long,
        @Query("tag") tag: Long,
        @Query("season_id") seasonId: Long
    ): Single<List<PlayoffStageDTO>>
}
