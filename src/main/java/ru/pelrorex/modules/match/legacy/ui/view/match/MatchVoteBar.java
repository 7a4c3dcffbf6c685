/*
 * Finds its children in onFinishInflate, so when the bar is built in code without inflation every
 * child field stays null and each method skips it. Button taps report a choice constant through
 * the callback. Bind enables the buttons only while the match has not ended and the user has no
 * vote, and writes each result's percentage onto its button whenever the state has votes.
 */
package ru.pelrorex.modules.match.legacy.ui.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnline;
import ru.pelrorex.modules.match.legacy.api.model.MatchOnlineState;
import ru.pelrorex.modules.match.legacy.api.model.MatchVotes;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchOnlineViewHolder;

/**
 * The readers' forecast of a match: before the user votes (and while the match has not ended) the
 * three buttons (1, X, 2); after, the share of each result in percent. Choices are those a stored
 * vote keeps: 1 the home win, 2 the guest win, 3 the draw; 0 is no vote.
 */
public class MatchVoteBar extends LinearLayout implements MatchOnlineViewHolder.Binder {

    public static final int CHOICE_HOME = 1;
    public static final int CHOICE_GUEST = 2;
    public static final int CHOICE_DRAW = 3;

    private Callback callback;
    private View buttons;
    private TextView title;
    private Button home;
    private Button draw;
    private Button guest;

    public MatchVoteBar(Context context) {
        super(context);
    }

    public MatchVoteBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        title = findViewById(R.id.match_vote_title);
        buttons = findViewById(R.id.match_vote_buttons);
        home = findViewById(R.id.vote_button_home);
        draw = findViewById(R.id.vote_button_draw);
        guest = findViewById(R.id.vote_button_guest);
        if (home != null) home.setOnClickListener(v -> vote(CHOICE_HOME));
        if (draw != null) draw.setOnClickListener(v -> vote(CHOICE_DRAW));
        if (guest != null) guest.setOnClickListener(v -> vote(CHOICE_GUEST));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void vote(int choice) {
        // Passes itself so that the callback can reach this bar, e.g. to call hideVotePanel.
        if (callback != null) callback.onVote(this, choice);
    }

    /**
     * Turns off the container and all three buttons; their visibility is not changed.
     */
    public void hideVotePanel() {
        if (buttons != null) buttons.setEnabled(false);
        if (home != null) home.setEnabled(false);
        if (draw != null) draw.setEnabled(false);
        if (guest != null) guest.setEnabled(false);
    }

    @Override
    public void bind(MatchOnline match, MatchOnlineState state) {
        // Any non-zero stored vote counts as voted, e.g. 3 for a draw; a null state means no vote.
        boolean voted = state != null && state.getUserVote() != 0;
        // A null match turns voting off as well.
        boolean canVote = match != null && !match.isEnded() && !voted;
        if (home != null) home.setEnabled(canVote);
        if (draw != null) draw.setEnabled(canVote);
        if (guest != null) guest.setEnabled(canVote);
        MatchVotes votes = state == null ? null : state.getVotes();
        // The percentages replace the button labels; without votes, the buttons keep whatever text
        // they showed before.
        if (votes != null) {
            if (home != null) home.setText(votes.getHomeTeam() + "%");
            if (draw != null) draw.setText(votes.getDraw() + "%");
            if (guest != null) guest.setText(votes.getGuestTeam() + "%");
        }
    }

    public interface Callback {
        void onVote(MatchVoteBar voteBar, int choice);
    }
}
