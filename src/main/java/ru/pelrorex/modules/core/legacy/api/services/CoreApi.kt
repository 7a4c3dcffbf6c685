/*
 * Declares Retrofit endpoints shared across apps: rating, tag search, app version and app-list
 * configs, tournaments, categories and feedback. Each method's annotation gives the HTTP verb and
 * path. @Query, @Path and @Part parameters fill the query string, path segments and multipart
 * body. Return types vary: RxJava 1 Observable or Single suit reactive callers, and Call suits
 * callers that execute or enqueue the request themselves. Both rating actions are offered in both
 * styles over the same paths.
 */
package ru.pelrorex.modules.core.legacy.api.services

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.pelrorex.modules.core.api.model.FeedbackResult
import ru.pelrorex.modules.core.api.model.Rate
import ru.pelrorex.modules.core.api.model.TagSearchResult
import ru.pelrorex.modules.core.api.model.Version
import ru.pelrorex.modules.core.api.model.apps.OurApps
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.storage.model.tournament.Tournament
import rx.Observable
import rx.Single

/**
 * Этот класс содержит общие методы, доступные из любого приложения.
 */
interface CoreApi {

    /**
     * Same path and parameters as rateGoodCall; only the return type differs.
     */
    @POST("/rate/plus")
    fun rateGood(@Query("format") format: String, @Query("type") type: String, @Query("id") id: Long): Observable<Rate>

    @POST("/rate/plus")
    fun rateGoodCall(@Query("format") format: String, @Query("type") type: String, @Query("id") id: Long): Call<Rate>

    /**
     * Negative counterpart of /rate/plus, likewise paired with a Call variant.
     */
    @POST("/rate/fuuu")
    fun rateBad(@Query("format") format: String, @Query("type") type: String, @Query("id") id: Long): Observable<Rate>

    @POST("/rate/fuuu")
    fun rateBadCall(@Query("format") format: String, @Query("type") type: String, @Query("id") id: Long): Call<Rate>

    @GET("/stat/export/iphone/search_tags.json")
    fun searchTags(@Query("query") query: String, @Query("count") count: Int): Observable<List<TagSearchResult>>

    /**
     * appId is substituted into the file name, e.g. "x" requests
     * /storage/img/configs/apps_last_version/x.ad.json.
     */
    @GET("/storage/img/configs/apps_last_version/{appId}.ad.json")
    fun getVersion(@Path("appId") appId: String): Single<List<Version>>

    @GET("/storage/img/configs/apps_list_data/{locale}/apps.json")
    fun getOurApps(@Path("locale") locale: String): Call<OurApps>

    @GET("/stat/export/iphone/all_tournaments.json")
    fun getTournaments(@Query("category_id") categoryId: Long): Observable<List<Tournament>>

    @GET("/stat/export/iphone/popular_tournaments.json")
    fun getPopularTournaments(@Query("category_id") categoryId: Long): Observable<List<Tournament>>

    @GET("/stat/export/iphone/categories.json")
    fun getCategories(): Call<List<Category>>

    /**
     * Text-only feedback: message and subject go in the query string, and no body parameter is
     * declared.
     */
    @POST("/stat/export/iphone/sendfeedback/")
    fun sendFeedback(@Query("message") message: String, @Query("subject") subject: String): Single<FeedbackResult>

    @Multipart
    @POST("/stat/export/iphone/sendfeedback/")
    fun sendFeedback(@Part attachments: Array<MultipartBody.Part>, @Query("message") message: String, @Query("subject") subject: String): Single<FeedbackResult>
}
