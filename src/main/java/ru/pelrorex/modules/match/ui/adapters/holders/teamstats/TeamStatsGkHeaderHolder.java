/*
 * Binds nothing: the goalkeepers' table heading is fully static, so bindData is empty and the
 * holder only passes its view to BaseItemHolder.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsGkHeaderItem;

/**
 * The heading of the goalkeepers' table of a team's stats; all of it comes from its layout.
 */
public class TeamStatsGkHeaderHolder extends BaseItemHolder<TeamStatsGkHeaderItem> {

    public TeamStatsGkHeaderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(TeamStatsGkHeaderItem item) {
    }
}
