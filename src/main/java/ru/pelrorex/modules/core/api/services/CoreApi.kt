/*
 * Declares Retrofit endpoints for tournaments, documents, app versions, tag search, feedback,
 * categories, ratings and the app list. Retrofit generates the implementation, and each method's
 * return type picks how the request runs: RxJava Observable and Single stay lazy until subscribed,
 * Call needs execute or enqueue, and suspend functions run inside a coroutine. Paths start with a
 * slash, so they resolve from the host root rather than from any path in the base URL.
 */
package ru.pelrorex.modules.core.api.services

import com.google.gson.JsonElement

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import ru.pelrorex.modules.core.api.model.DocumentResponse
import ru.pelrorex.modules.core.api.model.FeedbackResult
import ru.pelrorex.modules.core.api.model.Rate
import ru.pelrorex.modules.core.api.model.TagSearchResult
import ru.pelrorex.modules.core.api.model.Version
import ru.pelrorex.modules.core.api.model.apps.OurApps
import ru.pelrorex.modules.storage.model.categories.Category
import ru.pelrorex.modules.storage.model.tournament.Tournament

interface CoreApi {

    @GET("/stat/export/iphone/all_tournaments.json")
    fun getTournaments(
        @Query("category_id") categoryId: Long
    ): Observable<List<Tournament>>

    /**
     * The payload stays a raw Gson JsonElement inside DocumentResponse, so callers parse the
     * document body themselves.
     */
    @GET("/stat/export/iphone/document.json")
    fun getDocument(
        @Query("id") id: Long
    ): Single<DocumentResponse<JsonElement>>

    @GET("/stat/export/iphone/popular_tournaments.json")
    fun getPopularTournaments(
        @Query("category_id") categoryId: Long
    ): Observable<List<Tournament>>

    /**
     * appId is substituted into the file name and URL-encoded by Retrofit, and the response is a
     * list, not a single Version.
     */
    @GET("/storage/img/configs/apps_last_version/{appId}.ad.json")
    fun getVersion(
        @Path("appId") appId: String
    ): Single<List<Version>>

    @GET("/stat/export/iphone/search_tags.json")
    fun searchTags(
        @Query("query") query: String,
        @Query("count") count: Int
    ): Observable<List<TagSearchResult>>

    /**
     * Message and subject travel in the query string even though the request is a POST, and the
     * overload below sends the same query plus attachments.
     */
    @POST("/stat/export/iphone/sendfeedback/")
    fun sendFeedback(
        @Query("message") message: String,
        @Query("subject") subject: String
    ): Single<FeedbackResult>

    @Multipart
    @POST("/stat/export/iphone/sendfeedback/")
    fun sendFeedback(
        @Part attachments: Array<MultipartBody.Part>,
        @Query("message") message: String,
        @Query("subject") subject: String
    ): Single<FeedbackResult>

    @GET("/stat/export/iphone/categories.json")
    suspend fun getCategories(): List<Category>

    /**
     * rateBad and rateBadCall hit the same endpoint; only the return type differs, Observable versus
     * a Retrofit Call the caller must enqueue or execute.
     */
    @POST("/rate/fuuu")
    fun rateBad(
        @Query("format") format: String,
        @Query("type") type: String,
        @Query("id") id: Long
    ): Observable<Rate>

    @POST("/rate/fuuu")
    fun rateBadCall(
        @Query("format") format: String,
        @Query("type") type: String,
        @Query("id") id: Long
    ): Call<Rate>

    @POST("/rate/plus")
    fun rateGood(
        @Query("format") format: String,
        @Query("type") type: String,
        @Query("id") id: Long
    ): Observable<Rate>

    @POST("/rate/plus")
    fun rateGoodCall(
        @Query("format") format: String,
        @Query("type") type: String,
        @Query("id") id: Long
    ): Call<Rate>

    @GET("/storage/img/configs/apps_list_data/{locale}/apps.json")
    suspend fun getOurApps(@Path("locale") locale: String): OurApps
}
