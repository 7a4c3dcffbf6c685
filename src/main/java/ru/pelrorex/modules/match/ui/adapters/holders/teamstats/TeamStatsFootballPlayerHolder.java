/*
 * Fills one football player's row of a team's stats. Every number is written as a plain integer
 * string, and the flags go into their container through HolderExtensions.bindFlags. Views are
 * found once in the constructor.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.util.HolderExtensions;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsFootballPlayerItem;

/**
 * A football player's row of a team's stats: number, name, flags, games, goals, passes and both.
 */
public class TeamStatsFootballPlayerHolder extends BaseItemHolder<TeamStatsFootballPlayerItem> {
    private final TextView number;
    private final TextView name;
    private final ViewGroup flags;
    private final TextView matches;
    private final TextView goals;
    private final TextView passes;
    private final TextView goalsAndPasses;

    public TeamStatsFootballPlayerHolder(View itemView) {
        super(itemView);
        number = itemView.findViewById(R.id.player_number);
        name = itemView.findViewById(R.id.player_name);
        flags = itemView.findViewById(R.id.flags);
        matches = itemView.findViewById(R.id.matches);
        goals = itemView.findViewById(R.id.goals);
        passes = itemView.findViewById(R.id.passes);
        goalsAndPasses = itemView.findViewById(R.id.goals_and_passes);
    }

    @Override
    public void bindData(TeamStatsFootballPlayerItem item) {
        // A number of zero or below shows "-", so a player without a number still fills the
        // column.
        number.setText(item.getPlayerNumber() > 0 ? String.valueOf(item.getPlayerNumber()) : "-");
        name.setText(item.getPlayerName());
        HolderExtensions.bindFlags(flags, item.getFlagIds());
        matches.setText(String.valueOf(item.getMatches()));
        goals.setText(String.valueOf(item.getGoals()));
        passes.setText(String.valueOf(item.getPasses()));
        // The combined figure is taken from the item as it is, not summed here.
        goalsAndPasses.setText(String.valueOf(item.getGoalsAndPasses()));
    }
}
