/*
 * Declares Retrofit endpoints for tag and universal search, blog subscriptions, popular tag lists
 * and search suggestions. It mixes RxJava 1 Observable, imported from rx, with RxJava 2 Single,
 * plus Call and suspend methods, so the Retrofit instance that builds it needs call adapters for
 * both RxJava versions. Kotlin default arguments let callers omit optional parameters, and
 * Retrofit drops any @Query whose value is null.
 */
package ru.pelrorex.modules.core.api.services

import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.pelrorex.modules.core.api.model.Result
import ru.pelrorex.modules.core.api.model.SearchTagResult
import ru.pelrorex.modules.core.api.model.search.PopularTagsResponse
import ru.pelrorex.modules.core.api.model.search.TagUniversalSearchResultDTO
import ru.pelrorex.modules.core.api.model.search.universal.BlogSubscriptionInfo
import ru.pelrorex.modules.core.api.model.search.universal.SearchResultsBlock
import ru.pelrorex.modules.core.api.model.search.universal.SuggestionTag

import rx.Observable

interface TagSearchApi {
    /**
     * json defaults to true and is sent as the form field json=true, and the unsubscribe call
     * below uses the same field pair.
     */
    @FormUrlEncoded
    @POST("ajax/user/subscribe.html")
    fun subscribeToBlog(
        @Field("blog_id") blogId: Long,
        @Field("json") json: Boolean = true): Single<Result>

    @FormUrlEncoded
    @POST("ajax/user/unsubscribe.html")
    fun unsubscribeFromBlog(
        @Field("blog_id") blogId: Long,
        @Field("json") json: Boolean = true): Single<Result>

    /**
     * A null sportId, tagType, count or from is left out of the URL, so only query is always sent.
     */
    @GET("/stat/export/iphone/search_tags.json")
    fun search(
        @Query("query") query: String,
        @Query("sport_id") sportId: Long?,
        @Query("tag_type") tagType: String?,
        @Query("count") count: Int?,
        @Query("from") from: Int?): Call<Array<SearchTagResult>>

    /**
     * разумеется, это же возвращает и [search]
     */
    @GET("/stat/export/iphone/search_tags.json")
    suspend fun coSearch(
        @Query("query") query: String,
        @Query("sport_id") sportId: Long? = null,
        @Query("tag_type") tagType: String? = null,
        @Query("count") count: Int? = null,
        @Query("from") from: Int? = null): List<SearchTagResult>

    @GET("/stat/export/iphone/search.json")
    fun rxUniversalSearch(
        @Query("query") query: String,
        @Query("sport_id") sportId: Long,
        @Query("tag_types") tagType: String): Observable<List<TagUniversalSearchResultDTO>>

    /**
     * count defaults to 5 while the other filters default to null and are omitted. Each element of
     * tagTypes is sent as a separate tag_types parameter, so an array of two yields two tag_types
     * entries.
     */
    @GET("/stat/export/iphone/search.json")
    fun newSearch(
        @Query("query") query: String,
        @Query("doc_type_id") docTypeId: Int? = null,
        @Query("from")  from: Int? = null,
        @Query("count") count: Int? = 5,
        @Query("tag_types") tagTypes: Array<String>? = null,
        @Query("sport_id") sportId: Int? = null): Single<List<SearchResultsBlock>>

    @GET("/stat/export/mobile/popular_tags.json")
    fun rxPopularTags(
        @Query("tag_type") tagType: String,
        @Query("sport_id") sportId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Observable<PopularTagsResponse>

    @GET("/stat/export/iphone/blog_subscribe_info.json")
    fun checkBlogSubscription(@Query("blog_id") blogId: Long): Single<BlogSubscriptionInfo>

    /**
     * The region value is inserted directly after players with no separator, so region _ru gives
     * tour_defaultinfo_players_ru.json. The two following methods build their file names the same
     * way.
     */
    @GET("/storage/img/configs/tour_defaultinfo_players{region}.json")
    fun loadPopularPlayers(@Path("region") appId: String): Observable<PopularTagsResponse>

    @GET("/storage/img/configs/tour_defaultinfo_teams{region}.json")
    fun loadPopularTeams(@Path("region") appId: String): Observable<PopularTagsResponse>

    @GET("/storage/img/configs/tour_defaultinfo_tournaments{region}.json")
    fun loadPopularTournaments(@Path("region") appId: String): Observable<PopularTagsResponse>

    @GET("/storage/img/configs/personalfeed_zerodata.json")
    fun loadPersonalFeedPopular(): Observable<PopularTagsResponse>

    @GET("/storage/img/configs/search-suggest.json")
    fun loadSuggestions(): Single<List<SuggestionTag>>
}
