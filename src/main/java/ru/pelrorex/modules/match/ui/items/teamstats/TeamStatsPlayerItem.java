/*
 * Shared base for player rows, holding tag id, shirt number, name and flag ids. Identity comes
 * from tagId, through both getId and equality.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelrorex.modules.core.ui.items.Item;

@Data
@ToString(exclude = "flagIds")
@EqualsAndHashCode(callSuper = true, of = "tagId")
public class TeamStatsPlayerItem extends Item {

    @Getter @Setter private long tagId;
    @Getter @Setter private int playerNumber;
    @Getter @Setter private String playerName;
    @Getter private int[] flagIds;

    @Override
    public long getId() {
        return tagId;
    }

    /**
     * The array reference is kept as passed, without a copy.
     */
    public void setFlagIds(int[] flagIds) {
        this.flagIds = flagIds;
    }
}
