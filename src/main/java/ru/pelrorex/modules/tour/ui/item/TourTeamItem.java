/*
 * Holds one team row's data. Everything is immutable except the flags array, which is kept and
 * returned as passed, so changes made to it elsewhere show in the row.
 */
package ru.pelrorex.modules.tour.ui.item;

import ru.pelrorex.modules.core.ui.items.Item;

/**
 * One team of the tournament table as the tour's team list shows it; the id is the team's own id.
 */
public class TourTeamItem extends Item {

    private final long tagId;
    private final String teamName;
    private final String logo;
    private final int[] flag;

    public TourTeamItem(long id, long tagId, String teamName, String logo, int[] flag) {
        // Hands the id to Item; only tagId and the display fields are kept in this class.
        super(id);
        this.tagId = tagId;
        this.teamName = teamName;
        this.logo = logo;
        this.flag = flag;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getLogo() {
        return logo;
    }

    /** The drawable ids of the team's flags. */
    public int[] getFlag() {
        return flag;
    }
}
