/*
 * Holds a team's stats for one season and tournament, filled by Gson from the serialized JSON
 * names and handed out with defaults, so callers need no null checks on the lists or totals. A
 * missing list is created once and kept, so changes made through the getter stay. A missing total
 * is not kept, so each call gives a new zero-filled object. The table names are returned as read
 * and may be null.
 */
package ru.pelrorex.modules.match.api.model.team.stats;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A team's stats of a season and tournament (team_stat.json): the players' table with its totals
 * and, in football and hockey, the goalkeepers' table with its totals.
 */
public class TeamStats {

    @SerializedName("players_table_name")
    private String playersTableName;
    @SerializedName("players")
    private List<PlayersItem> players;
    @SerializedName("players_all_stat")
    private PlayersAllStat playersAllStat;
    @SerializedName("goalkeepers_table_name")
    private String goalkeepersTableName;
    @SerializedName("goalkeepers")
    private List<GoalkeepersItem> goalkeepers;
    @SerializedName("goalkeepers_all_stat")
    private GoalkeepersAllStat goalkeepersAllStat;

    public String getPlayersTableName() {
        return playersTableName;
    }

    /** The players, never null; the list may be sorted in place. */
    public List<PlayersItem> getPlayers() {
        if (players == null) players = new ArrayList<>();
        return players;
    }

    public PlayersAllStat getPlayersAllStat() {
        // A missing total is replaced by a new object on each call and never stored, so anything
        // written to that object is lost.
        return playersAllStat == null ? new PlayersAllStat() : playersAllStat;
    }

    public String getGoalkeepersTableName() {
        return goalkeepersTableName;
    }

    public List<GoalkeepersItem> getGoalkeepers() {
        if (goalkeepers == null) goalkeepers = new ArrayList<>();
        return goalkeepers;
    }

    public GoalkeepersAllStat getGoalkeepersAllStat() {
        return goalkeepersAllStat == null ? new GoalkeepersAllStat() : goalkeepersAllStat;
    }
}
