package ru.pelrorex.modules.statuses.sources;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func1;

/**
 * Calls checkNotErrorAndReturn on the captured source with the captured params and the incoming status.
 * The call's result is not used; the status itself is emitted.
 */
public final class GetItemForParamsFunc implements Func1 {
    public final StatusesSource source;
    public final StatusParams params;

    public GetItemForParamsFunc(StatusesSource statusesSource, StatusParams statusParams) {
        this.source = statusesSource;
        this.params = statusParams;
    }

    @Override
    public final Object call(Object input) {
        Status status = (Status) input;
        source.checkNotErrorAndReturn(params, status);
        return status;
    }
}
