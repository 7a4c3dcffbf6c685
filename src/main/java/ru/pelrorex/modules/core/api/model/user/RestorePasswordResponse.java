/*
 * Holds the server's answer to a password restore, nested one level: an outer result that wraps an
 * object whose own result carries the status text.
 */
package ru.pelrorex.modules.core.api.model.user;

/**
 * Answer to a password restore request; result.result is "ok" when the letter was sent.
 */
public class RestorePasswordResponse {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String result;

        public String getResult() {
            return result;
        }
    }
}
