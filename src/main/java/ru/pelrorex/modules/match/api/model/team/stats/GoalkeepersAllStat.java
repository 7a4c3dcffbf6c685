/*
 * Gson fills the three goalkeeper totals through their keys and getters expose them read-only; a
 * key missing from the JSON leaves its field at 0.
 */
package ru.pelrorex.modules.match.api.model.team.stats;

import com.google.gson.annotations.SerializedName;

/**
 * The goalkeepers' totals of a team's stats.
 */
public class GoalkeepersAllStat {

    @SerializedName("matches")
    private int matches;
    @SerializedName("conceded_goals")
    private int concededGoals;
    @SerializedName("whitewash_match")
    private int whitewashMatch;

    public int getMatches() {
        return matches;
    }

    public int getConcededGoals() {
        return concededGoals;
    }

    public int getWhitewashMatch() {
        return whitewashMatch;
    }

}
