/*
 * Holds the match row state shared by calendar lists: the start time, the calendar and favourite
 * flags, and whether the subscribe button shows. As a CalendarEvent it gives its item id as the
 * event id. The event's span runs from the stored time to that time plus MatchHelper's match
 * duration.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

import ru.pelrorex.modules.core.calendar.CalendarEvent;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.util.MatchHelper;

/**
 * A match row that the user can put into the calendar and follow; its time is in milliseconds.
 */
public abstract class BaseMatchItem extends Item implements CalendarEvent {

    private long time;
    private boolean inCalendar;
    private boolean favorite;
    /**
     * True by default, so the button shows unless a caller turns it off.
     */
    private boolean showSubscribeButton = true;

    public BaseMatchItem() {
    }

    public BaseMatchItem(long id) {
        super(id);
    }

    /**
     * Lets the id be set after the no-argument constructor.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isShowSubscribeButton() {
        return showSubscribeButton;
    }

    public void setShowSubscribeButton(boolean showSubscribeButton) {
        this.showSubscribeButton = showSubscribeButton;
    }


    @Override
    public long getCalendarEventId() {
        return id;
    }

    @Override
    public long getCalendarEventTimeStart() {
        return time;
    }

    @Override
    public long getCalendarEventTimeEnd() {
        // The end is the start plus one fixed duration; e.g. a start T gives T +
        // getMatchDuration(), whatever the match's real length.
        return time + MatchHelper.getMatchDuration();
    }

    @Override
    public boolean isInCalendar() {
        return inCalendar;
    }

    @Override
    public void setInCalendar(boolean inCalendar) {
        this.inCalendar = inCalendar;
    }
}
