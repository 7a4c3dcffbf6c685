/*
 * Holds a user with every field final except following, which setFollowing changes in place, so
 * every holder of the same instance sees the new state. url and registered are stored without
 * getters.
 */
package ru.pelrorex.modules.profile.api.model;

/**
 * A user named by a notification: commenter, sender or new subscriber. following tells whether the
 * viewer follows them; it changes when the viewer subscribes back.
 */
public class User {

    private final long id;
    private final String nick;
    private final String url;
    private final Avatar avatar;
    private final DateTime registered;
    private boolean following;

    public User(long id, String nick, String url, Avatar avatar, DateTime registered, boolean following) {
        this.id = id;
        this.nick = nick;
        this.url = url;
        this.avatar = avatar;
        this.registered = registered;
        this.following = following;
    }

    public long getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public boolean getFollowing() {
        return following;
    }

    /**
     * Changes only this object; nothing here sends the change anywhere.
     */
    public void setFollowing(boolean following) {
        this.following = following;
    }
}
