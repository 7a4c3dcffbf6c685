/*
 * Presents one MvpPlayer as a list row. The player and the full flag are fixed at construction.
 * The vote state (user's pick, category, rating, votes and name icon) is set afterwards through
 * setters. The full flag picks between two layouts, whose resource ids serve as the view types.
 * Number, goals and assists are handed out as strings ready for text views.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MvpPlayer;

/**
 * A player of the MVP vote: as a choice to vote for, or, in full, with his rating, votes and the
 * mark of the user's own pick.
 */
public class MvpPlayerItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_mvp;
    public static final int VIEW_TYPE_FULL = R.layout.item_mvp_full;

    private final MvpPlayer player;
    private final boolean full;
    /**
     * This vote state is filled in after construction; each field stays false or 0 until its
     * setter runs.
     */
    private boolean userChoice;
    private long categoryId;
    private int rating;
    private int votes;
    private int nameIconResId;

    public MvpPlayerItem(MvpPlayer player) {
        this(player, false);
    }

    public MvpPlayerItem(MvpPlayer player, boolean full) {
        super(player.getId());
        this.player = player;
        this.full = full;
    }

    public MvpPlayer getPlayer() {
        return player;
    }

    public String getName() {
        return player.getName();
    }

    public String getNumber() {
        // A number of 0 or below gives an empty string, so the row shows no number instead of "0".
        return player.getNumber() > 0 ? String.valueOf(player.getNumber()) : "";
    }

    public String getAmplua() {
        return player.getAmplua();
    }

    public String getGoals() {
        return String.valueOf(player.getGoals());
    }

    public String getAssists() {
        return String.valueOf(player.getAssists());
    }

    public boolean isUserChoice() {
        return userChoice;
    }

    public void setUserChoice(boolean userChoice) {
        this.userChoice = userChoice;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getNameIconResId() {
        return nameIconResId;
    }

    public void setNameIconResId(int nameIconResId) {
        this.nameIconResId = nameIconResId;
    }


    @Override
    public int getViewType() {
        // The flag decides the layout: new MvpPlayerItem(p) uses item_mvp, and new
        // MvpPlayerItem(p, true) uses item_mvp_full.
        return full ? VIEW_TYPE_FULL : VIEW_TYPE;
    }
}
