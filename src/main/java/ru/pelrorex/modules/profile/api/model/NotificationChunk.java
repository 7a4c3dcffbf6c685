/*
 * Holds the group data of grouped notification types. lastThreeUsers is stored without a getter,
 * so only the count and the read and unread parts are reachable. uniqueUsersCount is passed in,
 * not counted from the list, so it can be larger than three.
 */
package ru.pelrorex.modules.profile.api.model;

import java.util.List;

/**
 * Several like notifications grouped into one: the last three users, how many distinct users there
 * were, and the read and unread parts.
 */
public class NotificationChunk {

    private final List<User> lastThreeUsers;
    private final int uniqueUsersCount;
    private final NotificationsReadUnread read;
    private final NotificationsReadUnread unread;

    public NotificationChunk(List<User> lastThreeUsers, int uniqueUsersCount, NotificationsReadUnread read,
                             NotificationsReadUnread unread) {
        this.lastThreeUsers = lastThreeUsers;
        this.uniqueUsersCount = uniqueUsersCount;
        this.read = read;
        this.unread = unread;
    }

    public int getUniqueUsersCount() {
        return uniqueUsersCount;
    }

    public NotificationsReadUnread getRead() {
        return read;
    }

    public NotificationsReadUnread getUnread() {
        return unread;
    }
}
