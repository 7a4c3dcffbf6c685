/*
 * Gson fills the standings from the serialized names: the outer object gives the season name and
 * the team rows, and each row is a Command read only through getters. Absent numeric fields keep
 * Java's zero defaults, so a zero place or count can mean a real zero or no data. Only the zone
 * colour is boxed and can show that it is absent.
 */
package ru.pelrorex.modules.match.api.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * A tournament's standings (stat_table.json): the season's name and its teams. Each team may
 * belong to a group and to a conference, with its place in each, and may carry the colour code of
 * its zone (1 Champions League, 2 Europa League, 3 near the drop, 4 the drop).
 */
public class TournamentTable {

    @SerializedName("name")
    private String name;
    @SerializedName("table")
    private List<Command> commands;

    public String getName() {
        return name;
    }

    public List<Command> getCommands() {
        // A missing table gives a shared immutable empty list instead of null, so callers can
        // iterate at once but must copy it before sorting or adding. A present list is the one
        // Gson built and is returned as is.
        return commands == null ? Collections.emptyList() : commands;
    }

    /**
     * One team row. Gson sets its fields by reflection, so nothing is assigned in code and every
     * field keeps what the JSON gave.
     */
    public static class Command {
        @SerializedName("tag_id")
        private long tagId;
        @SerializedName("name")
        private String name;
        @SerializedName("logo")
        private String logo;
        @SerializedName("place")
        private int place;
        @SerializedName("group_name")
        private String groupName;
        @SerializedName("conference_name")
        private String conferenceName;
        @SerializedName("conference_place")
        private int conferencePlace;
        /**
         * Boxed so a row without a zone gives null rather than 0; callers that unbox it must check
         * for null first.
         */
        @SerializedName("color")
        private Integer color;
        @SerializedName("matches")
        private int matches;
        @SerializedName("win")
        private int wins;
        /**
         * The _bt_ and _ot_ totals are read as sent; nothing here checks that they add up to the
         * wins or defeats.
         */
        @SerializedName("win_bt_total")
        private int winBtTotal;
        @SerializedName("win_ot_total")
        private int winOtTotal;
        @SerializedName("draw")
        private int draws;
        @SerializedName("lose")
        private int defeats;
        @SerializedName("lose_bt_total")
        private int loseBtTotal;
        @SerializedName("lose_ot_total")
        private int loseOtTotal;
        /**
         * Goals are floats as the JSON gives them, so whole counts come back as values like 3.0
         * and need rounding or formatting for display.
         */
        @SerializedName("goals_scored")
        private float goals;
        @SerializedName("goals_conceded")
        private float concededGoals;
        @SerializedName("score")
        private int score;
        @SerializedName("score_percentage")
        private float scorePercentage;

        public long getTagId() {
            return tagId;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getPlace() {
            return place;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getConferenceName() {
            return conferenceName;
        }

        public int getConferencePlace() {
            return conferencePlace;
        }

        public Integer getColor() {
            return color;
        }

        public int getMatches() {
            return matches;
        }

        public int getWins() {
            return wins;
        }

        public int getWinBtTotal() {
            return winBtTotal;
        }

        public int getWinOtTotal() {
            return winOtTotal;
        }

        public int getDraws() {
            return draws;
        }

        public int getDefeats() {
            return defeats;
        }

        public int getLoseBtTotal() {
            return loseBtTotal;
        }

        public int getLoseOtTotal() {
            return loseOtTotal;
        }

        public float getGoals() {
            return goals;
        }

        public float getConcededGoals() {
            return concededGoals;
        }

        public int getScore() {
            return score;
        }

        public float getScorePercentage() {
            return scorePercentage;
        }

    }
}
