/*
 * Holds a match broadcast as Gson reads it: a list of messages with their minute, type, team,
 * player and text.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The event broadcast of a match (match_broadcast.json): goals, cards and substitutions.
 */
public class Broadcast {

    /**
     * The field stays null if the key is missing, so callers must check it before looping.
     */
    @SerializedName("messages")
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }

    /**
     * The class is static, so Gson can create it without a Broadcast instance.
     */
    public static class Message {
        @SerializedName("id")
        private long id;
        @SerializedName("minute")
        private int minute;
        /**
         * The type is kept as raw text from the JSON with no mapping in this class.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("team_id")
        private long teamId;
        @SerializedName("player_name")
        private String playerName;
        /**
         * This is 0 when the key is missing, for example on a message with no player.
         */
        @SerializedName("player_tag_id")
        private long playerTagId;
        @SerializedName("content")
        private String content;

        public long getId() {
            return id;
        }

        public int getMinute() {
            return minute;
        }

        public String getType() {
            return type;
        }

        public long getTeamId() {
            return teamId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public long getPlayerTagId() {
            return playerTagId;
        }

        public String getContent() {
            return content;
        }

    }
}
