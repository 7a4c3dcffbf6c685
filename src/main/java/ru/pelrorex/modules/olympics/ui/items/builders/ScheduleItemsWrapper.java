/*
 * Pairs a day's full event list with its medal event list, storing both as given. hasMedalItems is
 * false for a null medal list and for an empty one, so callers can check it instead of the list.
 */
package ru.pelrorex.modules.olympics.ui.items.builders;

import java.util.List;

import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;

/**
 * The schedule of a day: all its events, and those that award medals (null when none were sent).
 */
public class ScheduleItemsWrapper {

    private final List<ScheduleItem> allItems;
    private final List<ScheduleItem> medalItems;

    public ScheduleItemsWrapper(List<ScheduleItem> allItems, List<ScheduleItem> medalItems) {
        this.allItems = allItems;
        this.medalItems = medalItems;
    }

    public List<ScheduleItem> getAllItems() {
        return allItems;
    }

    public List<ScheduleItem> getMedalItems() {
        return medalItems;
    }

    public boolean hasMedalItems() {
        return medalItems != null && !medalItems.isEmpty();
    }
}
