/*
 * Section divider row that shows a label between groups in the team statistics list; it returns
 * its own layout as view type.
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
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamStatsSectionItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_team_stats_section;

    /**
     * The label is the only field, so with callSuper it and Item's fields make up the whole
     * equality check.
     */
    @Getter @Setter private String label;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

}
