/*
 * Declares Retrofit GET endpoints for tournaments: info and stat seasons, stats, the standings
 * table, matches for a date, the calendar and the disabled months. Info and stat seasons can be
 * fetched with either the tournament query key or the tag key. Return types mix RxJava 2 Single
 * with one RxJava 1 Observable.
 */
package ru.pelrorex.modules.match.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.match.api.model.BaseSeason
import ru.pelrorex.modules.match.api.model.tournament.TournamentDisabledMonthResponse
import ru.pelrorex.modules.match.api.model.tournament.TournamentStage
import ru.pelrorex.modules.match.api.model.tournament.TournamentStat
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable
import ru.pelrorex.modules.match.legacy.api.model.MatchDTO
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo
import rx.Observable

interface TournamentApi {

    /**
     * getInfoById and getInfoByTag share a path and differ only in the query key that carries the
     * id. Here the value is sent as tournament, despite the parameter name.
     */
    @GET("/stat/export/iphone/tournament_info.json")
    fun getInfoById(@Query("tournament") tagId: Long): Single<TournamentInfo>

    @GET("/stat/export/iphone/tournament_info.json")
    fun getInfoByTag(@Query("tag") tagId: Long): Single<TournamentInfo>

    @GET("/stat/export/iphone/tournament_stat_seasons.json")
    fun getStatSeasonsByTag(@Query("tag") tagId: Long): Single<List<BaseSeason>>

    @GET("/stat/export/iphone/tournament_stat_seasons.json")
    fun getStatSeasonsById(@Query("tournament") tagId: Long): Single<List<BaseSeason>>

    @GET("/stat/export/iphone/tournament_stat.json")
    fun getStat(@Query("tournament") id: Long,
                @Query("season_id") seasonId: Long): Single<TournamentStat>

    /**
     * Keyed by a season id alone, with no tournament or tag.
     */
    @GET("/stat/export/iphone/stat_table.json")
    fun getTable(@Query("id") seasonId: Long): Single<TournamentTable>

    @GET("/stat/export/iphone/matches.json")
    fun getMatches(@Query("tournament_id") tournamentId: Long,
                   @Query("category_id") sportId: Long,
                   @Query("date") date: String): Observable<List<MatchDTO>>

    @GET("/stat/export/iphone/tournament_calendar.json")
    fun getCalendar(@Query("tag") id: Long,
                    @Query("season_id") seasonId: Int,
                    @Query("month") month: Int?): Single<List<TournamentStage>>

    @GET("/stat/export/iphone/tournament_stat_season_disabled_months.json")
    fun getDisabledMonths(@Query("tag") tag: Long,
                          @Query("season_id") seasonId: Int): Single<TournamentDisabledMonthResponse>
}
