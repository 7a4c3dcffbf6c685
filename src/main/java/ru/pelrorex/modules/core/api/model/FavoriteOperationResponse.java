/*
 * Read-only holder: only isSuccess is exposed, and nothing in the class sets success.
 */
package ru.pelrorex.modules.core.api.model;

/**
 * Answer to a batch of favourite tag additions and removals; a new instance, like an answer without
 * the field, reports no success.
 */
public class FavoriteOperationResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
