/*
 * A shared stateless INSTANCE serves as an RxJava Func1: each call casts its input to Boolean,
 * passes it to NewStatusActivity._lambda$invokeStatusDraftSaving$2, and returns it unchanged.
 */
package ru.pelrorex.modules.statuses.ui.activities;

import rx.functions.Func1;

public final class InvokeStatusDraftSavingFunc implements Func1 {
    public static final InvokeStatusDraftSavingFunc INSTANCE = new InvokeStatusDraftSavingFunc();

    private InvokeStatusDraftSavingFunc() {}

    @Override
    public final Object call(Object value) {
        Boolean saved = (Boolean) value;
        NewStatusActivity._lambda$invokeStatusDraftSaving$2(saved);
        return saved;
    }
}
