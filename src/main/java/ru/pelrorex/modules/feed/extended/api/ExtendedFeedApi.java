/*
 * Retrofit endpoint declarations for the extended feed, each returning an RxJava Observable that
 * sends the request when subscribed. Two overloads read the main page sections, one by name and
 * one by numeric id; the other methods check and cast poll votes and page through the personal
 * feed.
 */
package ru.pelrorex.modules.feed.extended.api;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.pelrorex.modules.feed.extended.api.model.IndexPageSection;
import ru.pelrorex.modules.feed.extended.api.model.personalfeed.PersonalFeedResponse;

import rx.Observable;

public interface ExtendedFeedApi {
    @GET("/stat/export/iphone/main_page.json")
    Observable<List<IndexPageSection>> getIndexFeedSections(@Query("section_name") String sectionName);
    /**
     * Wrapping the body in Response lets the caller read the status and headers of non-2xx replies
     * instead of receiving an error.
     */
    @GET("/stat/export/iphone/main_page.json")
    Observable<Response<List<IndexPageSection>>> getIndexFeedSections(@Query("section_id") long sectionId);

    @POST("/stat/export/iphone/poll_user_status.json")
    Observable<Object> getPollStatus(@Query("id") long pollId);

    @POST("/stat/export/iphone/poll_vote.json")
    Observable<Object> voteForPoll(@Query("id") long pollId, @Query("variant") long variant);

    @GET("/stat/export/iphone/v1/personal_feed.json")
    Observable<PersonalFeedResponse> getPersonalFeed(
            @Query("count") int count,
            @Query("exclude_id") String exclude_id,
            @Query("exclude_type") String excludeType,
            @Query("from") long from);
}
