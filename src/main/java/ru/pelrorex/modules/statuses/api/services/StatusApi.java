/*
 * Declares the status feed's HTTP endpoints as a Retrofit interface: each method becomes one
 * request, and its JSON reply is delivered through an RxJava 1 Observable that runs the call when
 * subscribed. Query values marked encoded = false are URL-encoded by Retrofit before sending.
 * Statuses are listed, read, saved, reposted and deleted here, and follow lists are read and
 * changed. Attachments are created through the share endpoints, and sendStatus takes a separate
 * share_id along with the text.
 */
package ru.pelrorex.modules.statuses.api.services;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import ru.pelrorex.modules.statuses.api.model.AttachedImageRestrictions;
import ru.pelrorex.modules.statuses.api.model.CreatedStatusShareInfo;
import ru.pelrorex.modules.statuses.api.model.StatusFriendsChangesResult;
import ru.pelrorex.modules.statuses.api.model.StatusFriendsList;
import ru.pelrorex.modules.statuses.api.model.wrappers.StatusWrapper;
import ru.pelrorex.modules.statuses.api.model.wrappers.StatusesListWrapper;

import rx.Observable;

public interface StatusApi {
    /**
     * Parameters go in the query string even for POST, so the request has no body.
     */
    @POST("/stat/export/iphone/status/repost.json")
    Observable<StatusWrapper> repostStatus(@Query(encoded = false, value = "id") long status, @Query("source_type") int statusSourceCode);

    @GET("/stat/export/iphone/get_user_friends.json")
    Observable<StatusFriendsList> getFriendsList(@Query(encoded = false, value = "id") long id);

    @GET("/stat/export/iphone/user/add_friend.json")
    Observable<StatusFriendsChangesResult> subscribeToUser(@Query(encoded = false, value = "user_id") long id);

    @GET("/stat/export/iphone/user/del_friend.json")
    Observable<StatusFriendsChangesResult> unsubscribeFromUser(@Query(encoded = false, value = "user_id") long id);

    /**
     * Pages through statuses using last_status_id as the cursor, and type selects which list is
     * returned.
     */
    @GET("/stat/export/iphone/status/list.json")
    Observable<StatusesListWrapper> getStatuses(@Query(encoded = false, value = "last_status_id") long id, @Query("type") String type);

    @GET("/stat/export/iphone/status/one.json")
    Observable<StatusWrapper> getStatus(@Query(encoded = false, value = "id") long statusId);

    /**
     * Overloads getStatuses with a tag filter, so a call with three arguments goes to tag.json and
     * not to list.json.
     */
    @GET("/stat/export/iphone/status/tag.json")
    Observable<StatusesListWrapper> getStatuses(@Query(encoded = false, value = "tag_id") long tagId, @Query(encoded = false, value = "type") String type, @Query(encoded = false, value = "last_status_id") long lastStatusId);

    @POST("/stat/export/iphone/status/save.json")
    Observable<StatusWrapper> sendStatus(@Query(encoded = false, value = "text") String text, @Query(encoded = false, value = "share_id") long createdAttachmentId, @Query("source_type") int statusSourceCode, @Query("app_type") String appType);

    @POST("/stat/export/iphone/share/addimage.json")
    @Multipart
    Observable<CreatedStatusShareInfo> addImageAttachment(@Part MultipartBody.Part image);

    @POST("/stat/export/iphone/share/add.json")
    Observable<CreatedStatusShareInfo> addWebUrlAttachment(@Query(encoded = false, value = "url") String url);

    /**
     * The reply type is Object, so the body is not mapped to a model and callers can only use
     * success or error.
     */
    @POST("/stat/export/iphone/status/delete.json")
    Observable<Object> deleteStatus(@Query(encoded = false, value = "id") long id);

    @GET("stat/export/iphone/share/addimagerules.json")
    Observable<AttachedImageRestrictions> getAttachedImageRestrictions();
}
