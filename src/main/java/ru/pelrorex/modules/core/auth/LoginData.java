/*
 * Read-only fields with getters and no setters or constructor, so nothing here fills them; any
 * field not filled from outside stays false, 0 or null.
 */
package ru.pelrorex.modules.core.auth;

/**
 * Answer to a login with e-mail and password: result is false for wrong credentials, and the
 * user's fields are filled only when it is true.
 */
public class LoginData {

    private boolean result;
    private long id;
    private String login;
    private String nick;
    private String avatarUrl;

    public boolean getResult() {
        return result;
    }

    public long getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
