/*
 * A task is configured through withParams and, if wanted, withOrder before run; run makes the rate
 * call synchronously and wraps the returned rate with those settings in a Result, and buildEvent
 * supplies the Event type TaskBase gets for it.
 */
package ru.pelrorex.modules.comments.tasks;

import javax.inject.Inject;

import ru.pelrorex.modules.comments.api.params.CommentsOrder;
import ru.pelrorex.modules.core.api.model.Rate;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.legacy.api.services.CoreApi;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.core.ui.view.RateView;

/**
 * Sends a plus (direction 1) or minus (any other direction) for a comment; the event carries the
 * server's rate together with the comment id, the direction, the tab order the vote came from and
 * the view's completion callback.
 */
public class RateCommentTask extends TaskBase<RateCommentTask.Result> {

    private final CoreApi api;
    /**
     * Until withParams is called, commentId is 0, direction is 0 (a minus) and callback is null.
     */
    private long commentId;
    private int direction;
    private RateView.CompletionCallback callback;
    /**
     * Null unless withOrder is called; it goes into the Result as it is.
     */
    private CommentsOrder order;

    @Inject
    public RateCommentTask(CoreApi api) {
        this.api = api;
    }

    /**
     * Returns this so the calls chain; calling it again overwrites the earlier values.
     */
    public RateCommentTask withParams(long commentId, int direction, RateView.CompletionCallback callback) {
        this.commentId = commentId;
        this.direction = direction;
        this.callback = callback;
        return this;
    }

    public RateCommentTask withOrder(CommentsOrder order) {
        this.order = order;
        return this;
    }

    @Override
    protected BaseEvent<Result> buildEvent() {
        return new Event();
    }

    @Override
    public Result run(TaskContext context) throws Exception {
        // execute() blocks the calling thread until the answer arrives; an IOException from it
        // leaves run through throws Exception.
        Rate rate = (direction == 1
                ? api.rateGoodCall("json", "comment", commentId)
                : api.rateBadCall("json", "comment", commentId)).execute().body();
        // Retrofit gives a null body for a non-2xx answer or an empty one, so both end here as an
        // exception rather than a Result.
        if (rate == null) {
            throw new IllegalStateException("Empty rate response for comment " + commentId);
        }
        return new Result(commentId, direction, order, callback, rate);
    }

    public static class Event extends BaseEvent<Result> {
    }

    /**
     * Its fields are final and filled when run finishes, so a later withParams on the task does
     * not change a Result already made.
     */
    public static class Result {
        private final long commentId;
        private final int direction;
        private final CommentsOrder order;
        private final RateView.CompletionCallback callback;
        private final Rate rate;

        public Result(long commentId, int direction, CommentsOrder order, RateView.CompletionCallback callback, Rate rate) {
            this.commentId = commentId;
            this.direction = direction;
            this.order = order;
            this.callback = callback;
            this.rate = rate;
        }

        public long getCommentId() {
            return commentId;
        }

        public int getDirection() {
            return direction;
        }

        public CommentsOrder getOrder() {
            return order;
        }

        public RateView.CompletionCallback getCallback() {
            return callback;
        }

        public Rate getRate() {
            return rate;
        }
    }
}
