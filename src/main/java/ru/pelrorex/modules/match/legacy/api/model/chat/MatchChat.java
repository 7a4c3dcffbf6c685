/*
 * Holds one page of chat messages that ChatApi.get reads.
 */
package ru.pelrorex.modules.match.legacy.api.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * A page of a match's chat (match_chat.json), newest first.
 */
public class MatchChat {

    @SerializedName("messages")
    private ChatPacket.Message[] messages;
    @SerializedName("total")
    private int total;

    public ChatPacket.Message[] getMessages() {
        // A missing messages key gives an empty array rather than null, so callers can loop over
        // the result without a null check.
        return messages == null ? new ChatPacket.Message[0] : messages;
    }

    public int getTotal() {
        return total;
    }
}
