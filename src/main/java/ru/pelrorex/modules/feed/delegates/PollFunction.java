/*
 * Pass-through RxJava map step: casts the input to Poll, hands it to a static PollsDelegate method
 * whose result is ignored, and returns the same Poll unchanged.
 */
package ru.pelrorex.modules.feed.delegates;

import io.reactivex.functions.Function;

import ru.pelrorex.modules.feed.api.model.poll.Poll;

public final class PollFunction implements Function {
    public static final PollFunction INSTANCE = new PollFunction();

    private PollFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Poll input fails here with ClassCastException, before the delegate runs.
        Poll poll = (Poll) obj;
        PollsDelegate._lambda$FexxyEQ1K32tJ0vQFoPef0UiEKs(poll);
        return poll;
    }
}
