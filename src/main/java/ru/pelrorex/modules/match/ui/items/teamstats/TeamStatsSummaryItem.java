/*
 * Summary row with a matches value and two labelled statistics, all stored as display strings.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

@Data
@EqualsAndHashCode(callSuper = true, of = "matches")
@ToString
public class TeamStatsSummaryItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_team_stats_summary;

    @Getter @Setter private String matchesLabel;
    @Getter private String matches;
    @Getter @Setter private String stat1Label;
    @Getter @Setter private String stat1;
    @Getter @Setter private String stat2Label;
    @Getter @Setter private String stat2;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

}
