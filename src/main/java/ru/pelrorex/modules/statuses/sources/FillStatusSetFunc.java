package ru.pelrorex.modules.statuses.sources;

import java.util.Set;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func2;

/**
 * Combines a status with a set and emits the same status, after StatusesSource.keepStatus has
 * used the set on it.
 */
public final class FillStatusSetFunc implements Func2 {
    public static final FillStatusSetFunc INSTANCE = new FillStatusSetFunc();

    private FillStatusSetFunc() {
    }

    @Override
    public final Object call(Object first, Object second) {
        Status status = (Status) first;
        StatusesSource.keepStatus(status, (Set) second);
        return status;
    }
}
