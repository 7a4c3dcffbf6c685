/*
 * Binds a calendar match row through the helpers of MatchViewHolderBase: team names and winner,
 * score, time or status, tournament name, and the subscribe and calendar icons. Either team object
 * may be null, so each is checked before its name or score is read.
 */
package ru.pelrorex.modules.match.legacy.ui.holders.calendar;

import android.view.View;
import android.widget.TextView;

import ru.pelrorex.modules.core.util.DateTimeUtils;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.holders.MatchViewHolderBase;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyCalendarMatchItem;

/**
 * A match of a calendar: its date (or its status once started), both teams and the score; a
 * match that has not ended can be put into the calendar and followed.
 */
public class CalendarMatchViewHolder extends MatchViewHolderBase<LegacyCalendarMatchItem> {

    private final TextView tournamentView;

    public CalendarMatchViewHolder(View itemView, SharedInfo sharedInfo, Callback callback) {
        super(itemView, sharedInfo, callback);
        tournamentView = itemView.findViewById(R.id.tournamentName);
    }

    @Override
    public void bindData(LegacyCalendarMatchItem item) {
        bindTeams(item.getHomeTeam() == null ? null : item.getHomeTeam().getName(),
                item.getGuestTeam() == null ? null : item.getGuestTeam().getName(), item.getWinner());
        // The score shows only once the match has started and both teams are known, e.g. scores 2
        // and 1 give "2:1"; otherwise the row shows the dash pair.
        setText(scoreView, item.isStarted() && item.getHomeTeam() != null && item.getGuestTeam() != null
                ? item.getHomeTeam().getScore() + ":" + item.getGuestTeam().getScore() : "–:–");
        // A started match shows its status text when there is one. Otherwise, and always before
        // the start, the row shows the date and time formatted from item.getTime().
        setText(timeView, item.isStarted() && item.getStatusText() != null
                ? item.getStatusText()
                : DateTimeUtils.formatMatchDateAndTime(itemView.getContext(), item.getTime()));
        setText(tournamentView, item.getTournamentName());
        bindIcons(item.isShowSubscribeButton(), item.isInCalendar(), item.isFavorite());
    }
}
