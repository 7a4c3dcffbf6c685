package ru.pelrorex.modules.statuses.sources;

import java.util.Set;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func2;

/**
 * Combines a status with a set through StatusesSource.keepStatusFallback and emits the same
 * status instance afterwards.
 */
public final class FillCachedStatusSetFunc implements Func2 {
    public static final FillCachedStatusSetFunc INSTANCE = new FillCachedStatusSetFunc();

    private FillCachedStatusSetFunc() {
    }

    @Override
    public final Object call(Object first, Object second) {
        Status status = (Status) first;
        StatusesSource.keepStatusFallback(status, (Set) second);
        return status;
    }
}
