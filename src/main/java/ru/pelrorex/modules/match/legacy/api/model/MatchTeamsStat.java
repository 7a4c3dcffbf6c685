/*
 * Gson fills the two teams from command1 and command2 and the measures from the stat array. Each
 * Stat pairs a name with value1 for the first team and value2 for the second, so its columns
 * follow the order of command1 and command2. Values are kept as strings and the caller shows or
 * parses them.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The teams' statistics of a match (match_teams_stat.json): each team and, for every measure
 * (shots, possession...), the values of both teams.
 */
public class MatchTeamsStat {

    @SerializedName("command1")
    private TeamStat firstTeamStat;
    @SerializedName("command2")
    private TeamStat secondTeamStat;
    /**
     * Null when the key is absent; the getter returns the parsed array itself.
     */
    @SerializedName("stat")
    private Stat[] stats;

    public TeamStat getFirstTeamStat() {
        return firstTeamStat;
    }

    public TeamStat getSecondTeamStat() {
        return secondTeamStat;
    }

    public Stat[] getStats() {
        return stats;
    }


    public static class TeamStat {
        @SerializedName("id")
        private long id;
        @SerializedName("tag_id")
        private long tagId;
        @SerializedName("name")
        private String name;
        @SerializedName("logo")
        private String logo;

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

    }

    /**
     * value1 belongs to command1's team and value2 to command2's; both are text as sent.
     */
    public static class Stat {
        @SerializedName("name")
        private String name;
        @SerializedName("value1")
        private String value1;
        @SerializedName("value2")
        private String value2;

        public String getName() {
            return name;
        }

        public String getValue1() {
            return value1;
        }

        public String getValue2() {
            return value2;
        }

    }
}
