/*
 * Declares Retrofit GET endpoints for a player, each keyed by the tag query: profile, stat
 * seasons, per-season stats and career. Each returns an RxJava 2 Single.
 */
package ru.pelrorex.modules.match.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.match.api.model.Season
import ru.pelrorex.modules.match.api.model.player.PlayerCareer
import ru.pelrorex.modules.match.api.model.player.PlayerInfo
import ru.pelrorex.modules.match.api.model.player.PlayerStat

interface PlayerApi {

    @GET("/stat/export/iphone/playerinfo.json")
    fun getInfo(@Query("tag") playerTag: Long): Single<PlayerInfo>

    @GET("/stat/export/iphone/player_stat_seasons.json")
    fun getStatSeasons(@Query("tag") playerId: Long): Single<List<Season>>

    @GET("/stat/export/iphone/player_stat.json")
    fun getStat(@Query("tag") playerId: Long,
                @Query("season_id") season: Int,
                @Query("tournament_id") tournament: Long?): Single<PlayerStat>

    @GET("/stat/export/iphone/player_career.json")
    fun getCareer(@Query("tag") playerId: Long,
                  @Query("type") type: Int): Single<PlayerCareer>
}
