/*
 * The video id set through withParams feeds both the api call in run and the Event made by
 * buildEvent, so it must be set before the task is queued.
 */
package ru.pelrorex.modules.match.legacy.tasks.video;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.api.model.Result;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;
import ru.pelrorex.modules.storage.model.match.VideoLike;

/**
 * Likes a video of a match; a like the server takes is kept, so the video stays liked. The event
 * tells whether the server took it and which video it was.
 */
public class LikeVideoTask extends TaskBase<Boolean> {

    private final MatchVideoApi api;
    private long videoId;

    @Inject
    public LikeVideoTask(MatchVideoApi api) {
        this.api = api;
    }

    public LikeVideoTask withParams(long videoId) {
        this.videoId = videoId;
        return this;
    }

    @Override
    protected BaseEvent<Boolean> buildEvent() {
        // Copies videoId into the event, so listeners can match a result to its video without
        // holding the task.
        return new Event(videoId);
    }

    @Override
    public Boolean run(TaskContext context) throws Exception {
        Result result = ApiHelper.execute(api.like(videoId));
        // A null result counts as not liked, the same as a result whose isSuccess is false.
        boolean liked = result != null && result.isSuccess();
        if (liked) {
            // Saved only after a successful call, so a failed like leaves no local record.
            new VideoLike(videoId).save();
        }
        return liked;
    }

    public static class Event extends BaseEvent<Boolean> {

        public final long videoId;

        public Event(long videoId) {
            this.videoId = videoId;
        }
    }
}
