/*
 * Mutable table row for one player, filled through setters and read by PlayerViewHolder, with the
 * column values inherited from TableItem. The view type is one of four layouts, chosen by sport
 * and, in hockey, by goalkeeper or field player.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.table.TableItem;

/**
 * A player's row of a line-up table: his number, name, flags and numbers of the match; every
 * other row is shaded.
 */
public class MatchLineUpPlayerItem extends TableItem {

    public static final int VIEW_TYPE_FOOTBALL = R.layout.football_item_match_lineup_player;
    public static final int VIEW_TYPE_HOCKEY_GOALKEEPER = R.layout.hockey_item_match_lineup_goalkeeper;
    public static final int VIEW_TYPE_HOCKEY_PLAYER = R.layout.hockey_item_match_lineup_player;
    public static final int VIEW_TYPE_BASKETBALL_PLAYER = R.layout.basketball_item_match_lineup_player;

    /**
     * 0 means there is no player to open; PlayerViewHolderBase ignores taps while the bound tag is
     * 0.
     */
    private long tagId;
    private String name;
    private String number;
    /**
     * May be null, in which case PlayerViewHolder leaves the flags view unchanged.
     */
    private int[] flagIds;
    private boolean odd;

    public MatchLineUpPlayerItem(int viewType) {
        super(viewType);
    }

    public long getTagId() {
        return tagId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int[] getFlagIds() {
        return flagIds;
    }

    public void setFlagIds(int[] flagIds) {
        this.flagIds = flagIds;
    }

    public boolean isOdd() {
        return odd;
    }

    public void setOdd(boolean odd) {
        this.odd = odd;
    }

}
