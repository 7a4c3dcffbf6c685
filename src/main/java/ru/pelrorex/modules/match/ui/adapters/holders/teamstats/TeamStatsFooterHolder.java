/*
 * Puts the footer text of a team's stats screen, taken as it is from the item, into its single
 * text view, which is found once when the holder is made.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFooterItem;

/**
 * The footer of a team's stats: what the columns mean.
 */
public class TeamStatsFooterHolder extends BaseItemHolder<TeamStatsFooterItem> {
    private final TextView footer;

    public TeamStatsFooterHolder(View itemView) {
        super(itemView);
        footer = itemView.findViewById(R.id.footer_text);
    }

    @Override
    public void bindData(TeamStatsFooterItem item) {
        footer.setText(item.getFooterText());
    }
}
