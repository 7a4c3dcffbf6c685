/*
 * This is an immutable pair of final fields; StatusActivity receives these through an injected
 * BehaviorSubject, which replays the latest one to each new subscriber.
 */
package ru.pelrorex.modules.statuses.api.util;

/**
 * Outcome of loading one status: its id and whether it loaded, so the screen showing that status
 * can offer commenting.
 */
public class StatusLoadingState {
    public final long statusId;
    public final boolean loadedSuccessfully;

    public StatusLoadingState(long statusId, boolean loadedSuccessfully) {
        this.statusId = statusId;
        this.loadedSuccessfully = loadedSuccessfully;
    }
}
