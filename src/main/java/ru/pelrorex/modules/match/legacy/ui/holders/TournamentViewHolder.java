/*
 * Binds a match-centre tournament row and sends its taps to MatchItemCallback by adapter position,
 * not by item, so the callback looks the item up in its own list. A tap on the name opens the
 * tournament. A tap on the toggle button, or on the whole row when the layout has none, expands or
 * collapses it. The expand and collapse drawables come from one SharedInfo passed to every holder,
 * and bindData picks between them by the item's expanded state. The logo is loaded through the
 * callback.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.TournamentData;
import ru.pelrorex.modules.match.legacy.ui.items.center.TournamentItem;
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback;

/**
 * A tournament of the match centre: its logo and name and the button that shows or hides its
 * matches. A tap on the name opens the tournament.
 */
public class TournamentViewHolder extends BaseItemHolder<TournamentItem> {

    private final SharedInfo sharedInfo;
    private final MatchItemCallback callback;
    private final TextView name;
    private final ImageView logo;
    private final ImageView toggle;

    public TournamentViewHolder(View itemView, SharedInfo sharedInfo, MatchItemCallback callback) {
        super(itemView);
        this.sharedInfo = sharedInfo;
        this.callback = callback;
        name = itemView.findViewById(R.id.games_tournament_name);
        logo = itemView.findViewById(R.id.match_tournament_icon);
        toggle = itemView.findViewById(R.id.games_toggle_button);
        if (name != null) {
            name.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION while the row is leaving the list or not
                // yet laid out; such taps are dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) callback.onTournamentClick(position);
            });
        }
        // With no toggle view the row itself takes the expand tap, while the name's own listener
        // still sends taps on the name to onTournamentClick.
        View expand = toggle != null ? toggle : itemView;
        expand.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) callback.onExpandButtonClick(position);
        });
    }

    @Override
    public void bindData(TournamentItem item) {
        TournamentData tournament = item.getTournament();
        if (name != null) name.setText(tournament.getName());
        // Shows the collapse icon while the item is expanded, and the expand icon otherwise.
        if (toggle != null) toggle.setImageDrawable(item.isExpanded() ? sharedInfo.collapseIcon : sharedInfo.expandIcon);
        // The callback does the loading; with no logo, no load is requested.
        if (logo != null && tournament.getLogo() != null) callback.loadTeamLogo(tournament.getLogo(), logo);
    }

    /** The expand and collapse icons, read once for a list. */
    public static class SharedInfo {
        final Drawable expandIcon;
        final Drawable collapseIcon;

        public SharedInfo(Context context) {
            expandIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_expand);
            collapseIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_collapse);
        }
    }
}
