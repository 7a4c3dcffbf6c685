/*
 * Sets the title of the football players' table heading from the item; the code never writes the
 * column captions.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFootballHeaderItem;

/**
 * The heading of the football players' table of a team's stats; its columns come from its layout, its title from the item.
 */
public class TeamStatsFootballHeaderHolder extends BaseItemHolder<TeamStatsFootballHeaderItem> {
    private final TextView header;

    public TeamStatsFootballHeaderHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindData(TeamStatsFootballHeaderItem item) {
        header.setText(item.getHeader());
    }
}
