package ru.pelrorex.modules.statuses.sources;

import rx.functions.Func1;

/**
 * Passes its string input (the cache key) through unchanged, after StatusesSource.deleteCachedItem
 * has deleted the captured params' status under that key.
 */
public final class RemoveStatusIdFunc implements Func1 {
    public final StatusParams params;

    public RemoveStatusIdFunc(StatusParams statusParams) {
        this.params = statusParams;
    }

    @Override
    public final Object call(Object input) {
        String key = (String) input;
        StatusesSource.deleteCachedItem(params, key);
        return key;
    }
}
