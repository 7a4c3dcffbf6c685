package ru.pelrorex.modules.statuses.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Hands the incoming list to StatusesSource.toIterable and emits the same list, so
 * downstream steps see it afterwards.
 */
public final class ClearCachedDataParamsFunc implements Func1 {
    public static final ClearCachedDataParamsFunc INSTANCE = new ClearCachedDataParamsFunc();

    private ClearCachedDataParamsFunc() {
    }

    @Override
    public final Object call(Object input) {
        List list = (List) input;
        StatusesSource.toIterable(list);
        return list;
    }
}
