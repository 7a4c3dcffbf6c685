package ru.pelrorex.modules.core.api.model.user;

/**
 * The account made by a sign-up.
 */
public class SignUpResult {

    private long id;
    private String login;
    private String nick;
    private String avatarUrl;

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
