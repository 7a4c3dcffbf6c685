/*
 * Declares the match-chat HTTP endpoints for Retrofit as GET requests whose arguments are all sent
 * as query parameters, with replies delivered as RxJava Observable or Single streams.
 */
package ru.pelrorex.modules.match.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.core.api.model.Result;
import ru.pelrorex.modules.match.api.model.team.ChatBroadcastDTO;
import ru.pelrorex.modules.match.api.model.team.PollResult;
import ru.pelrorex.modules.match.legacy.api.model.chat.MatchChat;

import rx.Observable;
import rx.Single;

public interface ChatApi {
    /**
     * Returns the raw ResponseBody without conversion, so any parsing is left to the caller; the
     * message text is URL-encoded into the query string.
     */
    @GET("/stat/export/iphonechat/add")
    Observable<ResponseBody> add(@Query("match_id") long matchId, @Query("message") String message, @Query("chat_type") String broadcast);

    @GET("/stat/export/iphone/match_chat.json")
    Single<MatchChat> get(@Query("id") long matchId, @Query("from") int from, @Query("count") int count);

    @GET("/stat/export/iphone/match_support_team_set.json")
    Observable<Result> sendSupportTeam(@Query("match") long matchId, @Query("user") long userId, @Query("team") long teamId);

    /**
     * The boolean result is written into the query as "true" or "false".
     */
    @GET("/stat/export/iphone/iphone_match_poll_result_set.json")
    Observable<PollResult> sendVote(@Query("id") long chatId, @Query("event_id") long eventId, @Query("type") String type, @Query("result") boolean result);

    @GET("/stat/export/iphone/v2/match_broadcast_with_poll.json")
    Single<ChatBroadcastDTO> getChatBroadcast(@Query("id") long matchId);
}
