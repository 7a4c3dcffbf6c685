/*
 * Header row for the hockey team statistics list; it keeps the inherited header text and returns
 * its own layout as view type.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import ru.pelrorex.modules.match.R;

public class TeamStatsHockeyHeaderItem extends TeamStatsHeaderItem {

    public static final int VIEW_TYPE = R.layout.item_team_stats_hockey_header;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

}
