/*
 * Reuses LegacyCalendarMatchItem for a match of the flagship team's feed, but gives it its own
 * layout as its view type and adds a mutable divider flag.
 */
package ru.pelrorex.modules.match.ui.items.teamfeed;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;

/**
 * A match of the club's own feed (the app's flagship team), shown as a calendar match; the
 * divider under it hides when its bookmaker block follows.
 */
public class FlagmanFeedMatchItem extends LegacyCalendarMatchItem {

    public static final int VIEW_TYPE = R.layout.item_team_feed_match_flagman;

    /**
     * Starts as true, so a list builder must turn it off explicitly for the rows where the divider
     * should hide.
     */
    private boolean showDivider = true;

    public FlagmanFeedMatchItem(long id) {
        super(id);
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
