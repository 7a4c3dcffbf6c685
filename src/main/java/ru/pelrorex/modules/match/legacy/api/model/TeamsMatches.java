/*
 * Gson fills the head-to-head record: firstTeamWins from wins1, draws, and secondTeamWins from
 * wins2. It also fills the first meeting and an array of earlier matches, each keeping its sides
 * as command1 and command2. Getters return the parsed values directly, so the arrays are shared
 * with callers. Counts missing from the JSON read 0, and objects and arrays read null.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Earlier meetings of two teams (teams_matches.json): their record against each other, the date of
 * their first meeting and a page of the matches.
 */
public class TeamsMatches {

    @SerializedName("first_match")
    private FirstMatch firstMatch;
    @SerializedName("matches")
    private Match[] matches;
    @SerializedName("wins1")
    private int firstTeamWins;
    @SerializedName("draws")
    private int draws;
    @SerializedName("wins2")
    private int secondTeamWins;

    public FirstMatch getFirstMatch() {
        return firstMatch;
    }

    public Match[] getMatches() {
        return matches;
    }

    public int getFirstTeamWins() {
        return firstTeamWins;
    }

    public int getDraws() {
        return draws;
    }

    public int getSecondTeamWins() {
        return secondTeamWins;
    }


    /** The first meeting: only its start, in seconds. */
    public static class FirstMatch {
        @SerializedName("start")
        private long start;

        /**
         * Gson uses this no-argument constructor, so start stays 0 when the key is missing.
         */
        public FirstMatch() {
        }

        /**
         * Lets a caller build a first meeting in code, without JSON.
         */
        public FirstMatch(long start) {
            this.start = start;
        }

        public long getStart() {
            return start;
        }
    }

    public static class Match {
        @SerializedName("id")
        private long id;
        @SerializedName("time")
        private long time;
        @SerializedName("tournament_name")
        private String tournamentName;
        /**
         * Comes as text rather than a number or flag; the getter passes it on unchanged.
         */
        @SerializedName("win")
        private String win;
        @SerializedName("command1")
        private Team firstTeam;
        @SerializedName("command2")
        private Team secondTeam;

        public long getId() {
            return id;
        }

        public long getTime() {
            return time;
        }

        public String getTournamentName() {
            return tournamentName;
        }

        public String getWin() {
            return win;
        }

        public Team getFirstTeam() {
            return firstTeam;
        }

        public Team getSecondTeam() {
            return secondTeam;
        }

    }

    public static class Team {
        @SerializedName("id")
        private long id;
        @SerializedName("tag_id")
        private long tagId;
        @SerializedName("name")
        private String name;
        @SerializedName("logo")
        private String logo;
        /**
         * The key score fills goals, the side's score in that meeting; 0 when absent.
         */
        @SerializedName("score")
        private int goals;

        public long getId() {
            return id;
        }

        public long getTagId() {
            return tagId;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getGoals() {
            return goals;
        }

    }
}
