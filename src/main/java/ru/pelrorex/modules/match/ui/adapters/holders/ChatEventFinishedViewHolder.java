/*
 * Shows the end-of-match chat event. The score view is bound to the match and forced into a
 * finished state, and the team names are coloured. Voting UI goes to a ChatEventVoteDelegate that
 * lives as long as this holder. Taps on the share icon and on its label both reach
 * Callback.onMatchFinishedShareClicked.
 */
package ru.pelrorex.modules.match.ui.adapters.holders;

import android.view.View;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.databinding.ItemChatEventFinishedBinding;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;
import ru.pelrorex.modules.match.ui.delegates.ChatEventVoteDelegate;
import ru.pelrorex.modules.match.ui.items.chat.ChatEventFinishedItem;
import ru.pelrorex.modules.utils.ui.ViewUtils;

public class ChatEventFinishedViewHolder extends BaseItemHolder<ChatEventFinishedItem> {

    private final ItemChatEventFinishedBinding binding;
    private ChatEventVoteDelegate votingDelegate;
    private final Callback callback;

    public ChatEventFinishedViewHolder(ItemChatEventFinishedBinding binding, Callback callback, ChatEventVoteDelegate.Callback voteCallback) {
        super(binding.getRoot());

        this.binding = binding;
        this.callback = callback;
        // One delegate is made per holder over the whole item view and is rebound with each new
        // item in bindData.
        this.votingDelegate = new ChatEventVoteDelegate(itemView, voteCallback);

        ViewUtils.setSelectableItemBorderlessBackground(binding.share);
        binding.share.setOnClickListener(view -> onShareClicked());
        binding.shareText.setOnClickListener(view -> onShareClicked());
    }

    @Override
    public void bindData(ChatEventFinishedItem item) {
        MatchOnline match = item.getMatchOnline();

        binding.onlineScoreView.bind(match);
        // Pins the score view to its final state, so a recycled holder never keeps live progress.
        // The running minute is hidden below because the match is over.
        binding.onlineScoreView.getScoreView().setProgress(0);
        binding.onlineScoreView.getScoreView().setFinished(true);
        binding.onlineScoreView.getPenaltyView().setStateFactor(1);

        binding.onlineScoreView.getMinute().setVisibility(View.GONE);

        // Black is passed first and gray second; how they are applied is decided inside
        // MatchHelper.
        MatchHelper.setTeamNames(binding.teamNames, match, R.color.text_black, R.color.text_gray);
        votingDelegate.bind(item);
    }

    private void onShareClicked() {
        callback.onMatchFinishedShareClicked();
    }

    public interface Callback {
        void onMatchFinishedShareClicked();
    }
}
