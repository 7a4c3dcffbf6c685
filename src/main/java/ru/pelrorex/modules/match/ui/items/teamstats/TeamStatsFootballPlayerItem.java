/*
 * Extends TeamStatsPlayerItem with four football counts that callers fill through setters after
 * construction. Lombok generates the getters, equals, hashCode and toString, and equals also calls
 * the parent's equals.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.match.R;

/**
 * A football player's row of a team's stats: games, goals, passes and both.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamStatsFootballPlayerItem extends TeamStatsPlayerItem {

    /**
     * Returned by getViewType, so every instance is drawn with the football player layout however
     * it was filled.
     */
    public static final int VIEW_TYPE = R.layout.item_team_stats_football_player;

    @Getter private int matches;
    @Getter private int goals;
    @Getter private int passes;
    @Getter private int goalsAndPasses;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public void setGoalsAndPasses(int goalsAndPasses) {
        this.goalsAndPasses = goalsAndPasses;
    }
}
