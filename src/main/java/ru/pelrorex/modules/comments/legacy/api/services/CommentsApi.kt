/*
 * Retrofit declarations for reading, deleting and reporting comments with RxJava 1 return types.
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries.
 */
package ru.pelrorex.modules.comments.legacy.api.services

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Path
import ru.pelrorex.modules.comments.api.model.AbuseResponse
import ru.pelrorex.modules.comments.api.model.CommentReply
import ru.pelrorex.modules.comments.api.model.Comments
import ru.pelrorex.modules.comments.api.model.CommentsResponse
import ru.pelrorex.modules.comments.api.model.CommentsWrapper
import ru.pelrorex.modules.comments.api.model.DeleteCommentResponse
import ru.pelrorex.modules.comments.api.model.PostedCommentWrapper
import rx.Observable
import rx.Single

/**
 * The comment endpoints of api.services.CommentsApi for the RxJava 1 callers.
 */
interface CommentsApi {

    /**
     * ids goes out as one id parameter, so several ids have to be joined into that string before
     * the call.
     */
    @GET("/stat/export/iphone/get_comments_by_ids.json")
    fun getCommentsByIds(
        @Query("id") ids: String
    ): Single<Comments>

    /**
     * type fills the path segment, so the file asked for is the type followed by
     * _comments_ids.json.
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

    @GET("/stat/export/iphone/status/comments.json")
    fun getStatusComments(
        @Query("id") id: Long,
        @Query("count") count: Int,
        @Query("from") offset: Int,
        @Query("order") order: String?
    ): Observable<CommentsWrapper>

    /**
     * A LongArray sends one comment_ids parameter per id; legacyDeleteComment below calls the same
     * endpoint and differs only in the model the answer is parsed into.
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
