/*
 * Extends Packet with the chat message that a chat_message event carries on a match's channel.
 * Gson fills message when the packet is read from the socket, but the constructor sets only the
 * event and the channel, so a packet built in code has a null message.
 */
package ru.pelrorex.modules.match.legacy.api.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * A "chat_message" packet of the chat's socket: the new message of a match's chat.
 */
public class ChatPacket extends Packet {

    /**
     * There is no setter; Gson writes this field by reflection.
     */
    @SerializedName("message")
    private Message message;

    public ChatPacket(String event, String channel) {
        super(event, channel);
    }

    public Message getMessage() {
        return message;
    }

    /** A message of a match's chat; the timestamp is in seconds. */
    public static class Message {
        @SerializedName("id")
        private long id;
        @SerializedName("match_id")
        private long matchId;
        @SerializedName("user_id")
        private long userId;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("content")
        private String content;
        /**
         * In seconds, not in milliseconds as in TournamentMatch; multiply by 1000 before
         * comparing, so 1,700,000,000 s becomes 1,700,000,000,000 ms.
         */
        @SerializedName("timestamp")
        private long timestamp;
        @SerializedName("team_tag_id")
        private long teamTagId;

        public long getId() {
            return id;
        }

        public long getMatchId() {
            return matchId;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getContent() {
            return content;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public long getTeamTagId() {
            return teamTagId;
        }

    }
}
