/*
 * Shows the voting results for the best or worst player of a match once the base class has loaded
 * the players. When the list arrives, it posts the current best and worst players on the event
 * bus, builds rated items sorted by rating and then by votes, and marks the user's own pick. If
 * the activity was opened with a voted player id, a snackbar confirms the vote and offers to share
 * that player's name through a chooser intent.
 */
package ru.pelrorex.modules.match.legacy.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.app.ShareCompat;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;
import ru.pelrorex.modules.match.legacy.events.UpdateMvpPlayersEvent;
import ru.pelrorex.modules.match.legacy.ui.items.match.MvpPlayerItem;
import ru.pelrorex.modules.match.legacy.util.MvpHelper;
import ru.pelrorex.modules.utils.CompareUtils;
import ru.pelrorex.modules.utils.IntentUtils;

public class MvpActivity extends MvpActivityBase {
    /**
     * Extra key for the id of the player the user voted for. An intent without it yields 0, which
     * skips the snackbar.
     */
    private static final String EXTRA_PLAYER_ID = "playerId";

    private long playerId;
    /**
     * Set only when the voted player is found in the loaded array. The share listener reads its
     * name, and that listener is attached only when this is non-null.
     */
    protected MvpPlayer player;

    private View.OnClickListener snackActionListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int pattern = isBestMode()
                    ? R.string.pattern_share_best_player
                    : R.string.pattern_share_worse_player;
            // The string resource is picked by mode and filled with the player's name and the
            // match text. buildShareIntent then treats the result as HTML.
            String text = getString(pattern, player.getName(), getMatch());
            IntentUtils.goTo(MvpActivity.this, buildShareIntent(MvpActivity.this, text));
        }
    };

    /**
     * Builds the same intent that start launches, for callers that start the activity themselves.
     */
    public static Intent newIntent(Context context, String match, long matchId, long playerId, boolean bestMode, long categoryId) {
        Intent intent = buildIntent(context, MvpActivity.class, match, matchId, bestMode, categoryId);
        intent.putExtra(EXTRA_PLAYER_ID, playerId);
        return intent;
    }

    public static void start(Context context, String match, long matchId, long playerId, boolean bestMode, long categoryId) {
        Intent intent = buildIntent(context, MvpActivity.class, match, matchId, bestMode, categoryId);
        intent.putExtra(EXTRA_PLAYER_ID, playerId);
        context.startActivity(intent);
    }

    //region Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerId = getIntent().getLongExtra(EXTRA_PLAYER_ID, 0);
    }
    //endregion

    //region Base
    @Override
    protected void onPlayersLoaded(MvpPlayer[] players) {
        MvpPlayer best = MvpHelper.findBest(players);
        MvpPlayer worse = MvpHelper.findWorse(players);
        // The best and worst players are computed from the full array, including players that
        // build later drops for having no rating.
        eventManager.post(new UpdateMvpPlayersEvent(getMatchId(), best, worse));

        List<Item> items = build(players, isBestMode(), playerId, getCategoryId());
        adapter.setItems(items);

        // Ids of zero or below, including the 0 default for a missing extra, mean no vote was
        // passed, so no snackbar appears.
        if (playerId > 0) {
            // Can be null if the voted player is not in the loaded array, and the share action is
            // then left out.
            player = find(players, playerId);
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.snack_mvp, Snackbar.LENGTH_LONG);
            if (player != null) {
                snackbar.setAction(R.string.action_share, snackActionListener);
            }
            snackbar.show();
        }
    }

    @Override
    public void onPlayerClick(long playerId) {
        // nop
    }
    //endregion

    //region Implementation
    private static MvpPlayer find(MvpPlayer[] players, long playerId) {
        // Linear search that returns the first player with the id, or null when none matches.
        for (int i = 0; i < players.length; i++) {
            MvpPlayer player = players[i];
            if (player.getId() == playerId) {
                return player;
            }
        }
        return null;
    }

    private static List<Item> build(MvpPlayer[] players, boolean bestMode, long userPlayerId, long categoryId) {
        List<MvpPlayerItem> items = new ArrayList<>(players.length);
        for (int i = 0; i < players.length; i++) {
            MvpPlayer player = players[i];
            // Best mode reads the positive rating and vote count and worst mode reads the bad
            // ones, so the same item type serves both lists.
            int rating = bestMode ? player.getRating() : player.getBadRating();
            int votes = bestMode ? player.getNumVotes() : player.getNumBadVotes();
            // Players rated below 1 are left out, so the list can end up empty. In that case no
            // icon is set and an empty list goes to the adapter.
            if (rating >= 1) {
                MvpPlayerItem item = new MvpPlayerItem(player, true);
                item.setUserChoice(player.getId() == userPlayerId);
                item.setCategoryId(categoryId);
                item.setRating(rating);
                item.setVotes(votes);
                items.add(item);
            }
        }
        if (items.size() > 0) {
            Collections.sort(items, new RatingComparator());
            // After sorting, the item that comes first gets the crown icon in best mode or the
            // other icon in worst mode.
            items.get(0).setNameIconResId(bestMode ? R.drawable.ic_crown : R.drawable.ic_shit);
        }
        // Copied into a List<Item> because the adapter takes the base item type, and
        // List<MvpPlayerItem> is not assignable to it.
        return new ArrayList<Item>(items);
    }

    private static Intent buildShareIntent(Activity activity, String text) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        builder.setType("text/plain");
        // The plain text is the HTML with its markup stripped, and the original HTML is attached
        // alongside it for apps that accept it.
        builder.setText(Html.fromHtml(text).toString());
        builder.setHtmlText(text);
        return builder.createChooserIntent();
    }
    //endregion

    //region Utils
    private static class RatingComparator implements Comparator<MvpPlayerItem> {
        @Override
        public int compare(MvpPlayerItem o1, MvpPlayerItem o2) {
            // Compares rating first and votes only on a tie, then negates the result, reversing
            // the order CompareUtils.compare would give.
            int result = CompareUtils.compare(o1.getRating(), o2.getRating());
            if (result == 0) {
                result = CompareUtils.compare(o1.getVotes(), o2.getVotes());
            }
            result = -result;
            return result;
        }
    }
    //endregion
}
