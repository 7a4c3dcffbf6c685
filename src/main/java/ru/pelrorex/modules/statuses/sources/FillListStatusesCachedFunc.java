package ru.pelrorex.modules.statuses.sources;

import java.util.List;
import java.util.Set;

import rx.functions.Func2;

/**
 * Combines a list with a set through StatusesSource.keepStatusesFallback and emits the same list
 * instance rather than a new one.
 */
public final class FillListStatusesCachedFunc implements Func2 {
    public static final FillListStatusesCachedFunc INSTANCE = new FillListStatusesCachedFunc();

    private FillListStatusesCachedFunc() {
    }

    @Override
    public final Object call(Object first, Object second) {
        List list = (List) first;
        StatusesSource.keepStatusesFallback(list, (Set) second);
        return list;
    }
}
