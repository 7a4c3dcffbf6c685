/*
 * Fills one page of the tournament match pager; any view missing from the layout is skipped. The
 * status decides whether the title carries a score, the info line shows only the tournament name,
 * and both logos load through Callback.
 */
package ru.pelrorex.modules.match.ui.adapters.holders.tournament;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.util.MatchStatusExtensions;
import ru.pelrorex.modules.match.ui.items.tournament.TournamentMatchPagerItem;

/**
 * A page of the tournament feed's match pager: the date, both teams with their logos and, once the
 * match has started, the score. Views the layout lacks are skipped.
 */
public class TournamentFeedMatchHolder extends BaseItemHolder<TournamentMatchPagerItem> {

    private final Callback callback;
    private final TextView date;
    private final TextView name;
    private final TextView info;
    private final ImageView team1Logo;
    private final ImageView team2Logo;

    public TournamentFeedMatchHolder(View itemView, Callback callback) {
        super(itemView);
        this.callback = callback;
        date = itemView.findViewById(R.id.match_date);
        name = itemView.findViewById(R.id.match_name);
        info = itemView.findViewById(R.id.match_info);
        team1Logo = itemView.findViewById(R.id.team1_logo);
        team2Logo = itemView.findViewById(R.id.team2_logo);
    }

    @Override
    public void bindData(TournamentMatchPagerItem item) {
        // A null status counts as UNKNOWN, so isStarted always gets a value.
        MatchStatus status = item.getMatchStatus() == null ? MatchStatus.UNKNOWN : item.getMatchStatus();
        if (date != null) {
            // The item's time goes to the formatter unscaled.
            date.setText(DateTimeUtils.formatMatchDateAndTime(itemView.getContext(), item.getTime()));
        }
        if (name != null) {
            // A started match with scores 3 and 0 reads "Home 3:0 Away"; otherwise it reads "Home
            // – Away".
            String score = MatchStatusExtensions.isStarted(status)
                    ? " " + item.getTeam1Score() + ":" + item.getTeam2Score() + " " : " – ";
            name.setText(item.getTeam1Name() + score + item.getTeam2Name());
        }
        if (info != null) {
            // Only the tournament name is shown here, with no status.
            info.setText(item.getTournamentName());
        }
        // The callback is called without a null check whenever a logo view exists, so in that case
        // the holder needs one.
        if (team1Logo != null) callback.loadTeamLogo(item.getTeam1Logo(), team1Logo);
        if (team2Logo != null) callback.loadTeamLogo(item.getTeam2Logo(), team2Logo);
    }

    public interface Callback {
        void loadTeamLogo(String logoUrl, ImageView target);
    }
}
