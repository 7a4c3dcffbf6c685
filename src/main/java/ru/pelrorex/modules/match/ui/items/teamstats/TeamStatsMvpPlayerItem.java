/*
 * Row for a standout player showing a logo, name, labelled statistic and score. A single class
 * serves two layouts because the view type is fixed per instance in the constructor rather than by
 * a constant.
 */
package ru.pelrorex.modules.match.ui.items.teamstats;

import lombok.Getter;
import lombok.Setter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

public class TeamStatsMvpPlayerItem extends Item {
    public static final int VIEW_TYPE = R.layout.item_team_stats_mvp_player;
    public static final int VIEW_TYPE_BASKETBALL = R.layout.item_team_stats_mvp_basketball_player;

    /**
     * The constructor stores the caller's value without checking it, and getViewType returns it
     * unchanged. The two constants above are the values meant to be passed in.
     */
    public final int viewType;

    /**
     * There is a setter only, because the value is read back through getId, which makes the tag
     * the row's identity.
     */
    @Setter private long tagId;
    @Getter private String logoUrl;
    @Getter private String playerName;
    @Getter private String statLabel;
    /**
     * The score is held as a ready-made string, so any formatting happens before setScore is
     * called.
     */
    @Getter private String score;

    /**
     * The array reference is stored as given, so later changes by the caller show up in this row.
     */
    @Getter private int[] flagIds;

    public TeamStatsMvpPlayerItem(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public long getId() {
        return tagId;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setStatLabel(String statLabel) {
        this.statLabel = statLabel;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setFlagIds(int[] flagIds) {
        this.flagIds = flagIds;
    }
}
