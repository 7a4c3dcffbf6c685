/*
 * Holds the reply to an abuse report; success is an int flag that counts as true only when exactly
 * 1.
 */
package ru.pelrorex.modules.comments.api.model;

public class AbuseResponse {

    private String error;
    private String message;
    private int success;

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success == 1;
    }
}
