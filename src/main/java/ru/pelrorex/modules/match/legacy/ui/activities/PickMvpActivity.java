/*
 * Lets the user vote for the best or worst player of a match. It shows the players loaded by the
 * base class, and when the device is online a click starts a vote task under a progress dialog.
 * The vote result arrives as a sticky event. On success the vote is stored in the match's saved
 * votes, a UserVotedForPlayerEvent is posted, and the screen is replaced by MvpActivity showing
 * the results. The vote task token is kept in the instance state, so a recreated activity still
 * recognises its pending result.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.pelrorex.modules.core.di.Injector;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.legacy.utils.CollectionUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.db.DbHelper;
import ru.pelrorex.modules.match.legacy.di.components.LegacyMatchComponent;
import ru.pelrorex.modules.match.legacy.events.UserVotedForPlayerEvent;
import ru.pelrorex.modules.match.legacy.tasks.mvp.MvpVoteTask;
import ru.pelrorex.modules.match.legacy.ui.items.SpaceItem;
import ru.pelrorex.modules.match.legacy.ui.items.match.MvpPlayerItem;
import ru.pelrorex.modules.storage.model.match.MvpVotes;
import ru.pelrorex.modules.utils.ConnectivityUtils;

public class PickMvpActivity extends MvpActivityBase {
    @Inject protected Provider<MvpVoteTask> voteTasks;

    private static final String STATE_VOTE_TASK_TOKEN = "vote_task_token";

    /**
     * Token of the last vote task, restored after recreation so its result can still be matched.
     */
    private int voteTaskToken;

    public static void start(Context context, String match, long matchId, boolean bestMode, long categoryId) {
        Intent intent = buildIntent(context, PickMvpActivity.class, match, matchId, bestMode, categoryId);
        context.startActivity(intent);
    }

    //region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            voteTaskToken = savedInstanceState.getInt(STATE_VOTE_TASK_TOKEN);
        }
        // pick up a progress dialog that is still running
        progressDialog = getRunningProgressDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_VOTE_TASK_TOKEN, voteTaskToken);
    }
    //endregion

    //region Base
    @Override
    protected void onPlayersLoaded(MvpPlayer[] players) {
        // In worst mode the array is reversed in place before building, so the list shows the
        // players in the opposite order to best mode.
        if (!isBestMode()) {
            CollectionUtils.reverse(players);
        }
        List<Item> items = build(players);
        adapter.setItems(items);
    }

    @Override
    public void onPlayerClick(long playerId) {
        // With no connection, no task is started and the token keeps its previous value.
        if (ConnectivityUtils.isConnected(this)) {
            showProgressDialog();
            MvpVoteTask task = voteTasks.get();
            // The third argument is true in worst mode, so one task type records either kind of
            // vote.
            task.withParams(getMatchId(), playerId, !isBestMode());
            voteTaskToken = executor.execute(task);
        }
        else {
            showSnack(R.string.error_no_connection);
        }
    }
    //endregion

    //region Implementation
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MvpVoteTask.Event event) {
        // Removed first, even when the token does not match, so the sticky event is not delivered
        // again on a later registration.
        eventManager.removeStickyEvent(event);

        if (voteTaskToken != event.getToken()) {
            return;
        }
        // no progress dialog shown, so the result is ignored
        if (progressDialog == null) {
            return;
        }

        dismissRunningProgressDialog();
        if (event.isError()) {
            showSnack(R.string.error_no_connection);
        }
        else {
            long matchId = getMatchId();
            long playerId = event.getPlayerId();
            // Reuses the stored votes for the match or creates a new record, so a vote in one mode
            // keeps the pick already stored for the other mode.
            MvpVotes votes = DbHelper.getMvpVotes(matchId);
            if (votes == null) {
                votes = new MvpVotes();
                votes.setMatchId(matchId);
            }
            if (isBestMode()) {
                votes.setBestPlayerId(playerId);
            } else {
                votes.setWorsePlayerId(playerId);
            }
            votes.save();
            eventManager.post(new UserVotedForPlayerEvent(matchId, isBestMode()));
            // Opens the results screen with the voted player's id so it shows the share snackbar,
            // then finishes this screen so going back does not return to the picker.
            startActivity(MvpActivity.newIntent(this, getMatch(), matchId, playerId, isBestMode(), getCategoryId()));
            finish();
        }
    }

    private static List<Item> build(MvpPlayer[] players) {
        // Capacity covers the players plus one spacer at each end, so an empty array still yields
        // two spacer items.
        List<Item> result = new ArrayList<Item>(players.length + 2); // plus space before and after
        result.add(SpaceItem.INSTANCE);
        for (int i = 0; i < players.length; i++) {
            MvpPlayer player = players[i];
            result.add(new MvpPlayerItem(player));
        }
        result.add(SpaceItem.INSTANCE);
        return result;
    }
    //endregion

    //region DI
    @Override
    protected void inject(Injector injector) {
        ((LegacyMatchComponent) injector.component()).inject(this);
    }
    //endregion
}
