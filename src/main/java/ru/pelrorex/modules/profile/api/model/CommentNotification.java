/*
 * Holds comment data that Notification keeps both as its comment and as its parentComment. The
 * time is stored but has no getter, so only the id, author, text and rating can be read back from
 * outside.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * A comment that a notification is about, or the comment it answers.
 */
public class CommentNotification {

    private final long id;
    private final User user;
    private final DateTime time;
    private final String text;
    private final CommentRating rating;

    public CommentNotification(long id, User user, DateTime time, String text, CommentRating rating) {
        this.id = id;
        this.user = user;
        this.time = time;
        this.text = text;
        this.rating = rating;
    }

    public long getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public String getText() {
        return text;
    }

    public CommentRating getRating() {
        return rating;
    }
}
