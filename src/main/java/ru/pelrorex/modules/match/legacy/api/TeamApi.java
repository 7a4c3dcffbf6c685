package ru.pelrorex.modules.match.legacy.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo;

import rx.Observable;

/**
 * The team card with its latest and next matches, for the team's feed.
 */
public interface TeamApi {

    @GET("/stat/export/iphone/teaminfo_matches.json")
    Observable<TeamInfo> getInfo(@Query("tag") long tagId);
}
