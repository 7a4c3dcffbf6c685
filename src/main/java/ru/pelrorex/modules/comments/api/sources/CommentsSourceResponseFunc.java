/*
 * Binds params once at construction, so a static CommentsSource routine that takes params and a
 * response can sit in an RxJava 1 map step that passes only the response.
 */
package ru.pelrorex.modules.comments.api.sources;

import ru.pelrorex.modules.comments.api.model.CommentsResponse;

import rx.functions.Func1;

/**
 * Func1 that forwards each CommentsResponse with the captured params to CommentsSource, then
 * passes the same response downstream unchanged.
 */
public final class CommentsSourceResponseFunc implements Func1 {
    public final CommentsParams params;

    public CommentsSourceResponseFunc(CommentsParams commentsParams) {
        this.params = commentsParams;
    }

    @Override
    public final Object call(Object obj) {
        // An emission of any other type throws ClassCastException here; a null emission passes the
        // cast and reaches the static call as null.
        CommentsResponse response = (CommentsResponse) obj;
        CommentsSource._lambda$ACOLDye_eJqzWZ5_hlCyS_qOnCg(this.params, response);
        // The response object itself is returned, so the static call can only act through side
        // effects.
        return response;
    }
}
