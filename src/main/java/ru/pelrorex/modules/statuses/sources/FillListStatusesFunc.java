package ru.pelrorex.modules.statuses.sources;

import java.util.List;
import java.util.Set;

import rx.functions.Func2;

/**
 * Combines a list with a set through StatusesSource.keepStatuses and emits the same list
 * instance afterwards.
 */
public final class FillListStatusesFunc implements Func2 {
    public static final FillListStatusesFunc INSTANCE = new FillListStatusesFunc();

    private FillListStatusesFunc() {
    }

    @Override
    public final Object call(Object first, Object second) {
        List list = (List) first;
        StatusesSource.keepStatuses(list, (Set) second);
        return list;
    }
}
