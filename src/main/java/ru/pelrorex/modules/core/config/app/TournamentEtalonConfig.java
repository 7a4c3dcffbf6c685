/*
 * Carries the identifiers of a tournament, its tag and its uber tournament tag, together with
 * their display names, on top of the sport id held by BaseEtalonConfig. The class has no setters,
 * so values come only from the full constructor.
 */
package ru.pelrorex.modules.core.config.app;

public class TournamentEtalonConfig extends BaseEtalonConfig {

    private long tournamentId;

    private long tournamentTagId;
    private String tournamentName;

    private long uberTournamentTagId;
    private String uberTournamentName;

    public TournamentEtalonConfig(
            long sportId,
            long tournamentId,
            long tournamentTagId,
            String tournamentName,
            long uberTournamentTagId,
            String uberTournamentName) {

        // sportId is not declared here; it is a field inherited from BaseEtalonConfig, so it is
        // assigned directly rather than passed to a super constructor.
        this.sportId = sportId;
        this.tournamentId = tournamentId;

        this.tournamentTagId = tournamentTagId;
        this.tournamentName = tournamentName;

        this.uberTournamentTagId = uberTournamentTagId;
        this.uberTournamentName = uberTournamentName;
    }

    /**
     * Leaves every id at 0 and both names null; nothing in this class fills them in later.
     */
    public TournamentEtalonConfig() {
    }

    public long getTournamentId() {
        return tournamentId;
    }

    public long getTournamentTagId() {
        return tournamentTagId;
    }

    public long getUberTournamentTagId() {
        return uberTournamentTagId;
    }

    public String getUberTournamentName() {
        return uberTournamentName;
    }

    public String getTournamentName() {
        return tournamentName;
    }
}
