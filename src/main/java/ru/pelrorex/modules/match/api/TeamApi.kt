/*
 * Declares Retrofit GET endpoints for a team, keyed by its tag: info, roster, stat seasons, stats,
 * the full calendar and its seasons. Return types mix RxJava 2 Single with RxJava 1 Observable
 * from rx.Observable, so Retrofit needs a call adapter for each RxJava version, and callers must
 * use that version's operators.
 */
package ru.pelrorex.modules.match.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.match.api.model.team.TeamMatch
import ru.pelrorex.modules.match.api.model.team.TeamSeason
import ru.pelrorex.modules.match.api.model.team.stats.TeamStats
import ru.pelrorex.modules.match.legacy.api.model.Season
import ru.pelrorex.modules.match.legacy.api.model.team.TeamCalendarSeason
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo
import ru.pelrorex.modules.match.legacy.api.model.team.TeamPlayer
import rx.Observable

interface TeamApi {

    @GET("/stat/export/iphone/teaminfo_matches.json")
    fun getInfo(@Query("tag") teamTag: Long): Single<TeamInfo>

    @GET("/stat/export/iphone/teamplayers.json")
    fun getPlayers(@Query("tag") tagId: Long): Single<List<TeamPlayer>>

    @GET("/stat/export/iphone/team_stat_seasons.json")
    fun getStatSeasons(@Query("tag") tagId: Long): Observable<List<Season>>

    @GET("/stat/export/iphone/team_stat.json")
    fun getStat(@Query("tag") teamId: Long,
                @Query("season_id") season: Long,
                @Query("tournament_id") tournament: Long): Observable<TeamStats>

    @GET("/stat/export/iphone/team_full_calendar.json")
    fun getCalendar(@Query("tag") teamTag: Long,
                    @Query("season_id") seasonId: Int,
                    @Query("year") page: Int?): Single<List<TeamMatch>>

    @GET("/stat/export/iphone/team_full_calendar_seasons.json")
    fun getCalendarSeasons(@Query("tag") team: Long): Single<List<TeamCalendarSeason>>

    /**
     * Uses the same endpoint as getCalendarSeasons, but parses the body as TeamSeason items and
     * emits them through an RxJava 1 Observable.
     */
    @GET("/stat/export/iphone/team_full_calendar_seasons.json")
    fun getTeamSeasons(@Query("tag") teamTag: Long): Observable<List<TeamSeason>>

}
