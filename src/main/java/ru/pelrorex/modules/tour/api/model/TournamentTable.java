/*
 * Holds one season's table in two cases: as Gson reads it from the table endpoint, and as the
 * mapper rebuilds it from cache rows. Gson fills the fields by their serialized names, and the
 * constructors let the mapper build the same shape without JSON.
 */
package ru.pelrorex.modules.tour.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.pelrorex.modules.core.api.model.Flag;

/**
 * The table of one tournament season: its teams in their order of place.
 */
public class TournamentTable {

    @SerializedName("season_id")
    private long seasonId;

    @SerializedName("name")
    private String name;

    /**
     * The JSON key is "table", and each entry becomes one Command in the order the server sent.
     */
    @SerializedName("table")
    private List<Command> commands;

    public TournamentTable(long seasonId, String name, List<Command> commands) {
        this.seasonId = seasonId;
        this.name = name;
        this.commands = commands;
    }

    public long getSeasonId() {
        return seasonId;
    }

    public String getName() {
        return name;
    }

    /** The teams; null when the server sent none. */
    public List<Command> getCommands() {
        return commands;
    }

    /**
     * One team's line of the table.
     */
    public static class Command {

        @SerializedName("id")
        private long id;

        /**
         * Read as a long, but the cache mapper narrows it to an int.
         */
        @SerializedName("tag_id")
        private long tagId;

        @SerializedName("name")
        private String name;

        @SerializedName("logo")
        private String logo;

        /**
         * The cache keeps only the first flag's id, so a rebuilt table has at most one flag per
         * team.
         */
        @SerializedName("flags")
        private Flag[] flags;

        public Command(long id, long tagId, String name, String logo, Flag[] flags) {
            this.id = id;
            this.tagId = tagId;
            this.name = name;
            this.logo = logo;
            this.flags = flags;
        }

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

        /** Null when the team has no flags. */
        public Flag[] getFlags() {
            return flags;
        }
    }
}
