/*
 * Holds a pair of strings read back as given; nothing here parses them, so they stay exactly as
 * passed in.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * A comment's pluses and minuses, as decimal strings.
 */
public class CommentRating {

    private final String plus;
    private final String minus;

    public CommentRating(String plus, String minus) {
        this.plus = plus;
        this.minus = minus;
    }

    public String getPlus() {
        return plus;
    }

    public String getMinus() {
        return minus;
    }
}
