/*
 * Fills one goalkeeper's row of a team's stats: number, name, flags through
 * HolderExtensions.bindFlags, games, games with no goal let in, and goals let in. Each count is
 * written as a plain integer string.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.util.HolderExtensions;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsGkItem;

/**
 * A goalkeeper's row of a team's stats: number, name, flags, games, shut-outs and goals let in.
 */
public class TeamStatsGkPlayerHolder extends BaseItemHolder<TeamStatsGkItem> {
    private final TextView number;
    private final TextView name;
    private final ViewGroup flags;
    private final TextView matches;
    private final TextView whitewash;
    private final TextView concededGoals;

    public TeamStatsGkPlayerHolder(View itemView) {
        super(itemView);
        number = itemView.findViewById(R.id.player_number);
        name = itemView.findViewById(R.id.player_name);
        flags = itemView.findViewById(R.id.flags);
        matches = itemView.findViewById(R.id.matches);
        whitewash = itemView.findViewById(R.id.whitewash_matches);
        concededGoals = itemView.findViewById(R.id.conceded_goals);
    }

    @Override
    public void bindData(TeamStatsGkItem item) {
        // A number of zero or below shows "-", so the column is never blank.
        number.setText(item.getPlayerNumber() > 0 ? String.valueOf(item.getPlayerNumber()) : "-");
        name.setText(item.getPlayerName());
        HolderExtensions.bindFlags(flags, item.getFlagIds());
        matches.setText(String.valueOf(item.getMatches()));
        // The count of games with no goal let in comes from getWhiteWhashMatches and shows in the
        // whitewash_matches view.
        whitewash.setText(String.valueOf(item.getWhiteWhashMatches()));
        concededGoals.setText(String.valueOf(item.getConcededGoals()));
    }
}
