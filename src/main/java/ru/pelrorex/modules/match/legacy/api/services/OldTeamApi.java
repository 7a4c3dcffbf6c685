/*
 * Declares Retrofit endpoints for team data, each keyed by the team's tag id and returning a Call
 * that the caller must execute or enqueue. Every path starts with a slash, so each one resolves
 * from the host root of the base URL.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.match.legacy.api.model.Season;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamCalendarSeason;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamInfo;
import ru.pelrorex.modules.match.legacy.api.model.team.TeamPlayer;

public interface OldTeamApi {

    @GET("/stat/export/iphone/teamplayers.json")
    Call<TeamPlayer[]> getPlayers(@Query("tag") long tagId);

    @GET("/stat/export/iphone/teaminfo_matches.json")
    Call<TeamInfo> getInfo(@Query("tag") long tagId);

    @GET("/stat/export/iphone/team_full_calendar_seasons.json")
    Call<TeamCalendarSeason[]> getCalendarSeasons(@Query("tag") long tagId);

    /**
     * A null year is left out of the query, so only tag and season_id are sent.
     */
    @GET("/stat/export/iphone/team_full_calendar.json")
    Call<Object[]> getCalendar(@Query("tag") long tagId, @Query("season_id") int seasonId, @Query("year") Integer year);

    @GET("/stat/export/iphone/team_stat_seasons.json")
    Call<Season[]> getStatSeasons(@Query("tag") long tagId);

    @GET("/stat/export/iphone/team_stat.json")
    Call<Object> getStat(@Query("tag") long tagId, @Query("season_id") int seasonId, @Query("tournament_id") long tournamentId);
}
