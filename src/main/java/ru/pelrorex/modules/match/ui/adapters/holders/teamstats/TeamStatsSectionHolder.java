/*
 * Writes the title of one table of a team's stats from the item into its label view, which is
 * found once in the constructor.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsSectionItem;

/**
 * The title of a table of a team's stats (the players', the goalkeepers').
 */
public class TeamStatsSectionHolder extends BaseItemHolder<TeamStatsSectionItem> {
    private final TextView label;

    public TeamStatsSectionHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.label);
    }

    @Override
    public void bindData(TeamStatsSectionItem item) {
        label.setText(item.getLabel());
    }
}
