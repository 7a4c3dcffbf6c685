/*
 * Keeps a HashMap from one address to another: put stores or replaces the value for a key, and get
 * reads it back, giving null for a key never put.
 */
package ru.pelrorex.modules.match.legacy.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The videos of a match's text broadcast: for each player address, the address of its picture.
 */
public class MatchLiveVideoMessagesHolder {

    private final Map<String, String> urls = new HashMap<>();

    public void put(String tvUrl, String url) {
        urls.put(tvUrl, url);
    }

    /** The picture of the video at this player address; null when it has none. */
    public String get(String tvUrl) {
        return urls.get(tvUrl);
    }
}
