/*
 * Lets an RxJava 1 map step run a static CommentsSource routine with fixed params on every list
 * the stream emits, so one instance serves a whole subscription.
 */
package ru.pelrorex.modules.comments.api.sources;

import java.util.List;

import rx.functions.Func1;

/**
 * Func1 that hands each emitted list and the captured params to CommentsSource and re-emits the
 * same list.
 */
public final class CommentsSourceListFunc implements Func1 {
    public final CommentsParams params;

    public CommentsSourceListFunc(CommentsParams commentsParams) {
        this.params = commentsParams;
    }

    @Override
    public final Object call(Object obj) {
        // A non-List emission fails here with ClassCastException.
        List list = (List) obj;
        CommentsSource._lambda$quBW7b1ztd_iSp894Uum3jkPFZ0(this.params, list);
        // The list passes through by identity, so any changes the static call makes show up
        // downstream.
        return list;
    }
}
