/*
 * Fills one basketball player's row of a team's stats. It writes the shirt number, the name, the
 * flags through HolderExtensions.bindFlags, the game count as a whole number and three per-game
 * averages with at most one decimal. All views are found once in the constructor and rewritten on
 * every bind.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.util.HolderExtensions;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsBasketballPlayerItem;

/**
 * A basketball player's row of a team's stats: number, name, flags, games and his averages a game.
 */
public class TeamStatsBasketballPlayerHolder extends BaseItemHolder<TeamStatsBasketballPlayerItem> {
    private final TextView number;
    private final TextView name;
    private final ViewGroup flags;
    private final TextView matches;
    private final TextView pointsAvg;
    private final TextView reboundsAvg;
    private final TextView passesAvg;

    public TeamStatsBasketballPlayerHolder(View itemView) {
        super(itemView);
        number = itemView.findViewById(R.id.player_number);
        name = itemView.findViewById(R.id.player_name);
        flags = itemView.findViewById(R.id.flags);
        matches = itemView.findViewById(R.id.matches);
        pointsAvg = itemView.findViewById(R.id.points_avg);
        reboundsAvg = itemView.findViewById(R.id.rebounds_avg);
        passesAvg = itemView.findViewById(R.id.passes_avg);
    }

    @Override
    public void bindData(TeamStatsBasketballPlayerItem item) {
        // A number of zero or below shows "-"; 23 shows "23".
        number.setText(item.getPlayerNumber() > 0 ? String.valueOf(item.getPlayerNumber()) : "-");
        name.setText(item.getPlayerName());
        HolderExtensions.bindFlags(flags, item.getFlagIds());
        matches.setText(String.valueOf(item.getMatches()));
        // The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 7.46 shows 7.5
        // and 12.0 shows 12. The decimal separator follows the default locale.
        java.text.DecimalFormat avgFormat = new java.text.DecimalFormat("#.#");
        pointsAvg.setText(avgFormat.format(item.getPointsAvg()));
        reboundsAvg.setText(avgFormat.format(item.getReboundsAvg()));
        passesAvg.setText(avgFormat.format(item.getPassesAvg()));
    }
}
