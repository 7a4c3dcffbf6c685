/*
 * Read-only holder: nothing in the class sets result or info, so a fresh instance gives false and
 * null.
 */
package ru.pelrorex.modules.core.api.model;

/**
 * Answer to a feedback message: result tells whether it was accepted, info holds the server's text
 * (the reason when it was not).
 */
public class FeedbackResult {

    private boolean result;
    private String info;

    public boolean isResult() {
        return result;
    }

    public String getInfo() {
        return info;
    }
}
