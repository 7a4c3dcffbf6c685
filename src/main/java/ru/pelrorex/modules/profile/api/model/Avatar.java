/*
 * Holds an avatar as two values read through getters; the empty flag is taken as given and is not
 * derived from the url.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * A user's avatar: its url, and whether it is the empty default picture.
 */
public class Avatar {

    private final String url;
    private final boolean empty;

    public Avatar(String url, boolean empty) {
        this.url = url;
        this.empty = empty;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEmpty() {
        return empty;
    }
}
