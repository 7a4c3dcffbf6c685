/*
 * Serves both ways on the chat socket: code builds it with an event and a channel to send, and
 * Gson reads it when packets arrive. ChatPacket adds the message.
 */
package ru.pelrorex.modules.match.legacy.api.model.chat;

import com.google.gson.annotations.SerializedName;

/**
 * A packet of the chat's socket: an event ("subscribe", "unsubscribe", "subscription_succeeded",
 * "chat_message") on a channel.
 */
public class Packet {

    @SerializedName("event")
    private String event;
    @SerializedName("channel")
    private String channel;

    public Packet(String event, String channel) {
        this.event = event;
        this.channel = channel;
    }

    public String getEvent() {
        return event;
    }

    public String getChannel() {
        return channel;
    }
}
