package ru.pelrorex.modules.statuses.sources;

import ru.pelrorex.modules.statuses.api.model.Status;

import rx.functions.Func1;

/**
 * Adds the incoming status to the source's cache together with the three captured strings, then
 * emits the status unchanged. The strings are passed on in constructor order.
 */
public final class AddNewStatusFunc implements Func1 {
    public final StatusesSource source;
    public final String value1;
    public final String value2;
    public final String value3;

    public AddNewStatusFunc(StatusesSource statusesSource, String value1, String value2, String value3) {
        this.source = statusesSource;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final Object call(Object input) {
        StatusesSource statusesSource = this.source;
        String first = this.value1;
        String second = this.value2;
        String third = this.value3;
        Status status = (Status) input;
        statusesSource.saveNewStatusAndReturn(first, second, third, status);
        return status;
    }
}
