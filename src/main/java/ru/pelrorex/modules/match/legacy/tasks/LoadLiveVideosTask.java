/*
 * Runs as a TaskBase. withParams stores the video addresses, and run asks the thumbLoader for each
 * one in turn and collects the previews it finds. buildEvent wraps the result in this class's own
 * Event type for listeners.
 */
package ru.pelrorex.modules.match.legacy.tasks;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.config.app.ILocaleHolder;
import ru.pelrorex.modules.core.events.BaseEvent;
import ru.pelrorex.modules.core.tasks.TaskBase;
import ru.pelrorex.modules.core.tasks.TaskContext;
import ru.pelrorex.modules.match.legacy.api.model.MatchLiveVideoMessagesHolder;
import ru.pelrorex.modules.match.legacy.util.RuTubeThumbLoader;
import ru.pelrorex.modules.utils.text.UrlNormalizer;

/**
 * Finds the preview pictures of the videos of a match's text broadcast, all in one run.
 */
public class LoadLiveVideosTask extends TaskBase<MatchLiveVideoMessagesHolder> {

    private final RuTubeThumbLoader thumbLoader;
    private final ILocaleHolder localeHolder;
    /**
     * Starts empty, so a run without withParams returns an empty holder without any lookups.
     */
    private List<String> urls = new ArrayList<>();

    @Inject
    public LoadLiveVideosTask(RuTubeThumbLoader thumbLoader, ILocaleHolder localeHolder) {
        this.thumbLoader = thumbLoader;
        this.localeHolder = localeHolder;
    }

    public LoadLiveVideosTask withParams(List<String> urls) {
        // Copies the list, so later changes to the caller's list do not reach a run in progress.
        this.urls = new ArrayList<>(urls);
        return this;
    }

    @Override
    protected BaseEvent<MatchLiveVideoMessagesHolder> buildEvent() {
        return new Event();
    }

    @Override
    public MatchLiveVideoMessagesHolder run(TaskContext context) throws Exception {
        MatchLiveVideoMessagesHolder holder = new MatchLiveVideoMessagesHolder();
        for (String url : urls) {
            String thumb = thumbLoader.load(url);
            // Addresses with no preview are left out, so the holder has keys only for videos that
            // got one. An exception from load ends the whole run.
            if (thumb != null) {
                holder.put(url, UrlNormalizer.normalize(thumb, localeHolder.getBaseUrl()));
            }
        }
        return holder;
    }

    public static class Event extends BaseEvent<MatchLiveVideoMessagesHolder> {}
}
