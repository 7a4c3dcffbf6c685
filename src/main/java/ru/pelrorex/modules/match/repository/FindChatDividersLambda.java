/*
 * Stateless Func1 shared through the single INSTANCE, so one object serves every subscriber. The
 * list it emits is the same reference it received, after ChatHelper.findChatDividers has run on
 * it.
 */
package ru.pelrorex.modules.match.repository;

import java.util.List;

import ru.pelrorex.modules.match.ui.util.ChatHelper;

import rx.functions.Func1;

// Marks chat dividers in place and emits the same list.
public final class FindChatDividersLambda implements Func1 {
    public static final FindChatDividersLambda INSTANCE = new FindChatDividersLambda();

    private FindChatDividersLambda() {
    }

    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        ChatHelper.findChatDividers(list);
        return list;
    }
}
