/*
 * Turns the events of a ScheduleData into ScheduleEventItem rows in the given order. For each
 * event it formats the start time and uses the neighbouring events to decide whether the time is
 * hidden and which divider follows. It then has the CalendarManager verify the row before adding
 * it. The two public methods differ only in the emphasis flag.
 */
package ru.pelrorex.modules.olympics.ui.items.builders;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.pelrorex.modules.core.calendar.CalendarManager;
import ru.pelrorex.modules.olympics.model.ScheduleData;
import ru.pelrorex.modules.olympics.model.ScheduleEventData;
import ru.pelrorex.modules.olympics.ui.items.ScheduleEventItem;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;

/**
 * Builds the rows of a schedule: the start time in the device's format, shown once for events
 * that start together, and each row marked when it is already in the device calendar.
 */
public class ScheduleItemBuilder {

    private final Context context;
    private final CalendarManager calendarManager;

    @Inject
    public ScheduleItemBuilder(Context context, CalendarManager calendarManager) {
        this.context = context;
        this.calendarManager = calendarManager;
    }

    /**
     * The day's schedule; finals and bronze matches are emphasised.
     */
    public List<ScheduleItem> createScheduleItems(ScheduleData data) {
        return build(data, true);
    }

    /**
     * The events of one team.
     */
    public List<ScheduleItem> createTeamEventsItems(ScheduleData data) {
        return build(data, false);
    }

    private List<ScheduleItem> build(ScheduleData data, boolean emphasiseInFinal) {
        List<ScheduleEventData> events = data.getEvents();
        List<ScheduleItem> items = new ArrayList<>();
        if (events == null) {
            // No events gives an empty, modifiable list rather than null.
            return items;
        }
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        for (int i = 0; i < events.size(); i++) {
            ScheduleEventData event = events.get(i);
            // For example, starts of 100, 100 and 200 hide only the second time. The first event
            // always shows its time.
            boolean hideTime = i > 0 && events.get(i - 1).getTime() == event.getTime();
            // The last event always gets a long divider, and so does any event whose sport is
            // null.
            boolean shortDivider = i < events.size() - 1 && sameSport(event, events.get(i + 1));
            // Converts seconds to milliseconds for Date, then formats in the device's 12- or
            // 24-hour setting.
            String time = timeFormat.format(new Date(event.getTime() * 1000L));
            ScheduleEventItem item = new ScheduleEventItem(event, time, hideTime, shortDivider, emphasiseInFinal);
            calendarManager.verifyEvent(item);
            items.add(item);
        }
        return items;
    }

    private static boolean sameSport(ScheduleEventData first, ScheduleEventData second) {
        // A null first sport never matches, even when the second sport is also null.
        return first.getSportName() != null && first.getSportName().equals(second.getSportName());
    }
}
