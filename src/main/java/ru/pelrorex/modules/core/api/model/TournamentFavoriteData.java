/*
 * Read-only pair of ids: both read 0 until the fields are filled from outside the class.
 */
package ru.pelrorex.modules.core.api.model;

/**
 * Tag of one tournament, asked for by tournament id to complete favourites kept without one.
 */
public class TournamentFavoriteData {

    private long id;
    private long tagId;

    public long getId() {
        return id;
    }

    public long getTagId() {
        return tagId;
    }
}
