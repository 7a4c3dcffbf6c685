/*
 * List item for one match in a team feed that also serves as a calendar event. Lombok generates
 * most getters and setters, while the CalendarEvent methods derive the event id, title and time
 * span from the match fields. Equality, hashing and toString cover every field except showDivider,
 * so two items that differ only in their divider do not count as different.
 */
package ru.pelrorex.modules.match.ui.items.teamfeed;

import android.content.res.Resources;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.api.model.MatchStatus;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;

@ToString(exclude = "showDivider")
@EqualsAndHashCode(callSuper = false, exclude = "showDivider")
public class FeedMatchItem extends Item implements CalendarEvent {
    /**
     * The layout resource id doubles as the view type returned by getViewType.
     */
    public static final int VIEW_TYPE = R.layout.item_team_feed_match;
    /**
     * Starts true. Because it is left out of equals, two items that differ only here compare
     * equal.
     */
    private boolean showDivider = true;
    @Getter
    @Setter
    private long id;
    @Getter
    @Setter
    private long teamTagId;
    @Getter
    @Setter
    private int matchId;
    @Getter
    @Setter
    private String tournamentName;
    @Getter
    @Setter
    private String state;
    @Getter
    @Setter
    private int stateId;
    @Getter
    @Setter
    private MatchStatus matchStatus;
    @Getter
    @Setter
    private String statusName;
    @Getter
    @Setter
    private long time;
    @Getter
    @Setter
    private String result;
    @Getter
    @Setter
    private boolean favorite;
    @Getter
    @Setter
    private String team1Name;
    @Getter
    @Setter
    private long team1TagId;
    @Getter
    @Setter
    private long team2TagId;
    @Getter
    @Setter
    private int team1PenaltyScore;
    @Getter
    @Setter
    private int team2PenaltyScore;
    @Getter
    @Setter
    private int team1Score;
    @Getter
    @Setter
    private int team1PenaltyWin;
    @Getter
    @Setter
    private String team1Logo;
    @Getter
    @Setter
    private String team2Name;
    @Getter
    @Setter
    private int team2Score;
    @Getter
    @Setter
    private int team2PenaltyWin;
    @Getter
    @Setter
    private String team2Logo;
    /**
     * Only a setter is generated here; isInCalendar below is written out to implement
     * CalendarEvent.
     */
    @Setter
    private boolean inCalendar;
    @Getter
    @Setter
    private boolean animateSubscribe;

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public long getCalendarEventId() {
        return getId();
    }

    @Override
    public String getCalendarTitle(Resources resources) {
        return MatchHelper.getTeamNames(resources, getTeam1Name(), getTeam2Name());
    }

    @Override
    public long getCalendarEventTimeStart() {
        // Scales time by 1000 in long arithmetic, so a time of 1,700 gives 1,700,000; the stored
        // time field itself is left unchanged.
        return getTime() * 1000l;
    }

    @Override
    public long getCalendarEventTimeEnd() {
        // The end is the scaled start plus MatchHelper's match duration, so that duration must be
        // in the same unit as the scaled start.
        return getCalendarEventTimeStart() + MatchHelper.getMatchDuration();
    }

    @Override
    public boolean isInCalendar() {
        return inCalendar;
    }

    @Override
    public String getCalendarDescription(Resources resources) {
        // Always returns null, so callers building an event must cope with a missing description.
        return null;
    }
}
