/*
 * Basketball player row that adds a match count and per-match averages for points, passes and
 * rebounds to the shared player fields, and returns its own layout as view type. The class
 * declares no equals or hashCode, so it inherits the parent's, which ignores these statistics.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Getter;
import lombok.Setter;
import ru.pelrorex.modules.match.R;

public class TeamStatsBasketballPlayerItem extends TeamStatsPlayerItem {

    public static final int VIEW_TYPE = R.layout.item_team_stats_basketball_player;

    @Getter private int matches;
    @Getter private double pointsAvg;
    @Getter private double passesAvg;
    @Getter @Setter private double reboundsAvg;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    /**
     * Any point total passed in is dropped, so callers must supply the per-match figure through
     * setPointsAvg.
     */
    public void setPoints(int points) {
        // Total points are not stored
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    /**
     * Stored as a double, like passesAvg and reboundsAvg, so fractional averages survive.
     */
    public void setPointsAvg(double pointsAvg) {
        this.pointsAvg = pointsAvg;
    }

    public void setPassesAvg(double passesAvg) {
        this.passesAvg = passesAvg;
    }

}
