package ru.pelrorex.modules.tour.repository;

import ru.pelrorex.modules.core.api.sources.params.Params;

/**
 * What the tour's teams source is asked for: the table of a tournament's season. A season id of 0
 * asks for the tournament's last season.
 */
public class TournamentTableParams implements Params {

    private final long tournamentId;
    private final long sportId;
    private final long seasonId;

    public TournamentTableParams(long tournamentId, long sportId, long seasonId) {
        this.tournamentId = tournamentId;
        this.sportId = sportId;
        this.seasonId = seasonId;
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public long getSportId() {
        return sportId;
    }

    public long getSeasonId() {
        return seasonId;
    }
}
