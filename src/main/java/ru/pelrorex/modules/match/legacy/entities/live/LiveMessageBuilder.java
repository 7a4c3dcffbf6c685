/*
 * Turns server live-match messages into LiveMessage items and starts preloading their videos.
 * build() skips messages without content, resolves each message's type and content through
 * LiveMessageContentBuilder, and formats positive minutes. It collects the URL of every video
 * content along the way. After the loop, those URLs are handed to one LoadLiveVideosTask, which is
 * run on the task executor.
 */
package ru.pelrorex.modules.match.legacy.entities.live;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.pelrorex.modules.core.tasks.TaskExecutor;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineDTO;
import ru.pelrorex.modules.match.legacy.api.params.LiveMessageContentType;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContent;
import ru.pelrorex.modules.match.legacy.entities.live.content.LiveMessageContentBuilder;
import ru.pelrorex.modules.match.legacy.entities.live.content.VideoLiveMessageContent;
import ru.pelrorex.modules.match.legacy.tasks.LoadLiveVideosTask;
import ru.pelrorex.modules.utils.text.StringUtils;

public class LiveMessageBuilder {

    private final TaskExecutor taskExecutor;
    private final LiveMessageContentBuilder contentBuilder;
    /**
     * A task is fetched from this provider only when a batch contains at least one video.
     */
    private final Provider<LoadLiveVideosTask> liveVideoProvider;

    @Inject
    public LiveMessageBuilder(
            TaskExecutor taskExecutor,
            LiveMessageContentBuilder contentBuilder,
            Provider<LoadLiveVideosTask> liveVideoProvider) {
        this.taskExecutor = taskExecutor;
        this.contentBuilder = contentBuilder;
        this.liveVideoProvider = liveVideoProvider;
    }

    public List<LiveMessage> build(List<MatchOnlineDTO.Message> messages) {
        if (CollectionUtils.emptyOrNull(messages)) {
            // Null or empty input returns an immutable empty list, and no video task is started.
            return Collections.emptyList();
        }

        List<LiveMessage> result = new ArrayList<>();
        List<String> autoplayUrls = new ArrayList<>();

        for (MatchOnlineDTO.Message message : messages) {
            // Messages whose content is reported null or empty are skipped and produce no entry.
            if (StringUtils.emptyOrNull(message.getContent())) {
                continue;
            }

            LiveMessageType type = LiveMessageType.typeOf(message.getType());
            LiveMessageContent content = contentBuilder.build(message);

            if (content.getType() == LiveMessageContentType.VIDEO) {
                // The cast relies on VIDEO being reported only by VideoLiveMessageContent.
                VideoLiveMessageContent video = (VideoLiveMessageContent) content;
                autoplayUrls.add(video.url);
            }

            int minutes = message.getMinute();
            // Only a positive minute gets a label. Minute 0 or below gives null, while minute 45
            // reaches formatMinutes as the string "45".
            String minutesFormatted = minutes > 0 ? StringUtils.formatMinutes(Integer.toString(minutes)) : null;
            result.add(new LiveMessage(minutes, minutesFormatted, type, content));
        }

        // One task carries all the batch's video URLs in message order; without videos nothing is
        // executed.
        if (autoplayUrls.size() != 0) {
            LoadLiveVideosTask task = liveVideoProvider.get();
            task.withParams(autoplayUrls);
            taskExecutor.execute(task);
        }

        return result;
    }

}
