/*
 * Declares Retrofit endpoints, each returning a Call that the caller must execute or enqueue;
 * Retrofit turns every @Query argument into a URL parameter. Several pairs share one path and
 * differ only in the key they pass, such as tournament against tag.
 */
package ru.pelrorex.modules.match.legacy.api.services;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.pelrorex.modules.match.api.model.BaseSeason;
import ru.pelrorex.modules.match.api.model.tournament.TournamentDisabledMonthResponse;
import ru.pelrorex.modules.match.legacy.api.model.TournamentData;
import ru.pelrorex.modules.match.legacy.api.model.TournamentTable;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentInfo;
import ru.pelrorex.modules.match.legacy.api.model.tournament.TournamentStage;
import ru.pelrorex.modules.match.legacy.entities.Tournament;

/**
 * Tournaments of the legacy screens: the match centre's tournaments of a day, a tournament's card,
 * seasons, standings and calendar, and the lists of the statistics screen. A null month (or date)
 * is left out of the query.
 */
public interface LegacyTournamentApi {

    /**
     * Uses the same path as getAll but adds a date and reads the answer as TournamentData, the
     * match centre's shape; getAll reads the same path as Tournament entities.
     */
    @GET("/stat/export/iphone/all_tournaments.json")
    Call<TournamentData[]> getTournaments(@Query("category_id") long categoryId, @Query("date") String date);

    @GET("/stat/export/iphone/popular_tournaments.json")
    Call<Tournament[]> getPopular(@Query("category_id") long categoryId);

    @GET("/stat/export/iphone/all_tournaments.json")
    Call<Tournament[]> getAll(@Query("category_id") long categoryId);

    /**
     * getInfo sends the tournament id and getInfoByTag sends the tag id to the same endpoint; the
     * stat seasons pair below works the same way.
     */
    @GET("/stat/export/iphone/tournament_info.json")
    Call<TournamentInfo> getInfo(@Query("tournament") long tournamentId);

    @GET("/stat/export/iphone/tournament_info.json")
    Call<TournamentInfo> getInfoByTag(@Query("tag") long tagId);

    @GET("/stat/export/iphone/tournament_stat_seasons.json")
    Call<BaseSeason[]> getStatSeasons(@Query("tournament") long tournamentId);

    @GET("/stat/export/iphone/tournament_stat_seasons.json")
    Call<BaseSeason[]> getStatSeasonsByTag(@Query("tag") long tagId);

    /**
     * Takes a season id, not a tournament id, such as one of the seasons that getStatSeasons
     * returns.
     */
    @GET("/stat/export/iphone/stat_table.json")
    Call<TournamentTable> getTable(@Query("id") int seasonId);

    /**
     * month is an Integer, so it can be null and left out of the query, while seasonId is always
     * sent.
     */
    @GET("/stat/export/iphone/tournament_calendar.json")
    Call<TournamentStage[]> getCalendar(@Query("tournament") long tournamentId,
                                        @Query("season_id") int seasonId,
                                        @Query("month") Integer month);

    @GET("/stat/export/iphone/tournament_stat_season_disabled_months.json")
    Call<TournamentDisabledMonthResponse> getDisabledMonths(@Query("tournament") long tournamentId,
                                                            @Query("season_id") int seasonId);
}
