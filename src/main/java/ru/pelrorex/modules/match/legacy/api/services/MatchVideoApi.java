/*
 * Declares two Retrofit calls keyed by id: the match id for the video list and a video id for a
 * like.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.core.api.model.Result;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideoDTO;

/**
 * The videos of a match, and the like of one.
 */
public interface MatchVideoApi {

    @GET("/stat/export/iphone/match_video.json")
    Call<MatchVideoDTO.Videos> getMatchVideos(@Query("id") long matchId);

    /**
     * Takes a video's id, not the match's.
     */
    @GET("/stat/export/iphone/match_video_like.json")
    Call<Result> like(@Query("id") long videoId);
}
