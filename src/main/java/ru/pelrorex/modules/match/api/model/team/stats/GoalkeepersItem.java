/*
 * Gson fills a goalkeeper's row by reflection from the JSON keys, and getters give read-only
 * access. Counts default to 0 and name to null when their key is absent.
 */
package ru.pelrorex.modules.match.api.model.team.stats;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.core.api.model.Flag;

/**
 * A goalkeeper's line of a team's stats.
 */
public class GoalkeepersItem {

    @SerializedName("tag_id")
    private long tagId;
    @SerializedName("number")
    private int number;
    @SerializedName("name")
    private String name;
    @SerializedName("flags")
    private List<Flag> flags;
    @SerializedName("matches")
    private int matches;
    @SerializedName("whitewash_match")
    private int whitewashMatch;
    @SerializedName("conceded_goals")
    private int concededGoals;

    public long getTagId() {
        return tagId;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public int getMatches() {
        return matches;
    }

    public int getWhitewashMatch() {
        return whitewashMatch;
    }

    public int getConcededGoals() {
        return concededGoals;
    }


    /**
     * Never returns null. A missing flags key yields the immutable empty list, so callers can
     * iterate without a check but must not add to the result; otherwise the parsed list itself is
     * returned.
     */
    public List<Flag> getFlags() {
        return flags == null ? Collections.emptyList() : flags;
    }
}
