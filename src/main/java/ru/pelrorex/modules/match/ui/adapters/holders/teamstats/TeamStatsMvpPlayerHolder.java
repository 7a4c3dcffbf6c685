/*
 * Fills one card of a team's best players. The picture loads through Callback, the flags go
 * through HolderExtensions.bindFlags, and the name, score and score label come from the item.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.teamstats;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.util.HolderExtensions;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.ui.items.teamstats.TeamStatsMvpPlayerItem;

/**
 * One of the team's three best players of the season: picture, name, flags and his score with its label.
 */
public class TeamStatsMvpPlayerHolder extends BaseItemHolder<TeamStatsMvpPlayerItem> {
    private final Callback callback;
    private final ImageView logo;
    private final TextView name;
    private final ViewGroup flags;
    private final TextView statLabel;
    private final TextView score;

    public TeamStatsMvpPlayerHolder(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
        logo = itemView.findViewById(R.id.player_logo);
        name = itemView.findViewById(R.id.player_name);
        flags = itemView.findViewById(R.id.flags);
        statLabel = itemView.findViewById(R.id.label);
        score = itemView.findViewById(R.id.score);
    }

    @Override
    public void bindData(TeamStatsMvpPlayerItem item) {
        // The callback is called without a null check, so the holder must be built with one.
        callback.loadPlayerLogo(item.getLogoUrl(), logo);
        name.setText(item.getPlayerName());
        HolderExtensions.bindFlags(flags, item.getFlagIds());
        statLabel.setText(item.getStatLabel());
        // The label and the score are written exactly as the item gives them; nothing is formatted
        // here.
        score.setText(item.getScore());
    }

    public interface Callback {
        void loadPlayerLogo(String url, ImageView imageView);
    }
}
