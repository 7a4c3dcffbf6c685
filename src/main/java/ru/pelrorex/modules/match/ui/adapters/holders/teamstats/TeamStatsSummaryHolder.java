/*
 * Fills the totals block under a team stats table with three label and value pairs, each written
 * from the item without formatting. The game count is the first pair. The other two are generic,
 * so their meaning comes from the labels the item carries.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsSummaryItem;

/**
 * The totals under a table of a team's stats: games and two more numbers, each with its label.
 */
public class TeamStatsSummaryHolder extends BaseItemHolder<TeamStatsSummaryItem> {
    private final TextView matchesLabel;
    private final TextView matches;
    private final TextView stat1Label;
    private final TextView stat1;
    private final TextView stat2Label;
    private final TextView stat2;

    public TeamStatsSummaryHolder(View itemView) {
        super(itemView);
        // The games label sits in the view with id label; the other two labels sit in stat1_label
        // and stat2_label.
        matchesLabel = itemView.findViewById(R.id.label);
        matches = itemView.findViewById(R.id.matches);
        stat1Label = itemView.findViewById(R.id.stat1_label);
        stat1 = itemView.findViewById(R.id.stat1);
        stat2Label = itemView.findViewById(R.id.stat2_label);
        stat2 = itemView.findViewById(R.id.stat2);
    }

    @Override
    public void bindData(TeamStatsSummaryItem item) {
        matchesLabel.setText(item.getMatchesLabel());
        matches.setText(item.getMatches());
        stat1Label.setText(item.getStat1Label());
        stat1.setText(item.getStat1());
        stat2Label.setText(item.getStat2Label());
        stat2.setText(item.getStat2());
    }
}
