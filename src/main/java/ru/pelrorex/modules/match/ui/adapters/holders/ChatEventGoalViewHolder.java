/*
 * Extends the generic chat action holder for goal events with share and video controls. The
 * constructor looks up the share icon, its label, a divider and the video button, and wires both
 * share views to one handler. bindData lets the parent bind first, then shows the video button and
 * divider only when the event message carries a video. Clicks report back through Callback with
 * the first player name or the video object.
 */
package ru.pelrorex.modules.match.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.entities.ChatEventMessage;
import ru.pelrorex.modules.match.ui.delegates.ChatEventVoteDelegate;
import ru.pelrorex.modules.match.ui.items.ChatEventActionItem;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ChatEventGoalViewHolder extends ChatEventActionViewHolder {

    private ImageView share;
    private ImageView playVideo;
    private final Callback callback;
    private View shareVideoDivider;

    public ChatEventGoalViewHolder(View itemView, Callback callback, ChatEventVoteDelegate.Callback voteCallback) {
        super(itemView, voteCallback);

        this.callback = callback;

        // These ids must exist in the inflated layout, since each looked-up view gets a listener
        // right away.
        share = itemView.findViewById(R.id.share);
        View shareText = itemView.findViewById(R.id.share_text);
        shareVideoDivider = itemView.findViewById(R.id.share_video_divider);
        playVideo = itemView.findViewById(R.id.video);

        share.setOnClickListener(clicked -> onGoalShareClicked());
        shareText.setOnClickListener(clicked -> onGoalShareClicked());
        playVideo.setOnClickListener(clicked -> onPlayVideoClicked());

        ViewUtils.setSelectableItemBorderlessBackground(share);
        ViewUtils.setSelectableItemBorderlessBackground(playVideo);
    }

    @Override
    public void bindData(ChatEventActionItem eventActionItem) {
        super.bindData(eventActionItem);

        // The button and divider are toggled together, so no divider is left hanging when there is
        // no video.
        if (eventActionItem.getChatEventMessage().getVideo() == null) {
            hideVideo();
        } else {
            showVideo();
        }
    }

    private void onGoalShareClicked() {
        // The first player's name is passed on: the goal's scorer.
        callback.onGoalShareClicked(eventItem.getChatEventMessage().getFirstPlayer());
    }

    private void onPlayVideoClicked() {
        // The button is visible only when the bound message had a video, so this normally passes a
        // non-null video.
        callback.playVideo(eventItem.getChatEventMessage().getVideo());
    }

    private void hideVideo() {
        playVideo.setVisibility(View.GONE);
        shareVideoDivider.setVisibility(View.GONE);
    }

    private void showVideo() {
        playVideo.setVisibility(View.VISIBLE);
        shareVideoDivider.setVisibility(View.VISIBLE);
    }

    public interface Callback {
        void onGoalShareClicked(String playerName);
        void playVideo(ChatEventMessage.Video video);
    }
}
