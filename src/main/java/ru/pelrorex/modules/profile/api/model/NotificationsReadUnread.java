/*
 * Holds two id lists and hands back the same list objects it was given; NotificationChunk keeps
 * one for its read part and one for its unread part.
 */
package ru.pelrorex.modules.profile.api.model;

import java.util.List;

/**
 * The read (or unread) part of a chunk: its notification ids and its comment ids.
 */
public class NotificationsReadUnread {

    private final List<Long> ids;
    private final List<Long> commentIds;

    public NotificationsReadUnread(List<Long> ids, List<Long> commentIds) {
        this.ids = ids;
        this.commentIds = commentIds;
    }

    public List<Long> getIds() {
        return ids;
    }

    public List<Long> getCommentIds() {
        return commentIds;
    }
}
