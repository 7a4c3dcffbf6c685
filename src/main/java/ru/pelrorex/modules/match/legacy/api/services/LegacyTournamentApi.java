package ru.pelrorex.modules.match.legacy.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentStage;

/**
 * The tournament calendar of the legacy screens: its stages with their matches, of one season and,
 * when a month is given, of that month only (a null month is left out of the query).
 */
public interface LegacyTournamentApi {

    @GET("/stat/export/iphone/tournament_calendar.json")
    Call<TournamentStage[]> getCalendar(@Query("tournament") long tournamentId,
                                        @Query("season_id") int seasonId,
                                        @Query("month") Integer month);
}
