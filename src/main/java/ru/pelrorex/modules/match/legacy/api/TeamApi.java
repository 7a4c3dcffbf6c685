/*
 * Declares the team HTTP calls for Retrofit, each returning an RxJava 1 Observable that a caller
 * must subscribe to.
 */
package ru.pelrorex.modules.match.legacy.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.match.api.model.team.TeamSeason;
import ru.pelrorex.modules.match.api.model.tournament.TournamentTable;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo;

import rx.Observable;

/**
 * Team endpoints of the team screens that still run on RxJava 1: the team card with its matches,
 * its seasons (of the calendar, of the stats, of a hockey tournament) and a season's standings.
 */
public interface TeamApi {

    /**
     * A path that starts with a slash replaces any path in the base URL and keeps only its host.
     */
    @GET("/stat/export/iphone/teaminfo_matches.json")
    Observable<TeamInfo> getInfo(@Query("tag") long tagId);

    @GET("/stat/export/iphone/team_full_calendar_seasons.json")
    Observable<List<TeamSeason>> getTeamSeasons(@Query("tag") long tagId);

    @GET("/stat/export/iphone/team_stat_seasons.json")
    Observable<List<TeamSeason>> getStatSeasons(@Query("tag") long tagId);

    /**
     * This is the same endpoint as getStatSeasons with an extra tournament_id query, so the two
     * differ only by that filter.
     */
    @GET("/stat/export/iphone/team_stat_seasons.json")
    Observable<List<TeamSeason>> getTeamSeasonsForHockey(@Query("tag") long tagId, @Query("tournament_id") long tournamentId);

    /**
     * Keyed by a season id, such as one taken from a TeamSeason, not by a team's tag.
     */
    @GET("/stat/export/iphone/stat_table.json")
    Observable<TournamentTable> getTable(@Query("id") long seasonId);
}
