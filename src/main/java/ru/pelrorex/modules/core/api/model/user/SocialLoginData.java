/*
 * Holds a social sign-in answer in read-only fields. A reader checks successful first, then reads
 * either the nested Result or the LoginError. Nothing in the class sets any field, so any field
 * the answer left out stays false, 0 or null.
 */
package ru.pelrorex.modules.core.api.model.user;

import ru.pelrorex.modules.core.auth.LoginError;

/**
 * Answer to a sign-in through a social network: on success result holds the user and status tells
 * whether the account was just made; otherwise error says why.
 */
public class SocialLoginData {

    /**
     * Decides which of result and error a reader should look at; the class itself never checks
     * them against each other.
     */
    private boolean successful;
    private boolean status;
    private Result result;
    private LoginError error;

    public boolean isSuccessful() {
        return successful;
    }

    /** True when the account was made by this sign-in. */
    public boolean getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public LoginError getError() {
        return error;
    }

    public static class Result {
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
}
