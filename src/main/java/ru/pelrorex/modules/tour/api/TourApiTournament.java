package ru.pelrorex.modules.tour.api;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.pelrorex.modules.tour.api.model.TournamentSeason;
import ru.pelrorex.modules.tour.api.model.TournamentTable;
import rx.Observable;

/**
 * The tournament data that the tournament app's tour shows: the seasons of a tournament and the
 * table of one season.
 */
public interface TourApiTournament {

    /** Table ids are season ids. */
    @GET("/stat/export/iphone/stat_table.json")
    Observable<TournamentTable> getTable(@Query("id") long seasonId);

    /** The tournament's seasons, the last one last. */
    @GET("/stat/export/iphone/tournament_stat_seasons.json")
    Observable<List<TournamentSeason>> getSeasons(@Query("tournament") long tournamentId);
}
