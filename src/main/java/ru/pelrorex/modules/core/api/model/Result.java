/*
 * Read-only holder: success stays false until something outside the class fills it.
 */
package ru.pelrorex.modules.core.api.model;

/**
 * Plain success flag that action endpoints (subscribe, vote, support) answer with.
 */
public class Result {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
