/*
 * Sets a line-up team's name and asks the callback to load that team's logo. The team is
 * identified only by whether it is the home side, so the callback must know which match is shown.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchLineUpTeamItem;

/**
 * A team's name and logo above its line-up table.
 */
public class MatchSetUpTeamViewHolder extends RecyclerView.ViewHolder {

    private final Callback callback;
    private final TextView name;
    private final ImageView logo;

    public MatchSetUpTeamViewHolder(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
        name = itemView.findViewById(R.id.team_name);
        logo = itemView.findViewById(R.id.team_logo);
    }

    public void bind(MatchLineUpTeamItem item) {
        if (name != null) name.setText(item.getName());
        // Only the home flag is passed, and the callback itself picks the logo for that side.
        if (logo != null) callback.loadTeamLogo(item.isHome(), logo);
    }

    public interface Callback {
        void loadTeamLogo(boolean isHome, ImageView target);
    }
}
