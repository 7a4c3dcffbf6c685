/*
 * Footer row that closes the team statistics list and carries one line of text. @Data supplies the
 * setter for footerText, and equality also includes Item's fields through callSuper.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamStatsFooterItem extends Item {

    public static final int VIEW_TYPE = R.layout.item_team_stats_footer;

    @Getter private String footerText;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

}
