/*
 * Holds one notification, built once with all its parts and read through getters. Only
 * notificationId is normalised, so the getter of any optional part returns null when the type
 * leaves that part out; readers check the type or null before use. One instance can carry both
 * comment and parentComment when the comment answers another one.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * One notification of the user. Which of the optional parts are set depends on its type: a letter
 * for "mail" and "mail_system", comments and a document for the comment types, the subscriber for
 * "user_subscribed", and the chunk for the grouped types.
 */
public class Notification {

    private final String notificationId;
    private final String type;
    private final DateTime time;
    /**
     * Read state as given at construction; the field is final, so showing the notification as read
     * takes a new instance.
     */
    private final boolean unread;
    private final Mail userMail;
    private final CommentNotification comment;
    private final CommentNotification parentComment;
    private final User subscriber;
    private final Document document;
    private final NotificationChunk notificationChunk;

    /**
     * Everything but notificationId is stored exactly as passed, nulls included, so a caller must
     * pass the parts that suit the type.
     */
    public Notification(String notificationId, String type, DateTime time, boolean unread, Mail userMail,
                        CommentNotification comment, CommentNotification parentComment, User subscriber,
                        Document document, NotificationChunk notificationChunk) {
        // The signed-out user's placeholders (NotificationStubBuilder) carry no id: they get an empty one.
        this.notificationId = notificationId == null ? "" : notificationId;
        this.type = type;
        this.time = time;
        this.unread = unread;
        this.userMail = userMail;
        this.comment = comment;
        this.parentComment = parentComment;
        this.subscriber = subscriber;
        this.document = document;
        this.notificationChunk = notificationChunk;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getType() {
        return type;
    }

    public DateTime getTime() {
        return time;
    }

    public boolean getUnread() {
        return unread;
    }

    public Mail getUserMail() {
        return userMail;
    }

    public CommentNotification getComment() {
        return comment;
    }

    public CommentNotification getParentComment() {
        return parentComment;
    }

    public User getSubscriber() {
        return subscriber;
    }

    public Document getDocument() {
        return document;
    }

    public NotificationChunk getNotificationChunk() {
        return notificationChunk;
    }
}
