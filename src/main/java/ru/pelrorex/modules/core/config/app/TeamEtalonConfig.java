/*
 * A plain holder, set once by its constructor and read through getters. sportId goes into the
 * inherited field, so callers that read it through BaseEtalonConfig see the team's sport.
 */
package ru.pelrorex.modules.core.config.app;

/**
 * Settings of a single-team build: the team, its tag and the season whose table the sidebar opens.
 */
public class TeamEtalonConfig extends BaseEtalonConfig {

    private long teamId;
    private long teamTagId;
    private long teamTableSeasonId;

    public TeamEtalonConfig(long sportId, long teamId, long teamTagId, long teamTableSeasonId) {
        // Writes the protected field of BaseEtalonConfig, which has no constructor of its own for
        // it.
        this.sportId = sportId;
        this.teamId = teamId;
        this.teamTagId = teamTagId;
        this.teamTableSeasonId = teamTableSeasonId;
    }

    /**
     * Leaves every id at 0, so callers must not treat 0 as a real id.
     */
    public TeamEtalonConfig() {
    }

    public long getTeamId() {
        return teamId;
    }

    public long getTeamTagId() {
        return teamTagId;
    }

    public long getTeamTableSeasonId() {
        return teamTableSeasonId;
    }
}
