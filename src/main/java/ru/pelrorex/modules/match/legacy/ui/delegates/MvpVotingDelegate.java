/*
 * Drives a best/worst player voting panel on a match screen, showing it, hiding it or filling its
 * buttons from the match start time, votes stored in the local database, the loaded players and
 * whether the user closed it. Voting counts as started 70 minutes after matchTime and finished 36
 * hours after it, and the panel is touched only while the delegate is enabled, not closed and
 * voting has started. When players are missing, Callback.loadMvpPlayers is asked for them and they
 * arrive through setPlayers. Panel clicks are turned into Callback activity starts.
 */
package ru.pelrorex.modules.match.legacy.ui.delegates;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.pelrorex.modules.core.analytics.Analytics;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.analytics.LegacyEvents;
import ru.pelrorex.modules.match.legacy.analytics.Screens;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.db.DbHelper;
import ru.pelrorex.modules.match.legacy.ui.view.match.MvpVotingPanel;
import ru.pelrorex.modules.storage.model.match.MvpVotes;
import ru.pelrorex.modules.utils.ui.Views;

public class MvpVotingDelegate {

    protected Analytics analytics;

    protected MvpVotingPanel panel;
    protected Callback callback;
    protected MvpVotes votes;
    protected MvpPlayer bestPlayer;
    protected MvpPlayer worsePlayer;
    /**
     * Set by the close button and kept through saved instance state; while true, isActive is false
     * and no panel update runs.
     */
    protected boolean closed;

    private long matchId;
    /**
     * Epoch milliseconds, since it is compared against System.currentTimeMillis.
     */
    private long matchTime;
    private boolean enabled;
    /**
     * Becomes true after the first setEnabled call, whether or not the panel was updated.
     */
    private boolean inited;

    @Inject
    public MvpVotingDelegate(Analytics analytics) {
        this.analytics = analytics;
    }

    public void setMatchInfo(long matchId, long matchTime) {
        this.matchId = matchId;
        this.matchTime = matchTime;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * setEnabled and setPlayers read panel once active, so this must run before them, and they
     * must not reach the panel after onDestroyView clears it.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        panel = Views.find(view, R.id.mvp_vote_panel);
        panel.setCallback(panelCallback);

        if (savedInstanceState != null) {
            // Restoring closed before the isActive check keeps a panel the user closed hidden
            // after recreation.
            closed = savedInstanceState.getBoolean("mvp_voting_delegate_closed", false);
        }

        if (isActive()) {
            update();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("mvp_voting_delegate_closed", closed);
    }

    public void onDestroyView() {
        panel.setCallback(null);
        panel = null;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        if (isActive()) {
            update();
        }
        // Set after update, so isInited reports that an enable state was received, not that
        // anything was shown.
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    /**
     * After voting ends, results need both players, otherwise the panel hides; during voting,
     * button labels refresh only if votes are known, and the panel is shown either way.
     */
    public void setPlayers(MvpPlayer bestPlayer, MvpPlayer worsePlayer) {
        this.bestPlayer = bestPlayer;
        this.worsePlayer = worsePlayer;

        if (isActive()) {
            if (isVotingFinished()) {
                if (bestPlayer != null && worsePlayer != null) {
                    showResults();
                } else {
                    hidePanel();
                }
            } else {
                if (votes != null) {
                    updateButtons();
                }
                showPanel();
            }
        }
    }

    /**
     * Re-reads votes from the database but does not change panel visibility; only the button
     * labels follow the new vote.
     */
    public void onUserVoted() {
        votes = DbHelper.getMvpVotes(matchId);

        if (votes != null) {
            updateButtons();
        }
    }

    public boolean isBestPlayerVisible() {
        // A stored id of 0 means no vote for that slot; once voting ends, both slots count as
        // visible without any vote.
        return (votes != null && votes.getBestPlayerId() != 0) || isVotingFinished();
    }

    public boolean isWorsePlayerVisible() {
        return (votes != null && votes.getWorsePlayerId() != 0) || isVotingFinished();
    }

    public MvpPlayer getBestPlayer() {
        return bestPlayer;
    }

    public MvpPlayer getWorsePlayer() {
        return worsePlayer;
    }

    protected void showPanel() {
        if (panel.getVisibility() != View.VISIBLE) {
            panel.setVisibility(View.VISIBLE);
        }
    }

    protected void hidePanel() {
        if (panel.getVisibility() != View.GONE) {
            panel.setVisibility(View.GONE);
        }
    }

    /**
     * Votes load from the database only on the first call; missing players trigger loadMvpPlayers
     * and the panel waits until setPlayers supplies them.
     */
    private void update() {
        if (votes == null) {
            votes = DbHelper.getMvpVotes(matchId);
        }

        if (isVotingFinished()) {
            if (bestPlayer != null && worsePlayer != null) {
                showResults();
            } else if (callback != null) {
                callback.loadMvpPlayers();
            }

        } else if (votes != null) {
            if (bestPlayer != null && worsePlayer != null) {
                updateButtons();
                showPanel();
            } else if (callback != null) {
                callback.loadMvpPlayers();
            }

        } else { // not voted yet
            // No stored vote yet, so the panel shows with its default buttons and players are not
            // needed.
            showPanel();
        }
    }

    /**
     * A slot is labelled only when the user voted for it and that player is loaded; the background
     * is removed only when both are labelled, e.g. a best vote alone gives a count of 1 and keeps
     * it.
     */
    private void updateButtons() {
        int availableCount = 0;
        if (votes.getBestPlayerId() != 0 && bestPlayer != null) {
            availableCount++;
            panel.showBestPlayer(bestPlayer.getName());
        }

        if (votes.getWorsePlayerId() != 0 && worsePlayer != null) {
            availableCount++;
            panel.showWorsePlayer(worsePlayer.getName());
        }

        if (availableCount >= 2) {
            panel.removeBackground();
        }
    }

    /**
     * Expects both players to be non-null; each caller checks this first.
     */
    private void showResults() {
        panel.showBestPlayer(bestPlayer.getName());
        panel.showWorsePlayer(worsePlayer.getName());
        panel.removeBackground();
        showPanel();
    }

    private boolean isActive() {
        return enabled && !closed && isVotingStarted();
    }

    private boolean isVotingStarted() {
        long currentTime = System.currentTimeMillis();
        // 70 minutes is 4,200,000 ms, so a match at T becomes active after T + 4,200,000.
        return currentTime > matchTime + TimeUnit.MINUTES.toMillis(70L);
    }

    private boolean isVotingFinished() {
        long currentTime = System.currentTimeMillis();
        // 36 hours is 129,600,000 ms after matchTime.
        return currentTime > matchTime + TimeUnit.HOURS.toMillis(36L);
    }

    private MvpVotingPanel.Callback panelCallback = new MvpVotingPanel.Callback() {
        @Override
        public void onBestPlayerClick() {
            onPlayerClick(votes != null ? votes.getBestPlayerId() : 0, true);
        }

        @Override
        public void onWorsePlayerClick() {
            onPlayerClick(votes != null ? votes.getWorsePlayerId() : 0, false);
        }

        @Override
        public void onCloseButtonClick() {
            analytics.track(
                    LegacyEvents.BEST_WORST_PANEL_CLOSED,
                    matchId,
                    Screens.withId("match/%d/lineup", matchId)
            );
            hidePanel();
            closed = true;
        }

        // After voting ends, the details screen opens even for an id of 0; during voting, an
        // existing vote opens details and an empty slot opens the picker.
        private void onPlayerClick(long playerId, boolean isBest) {
            if (callback == null) {
                return;
            }

            if (isVotingFinished()) {
                callback.startMvpActivity(playerId, isBest);
            } else {
                if (playerId != 0) {
                    callback.startMvpActivity(playerId, isBest);
                } else {
                    callback.startPickMvpActivity(isBest);
                }
            }
        }
    };

    public interface Callback {

        void loadMvpPlayers();

        void startMvpActivity(long playerId, boolean isBest);

        void startPickMvpActivity(boolean isBest);

    }

}
