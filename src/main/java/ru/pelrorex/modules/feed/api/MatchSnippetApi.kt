/*
 * Retrofit endpoint that loads a match snippet by match id, returned as an RxJava 1 Single.
 */
package ru.pelrorex.modules.feed.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.pelrorex.modules.feed.api.model.matchsnippet.MatchSnippet
import rx.Single

interface MatchSnippetApi {
    @GET("/stat/export/iphone/match_snippet.json")
    fun getMatchSnippet(@Query("id") matchId: Long): Single<MatchSnippet>
}
