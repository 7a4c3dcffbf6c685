/*
 * Binds a MatchItem's match to the views found by the shared match-row base and adds the two team
 * logos. bindData reads both teams once and passes the names and winner to bindTeams. It then sets
 * the score, time and live status, and finally passes the icon flags to bindIcons. The
 * MatchItemCallback loads the logos and also serves as the base's tap callback.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.Match;
import ru.pelrorex.modules.match.legacy.api.model.TournamentMatch;
import ru.pelrorex.modules.match.legacy.ui.items.MatchItem;
import ru.pelrorex.modules.match.legacy.util.match.MatchItemCallback;

/**
 * A match of the match centre (or of the index page): the kick-off or the status, both teams
 * with their logos, and the score once the match has started. A match that has not ended can be
 * put into the calendar and followed.
 */
public abstract class BaseMatchViewHolder extends MatchViewHolderBase<MatchItem> {

    /**
     * The same object as the base's callback, kept under its wider type so this class can call
     * loadTeamLogo.
     */
    protected final MatchItemCallback matchCallback;
    protected final ImageView homeLogo;
    protected final ImageView guestLogo;

    public BaseMatchViewHolder(View itemView, SharedInfo sharedInfo, MatchItemCallback callback) {
        super(itemView, sharedInfo, callback);
        this.matchCallback = callback;
        homeLogo = itemView.findViewById(R.id.homeTeamLogo);
        guestLogo = itemView.findViewById(R.id.guestTeamLogo);
    }

    @Override
    public void bindData(MatchItem item) {
        Match match = item.getMatch();
        TournamentMatch.Team home = match.getHomeTeam();
        TournamentMatch.Team guest = match.getGuestTeam();
        // A missing team gives a null name, which clears that name's text.
        bindTeams(home == null ? null : home.getName(), guest == null ? null : guest.getName(), match.getWinner());
        // Home and guest scores of 2 and 1 show as "2:1". That happens only once the match has
        // started and both teams exist; otherwise the dash placeholder is shown.
        setText(scoreView, match.isStarted() && home != null && guest != null
                ? home.getScore() + ":" + guest.getScore() : "–:–");
        setText(timeView, match.getStatusText());
        if (statusView != null) {
            // Only a live match shows its status, in the shared live colour. Otherwise the text is
            // cleared and the view removed from layout.
            statusView.setText(match.isLive() ? statusView.getContext().getString(match.getStatus().getNameResId()) : null);
            statusView.setTextColor(sharedInfo.liveColor);
            statusView.setVisibility(match.isLive() ? View.VISIBLE : View.GONE);
        }
        // An ended match gets no calendar or follow icons, and their marked states still come from
        // the match.
        bindIcons(!match.isEnded(), match.isInCalendar(), match.isFavorite());
        if (matchCallback != null) {
            // Each logo is requested only when both its view and its team exist.
            if (homeLogo != null && home != null) matchCallback.loadTeamLogo(home.getLogoUrl(), homeLogo);
            if (guestLogo != null && guest != null) matchCallback.loadTeamLogo(guest.getLogoUrl(), guestLogo);
        }
    }

    /** What the match rows of one list share. */
    public static class SharedInfo extends MatchViewHolderBase.SharedInfo {
        public SharedInfo(Context context) {
            super(context);
        }
    }
}
