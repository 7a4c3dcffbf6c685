/*
 * Goalkeeper row holding counts of matches, whiteWhashMatches and conceded goals on top of the
 * shared player fields.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.match.R;

/**
 * Unlike the parent, which compares only tagId, this equality covers every field declared here
 * plus the parent's result. Two rows for the same player therefore differ whenever any count
 * changes.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamStatsGkItem extends TeamStatsPlayerItem {

    /**
     * This value is returned from getViewType, so it selects the row layout.
     */
    public static final int VIEW_TYPE = R.layout.item_team_stats_goalkeeper;

    @Getter private int matches;
    @Getter private int whiteWhashMatches;
    @Getter private int concededGoals;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public void setWhiteWhashMatches(int whiteWhashMatches) {
        this.whiteWhashMatches = whiteWhashMatches;
    }

    public void setConcededGoals(int concededGoals) {
        this.concededGoals = concededGoals;
    }

}
