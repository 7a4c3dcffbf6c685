/*
 * Column header row above the goalkeeper rows; it extends Item directly rather than the header
 * base, so it carries no header text.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

public class TeamStatsGkHeaderItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_team_stats_gk_header;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

}
