package ru.pelrorex.modules.statuses.sources;

import rx.functions.Func1;

/**
 * Unlike RemoveStatusIdFunc, this emits the captured params rather than the input string, after
 * keepParams has run.
 */
public final class RemoveStatusParamsFunc implements Func1 {
    public final StatusParams params;

    public RemoveStatusParamsFunc(StatusParams statusParams) {
        this.params = statusParams;
    }

    @Override
    public final Object call(Object input) {
        StatusesSource.keepParams(params, (String) input);
        return params;
    }
}
