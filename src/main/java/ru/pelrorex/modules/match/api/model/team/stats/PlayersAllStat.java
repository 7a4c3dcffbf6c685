/*
 * Gson fills the field players' matches, goals and goal_passes totals by reflection; a missing key
 * leaves 0, and the getters are the only read access.
 */
package ru.pelrorex.modules.match.api.model.team.stats;

import com.google.gson.annotations.SerializedName;

/**
 * The field players' totals of a team's stats.
 */
public class PlayersAllStat {

    @SerializedName("matches")
    private int matches;
    @SerializedName("goals")
    private int goals;
    @SerializedName("goal_passes")
    private int goalPasses;

    public int getMatches() {
        return matches;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoalPasses() {
        return goalPasses;
    }

}
