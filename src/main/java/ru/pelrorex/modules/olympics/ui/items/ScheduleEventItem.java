/*
 * Turns one ScheduleEventData into a schedule row that is also a device calendar event. It keeps
 * the formatted time and layout flags computed by ScheduleItemBuilder and splits the results after
 * the third. The calendar start comes from the event's seconds, and the end is one hour later. In
 * a Parcel, the event is serialized and the calendar flag is restored last.
 */
package ru.pelrorex.modules.olympics.ui.items;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.model.ScheduleEventData;

/**
 * One competition of the schedule. The first three results are shown at once, the others on
 * demand.
 */
public class ScheduleEventItem extends ScheduleItem {

    private static final int SHOWN_RESULTS = 3;
    /**
     * The data gives only a start, so the calendar end is this fixed hour after it.
     */
    private static final long EVENT_DURATION = TimeUnit.HOURS.toMillis(1);

    private final ScheduleEventData eventData;
    private final String time;
    private final boolean hideTime;
    private final boolean shortDivider;
    private final boolean emphasiseInFinal;

    public ScheduleEventItem(ScheduleEventData eventData, String time, boolean hideTime, boolean shortDivider,
                             boolean emphasiseInFinal) {
        super();
        // eventData must not be null, because its id is read here at once and becomes the item id.
        this.id = eventData.getId();
        this.eventData = eventData;
        this.time = time;
        this.hideTime = hideTime;
        this.shortDivider = shortDivider;
        this.emphasiseInFinal = emphasiseInFinal;
    }

    public ScheduleEventData getEventData() {
        return eventData;
    }

    public String getName() {
        return eventData.getName();
    }

    public String getTime() {
        return time;
    }

    /**
     * An event that starts at the same time as the one before it shows no time of its own.
     */
    public boolean isHideTime() {
        return hideTime;
    }

    /**
     * Events of one sport are parted by a short divider, the last of a sport by a long one.
     */
    public boolean isShortDivider() {
        return shortDivider;
    }

    public boolean emphasiseInFinal() {
        return emphasiseInFinal;
    }

    public String getFinalTypeSequence() {
        // Never null, so the calendar description is an empty string when no final type is sent.
        return eventData.getFinalTypeName() == null ? "" : eventData.getFinalTypeName();
    }

    public List<ScheduleEventData.Result> getResults() {
        List<ScheduleEventData.Result> results = eventData.getResults();
        if (results == null) {
            return Collections.emptyList();
        }
        // Returns a view into the event's list, not a copy. For example, 5 results give indexes 0
        // to 2, and 2 results give both.
        return results.subList(0, Math.min(SHOWN_RESULTS, results.size()));
    }

    public List<ScheduleEventData.Result> getMoreResults() {
        List<ScheduleEventData.Result> results = eventData.getResults();
        if (results == null || results.size() <= SHOWN_RESULTS) {
            return Collections.emptyList();
        }
        // For example, 5 results give indexes 3 and 4, while 3 or fewer give an empty list. The
        // two methods therefore never overlap.
        return results.subList(SHOWN_RESULTS, results.size());
    }

    public boolean isAlreadyPassed() {
        // Compares the start, not the end, so an event that began a minute ago counts as passed
        // while still running.
        return getCalendarEventTimeStart() < System.currentTimeMillis();
    }

    @Override
    public int getViewType() {
        return R.layout.item_schedule_event;
    }

    @Override
    public long getCalendarEventId() {
        return eventData.getId();
    }

    @Override
    public long getCalendarEventTimeStart() {
        // The event time is in seconds. For example, 1,000 s becomes 1,000,000 ms.
        return TimeUnit.SECONDS.toMillis(eventData.getTime());
    }

    @Override
    public long getCalendarEventTimeEnd() {
        return getCalendarEventTimeStart() + EVENT_DURATION;
    }

    @Override
    public String getCalendarTitle(Resources resources) {
        // For example, sport Swimming and name 100m give "Swimming. 100m"; with no sport, only the
        // name is used.
        return eventData.getSportName() == null ? getName() : eventData.getSportName() + ". " + getName();
    }

    @Override
    public String getCalendarDescription(Resources resources) {
        return getFinalTypeSequence();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in CREATOR, field by field.
        dest.writeSerializable(eventData);
        dest.writeString(time);
        dest.writeInt(hideTime ? 1 : 0);
        dest.writeInt(shortDivider ? 1 : 0);
        dest.writeInt(emphasiseInFinal ? 1 : 0);
        // Written after the constructor arguments because inCalendar is not one of them.
        dest.writeInt(inCalendar ? 1 : 0);
    }

    public static final Parcelable.Creator<ScheduleEventItem> CREATOR = new Parcelable.Creator<ScheduleEventItem>() {
        @Override
        public ScheduleEventItem createFromParcel(Parcel source) {
            // Java evaluates the arguments left to right, which keeps the reads in the order they
            // were written.
            ScheduleEventItem item = new ScheduleEventItem(
                    (ScheduleEventData) source.readSerializable(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0);
            // Read last, matching its place in writeToParcel.
            item.setInCalendar(source.readInt() != 0);
            return item;
        }

        @Override
        public ScheduleEventItem[] newArray(int size) {
            return new ScheduleEventItem[size];
        }
    };
}
