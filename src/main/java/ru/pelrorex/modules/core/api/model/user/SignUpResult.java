/*
 * Fields have getters only, and nothing in the class sets them, so each keeps its default (false,
 * null or 0) unless something outside fills the private fields, such as a JSON reader.
 */
package ru.pelrorex.modules.core.api.model.user;

/**
 * The account made by a sign-up: result is false when the server refused it, and error then says why.
 */
public class SignUpResult {

    private boolean result;
    private String error;
    private long id;
    private String login;
    private String nick;
    private String avatarUrl;

    public boolean getResult() {
        return result;
    }

    public String getError() {
        return error;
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
