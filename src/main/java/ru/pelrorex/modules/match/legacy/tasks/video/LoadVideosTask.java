/*
 * Fetches the videos of one match and maps each DTO to a MatchVideo with VideoBuilder, one for one
 * and in response order. withParams sets the match id read by run, so it must be called before
 * running.
 */
package ru.pelrorex.modules.match.legacy.tasks.video;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.api.ApiHelper;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideo;
import ru.pelrorex.modules.match.legacy.api.model.MatchVideoDTO;
import ru.pelrorex.modules.match.legacy.api.services.MatchVideoApi;
import ru.pelrorex.modules.match.legacy.ui.builders.VideoBuilder;

public class LoadVideosTask extends TaskBase<List<MatchVideo>> {
    private final MatchVideoApi api;
    private final VideoBuilder videoBuilder;

    private long matchId;

    @Inject
    public LoadVideosTask(MatchVideoApi api, VideoBuilder videoBuilder) {
        this.api = api;
        this.videoBuilder = videoBuilder;
    }

    /**
     * Returns this for chaining; matchId stays 0 until it is set here.
     */
    public LoadVideosTask withParams(long matchId, boolean isLegacySchema) {
        this.matchId = matchId;
        return this;
    }

    @Override
    protected Event buildEvent() {
        return new Event();
    }

    @Override
    public List<MatchVideo> run(TaskContext context) throws Exception {
        final List<MatchVideo> videos = new ArrayList<>();
        final MatchVideoDTO[] data = ApiHelper.execute(api.getMatchVideos(matchId)).getVideo();

        // A null or empty video array yields an empty list, so run returns an empty list rather
        // than null for a match without videos.
        if (!CollectionUtils.emptyOrNull(data)) {
            for (MatchVideoDTO dto : data) {
                videos.add(videoBuilder.build(dto));
            }
        }

        return videos;
    }

    /**
     * Event type returned by buildEvent, typed to the task's list of videos.
     */
    public static class Event extends BaseEvent<List<MatchVideo>> { }
}
