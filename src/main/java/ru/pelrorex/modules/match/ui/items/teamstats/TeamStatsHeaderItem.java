/*
 * Base for the sport-specific header rows, holding the header text; @Data generates its setter,
 * and subclasses override getViewType to choose the layout.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import ru.pelrorex.modules.core.ui.items.Item;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TeamStatsHeaderItem extends Item {

    @Getter private String header;

}
