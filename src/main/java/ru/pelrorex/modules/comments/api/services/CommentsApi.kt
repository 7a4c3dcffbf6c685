/*
 * Declares Retrofit endpoints for reading, posting, editing, deleting and reporting comments,
 * returning RxJava Single or Observable streams. Comment ids for an object can be fetched with
 * getCommentIds and then loaded with getCommentsByIds. getCommentsFeed and getStatusComments
 * return pages directly.
 */
package ru.pelrorex.modules.comments.api.services

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.pelrorex.modules.comments.api.model.AbuseResponse
import ru.pelrorex.modules.comments.api.model.CommentReply
import ru.pelrorex.modules.comments.api.model.Comments
import ru.pelrorex.modules.comments.api.model.CommentsResponse
import ru.pelrorex.modules.comments.api.model.CommentsWrapper
import ru.pelrorex.modules.comments.api.model.DeleteCommentResponse
import ru.pelrorex.modules.comments.api.model.PostedCommentWrapper

interface CommentsApi {

    /**
     * The ids arrive as one ready-made string and are sent as a single id query parameter.
     */
    @GET("/stat/export/iphone/get_comments_by_ids.json")
    fun getCommentsByIds(
        @Query("id") ids: String
    ): Single<Comments>

    /**
     * type fills the file name prefix, so type news gives
     * /stat/export/iphone/news_comments_ids.json.
     */
    @GET("/stat/export/iphone/{type}_comments_ids.json")
    fun getCommentIds(
        @Path("type") type: String,
        @Query("id") id: Long,
        @Query("order") order: String
    ): Single<CommentsResponse>

    @GET("/stat/export/iphone/comment.json")
    fun getCommentInfo(
        @Query("id") commentId: Long
    ): Observable<CommentReply>

    @GET("/stat/export/iphone/{type}_comments.json")
    fun getCommentsFeed(
        @Path("type") type: String,
        @Query("id") id: Long,
        @Query("count") count: Int,
        @Query("from") offset: Int,
        @Query("order") order: String?
    ): Observable<CommentsWrapper>

    @GET("/stat/export/iphone/status/comments.json")
    fun getStatusComments(
        @Query("id") id: Long,
        @Query("count") count: Int,
        @Query("from") offset: Int,
        @Query("order") order: String?
    ): Observable<CommentsWrapper>

    /**
     * Every field travels as a query parameter of the POST, not in a body. The path has no leading
     * slash, so Retrofit resolves it relative to the base URL path, unlike the other endpoints
     * here.
     */
    @POST("api/comment/mobile/v2/add.json")
    fun postComment(
        @Query("message") content: String,
        @Query("doc_id") objectId: Long,
        @Query("doc_class_id") doc_class_id: String,
        @Query("source_type") sourceType: Long,
        @Query("p_comment_id") parentId: Long
    ): Observable<PostedCommentWrapper>


    @POST("/api/comment/mobile/update.json")
    fun updateComment(
        @Query("comment_id") commentId: Long,
        @Query("message") message: String
    ): Observable<PostedCommentWrapper>

    /**
     * This call and legacyDeleteComment hit the same URL but parse the reply into different types.
     * The array becomes one comment_ids parameter per element.
     */
    @POST("/api/comment/mobile/delete.json")
    fun deleteComment(
        @Query("comment_ids") commentIds: LongArray
    ): Single<DeleteCommentResponse>

    @POST("/api/comment/mobile/delete.json")
    fun legacyDeleteComment(
        @Query("comment_ids") commentIds: LongArray
    ): Single<PostedCommentWrapper>

    @POST("/stat/export/iphone/abuse/add.json")
    fun addAbuse(
        @Query("object_id") commentId: Long,
        @Query("object_class") objectClass: String,
        @Query(value = "text") text: String
    ): Single<AbuseResponse>
}
