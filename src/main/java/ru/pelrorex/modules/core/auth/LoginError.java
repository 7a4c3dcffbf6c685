/*
 * Holds a refusal as two strings. errorCode stays raw text, so it must be compared with
 * ErrorCode.getCode() and not with the enum itself; a code outside the enum simply matches neither
 * constant.
 */
package ru.pelrorex.modules.core.auth;

/**
 * Why the server refused a sign-in: errorCode names the case (see ErrorCode), text is the message
 * for the user.
 */
public class LoginError {

    private String errorCode;
    private String text;

    public String getErrorCode() {
        return errorCode;
    }

    public String getText() {
        return text;
    }

    /**
     * Codes that need more than a message: the user is blocked for a while or banned for good.
     */
    public enum ErrorCode {
        USER_BLOCKED("user_blocked"),
        USER_BANNED("user_banned");

        /**
         * The string form of this case, as errorCode carries it.
         */
        private final String code;

        ErrorCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
