/*
 * Hockey player row holding match, goal and pass counts on top of the shared player fields.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.match.R;

/**
 * Equality adds all three counts to the parent's tagId comparison. A row whose goals change
 * therefore no longer equals the earlier one.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamStatsHockeyPlayerItem extends TeamStatsPlayerItem {

    public static final int VIEW_TYPE = R.layout.item_team_stats_hockey_player;

    @Getter private int matches;
    @Getter private int goals;
    @Getter private int passes;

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

}
