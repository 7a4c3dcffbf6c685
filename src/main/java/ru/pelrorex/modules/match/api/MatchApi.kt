/*
 * Declares Retrofit GET endpoints for a single match: live data, the match of the day and betting
 * data. Each returns an RxJava 2 Single, so nothing is sent until subscription, and one parsed
 * body or an error is emitted.
 */
package ru.pelrorex.modules.match.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.core.api.model.bookmakers.BookmakersData
import ru.pelrorex.modules.match.api.model.match.MatchApiModel
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO

interface MatchApi {

    @GET("stat/export/iphone/match_new_online.json")
    fun getMatchOnline(@Query("id") matchId: Long,
                       @Query("with_tags") withTags: String): Single<MatchOnlineDTO>

    @GET("/stat/export/iphone/top_date_match.json")
    fun getMatchOfDay(@Query("match_date") date: String,
                      @Query("bookmaker_id") bookmakerId: Int,
                      @Query("category_id") categoryId: Long? = null,
                      @Query("tag_id") tournamentTagId: Int? = null): Single<MatchApiModel>

    @GET("/stat/export/iphone/match_betting.json")
    fun getBookmakersData(@Query("match_id") id: Long,
                          @Query("bookmaker_id[]") bookmakers: List<Int>,
                          @Query("partner_variant") over_under: Int,
                          @Query("geo") geo: String?): Single<List<BookmakersData>>
}
