/*
 * Static helpers for MVP votes. findBest and findWorse scan a list or an array for the top count
 * of good or of bad votes. normalize writes percentage ratings back into a player object.
 */
package ru.pelrorex.modules.match.legacy.util;

import java.util.List;

import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;

/**
 * The best and the worst player of an MVP vote, and the ratings that the vote bars show.
 */
public final class MvpHelper {

    private MvpHelper() {
    }

    /** The player with the most votes; the first of equals wins; null for no players. */
    public static MvpPlayer findBest(List<MvpPlayer> players) {
        MvpPlayer best = null;
        if (players != null) {
            for (MvpPlayer p : players) {
                // A player needs at least one vote, so a list where everyone has 0 gives null. The
                // strict comparison keeps the earlier of equal counts: with votes 3, 5 and 5, the
                // first 5 wins.
                if (p.getNumVotes() > 0 && (best == null || p.getNumVotes() > best.getNumVotes())) best = p;
            }
        }
        return best;
    }

    public static MvpPlayer findBest(MvpPlayer[] players) {
        // Arrays.asList wraps the array as a list view without copying it, then the list overload
        // does the scan.
        return players == null ? null : findBest(java.util.Arrays.asList(players));
    }

    /** The player with the most bad votes; the first of equals wins; null when nobody has any. */
    public static MvpPlayer findWorse(List<MvpPlayer> players) {
        MvpPlayer worse = null;
        if (players != null) {
            for (MvpPlayer p : players) {
                // Same rule as findBest, applied to bad votes.
                if (p.getNumBadVotes() > 0 && (worse == null || p.getNumBadVotes() > worse.getNumBadVotes())) worse = p;
            }
        }
        return worse;
    }

    public static MvpPlayer findWorse(MvpPlayer[] players) {
        return players == null ? null : findWorse(java.util.Arrays.asList(players));
    }

    /**
     * Ratings in percent: the share of good votes among all the player's votes, and the same for bad
     * votes; a player without votes rates 0.
     */
    public static void normalize(MvpPlayer player) {
        if (player == null) return;
        int total = player.getNumVotes() + player.getNumBadVotes();
        // The float division is rounded separately for each share. For 3 good and 1 bad votes the
        // total is 4, so rating is 75 and bad rating 25. For 1 and 7 the results are 13 and 88,
        // which sum to 101 because each is rounded on its own.
        player.setRating(total == 0 ? 0 : Math.round(100f * player.getNumVotes() / total));
        player.setBadRating(total == 0 ? 0 : Math.round(100f * player.getNumBadVotes() / total));
    }
}
