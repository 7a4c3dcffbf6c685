/*
 * Sets the title of the hockey players' table heading from the item; the code never writes the
 * column captions.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsHockeyHeaderItem;

/**
 * The heading of the hockey players' table of a team's stats; its columns come from its layout, its title from the item.
 */
public class TeamStatsHockeyHeaderHolder extends BaseItemHolder<TeamStatsHockeyHeaderItem> {
    private final TextView header;

    public TeamStatsHockeyHeaderHolder(View itemView) {
        super(itemView);
        // Looked up once when the holder is made and reused for every bind.
        header = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindData(TeamStatsHockeyHeaderItem item) {
        header.setText(item.getHeader());
    }
}
