/*
 * Retrofit interface for tournament statistics JSON endpoints: calendar seasons, a season
 * calendar, stat seasons and a stat table. Each call returns an RxJava Single that emits one
 * parsed result or an error.
 */
package ru.pelrorex.modules.common.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.common.api.model.TournamentStage
import ru.pelrorex.modules.common.api.model.TournamentTable
import ru.pelrorex.modules.match.api.model.BaseSeason

interface TournamentApi {
    /**
     * The Kotlin parameter categoryId is sent under the query name "tournament".
     */
    @GET("/stat/export/iphone/tournament_calendar_seasons.json")
    fun getCalendarSeasons(@Query("tournament") categoryId: Long, @Query("tag") tagId: Int): Single<List<BaseSeason>>

    @GET("/stat/export/iphone/tournament_calendar.json")
    fun getCalendar(@Query("tag") tagId: Int, @Query("season_id") seasonId: Int): Single<List<TournamentStage>>

    @GET("/stat/export/iphone/tournament_stat_seasons.json")
    fun getStatSeasonsByTag(@Query("tag") tagId: Long): Single<List<BaseSeason>>

    /**
     * The season id is sent under the plain "id" query name.
     */
    @GET("/stat/export/iphone/stat_table.json")
    fun getTable(@Query("id") seasonId: Long): Single<TournamentTable>
}
