/*
 * Gson fills a field player's row by reflection from the JSON keys, and the getters expose it
 * read-only. Int and double fields default to 0 when their key is absent, and name and logo
 * default to null.
 */
package ru.pelrorex.modules.match.api.model.team.stats;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.core.api.model.Flag;

/**
 * A field player's line of a team's stats.
 */
public class PlayersItem {

    @SerializedName("tag_id")
    private long tagId;
    @SerializedName("number")
    private int number;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("flags")
    private List<Flag> flags;
    @SerializedName("matches")
    private int matches;
    @SerializedName("goals")
    private int goals;
    @SerializedName("goal_passes")
    private int goalPasses;
    @SerializedName("goal_and_pass")
    private int goalAndPass;
    @SerializedName("rebounds")
    private int rebounds;
    /**
     * The only fractional figure, parsed as a double; every other stat here is an int.
     */
    @SerializedName("points_avg")
    private double pointsAvg;

    public long getTagId() {
        return tagId;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getMatches() {
        return matches;
    }

    public int getGoals() {
        return goals;
    }

    public int getGoalPasses() {
        return goalPasses;
    }

    public int getGoalAndPass() {
        return goalAndPass;
    }

    public int getRebounds() {
        return rebounds;
    }

    public double getPointsAvg() {
        return pointsAvg;
    }


    /**
     * Never returns null. A missing flags key gives the immutable empty list, so the result can be
     * iterated at once but not modified; otherwise the list Gson parsed is returned as it is.
     */
    public List<Flag> getFlags() {
        return flags == null ? Collections.emptyList() : flags;
    }
}
