/*
 * Holds the event rows for the match screen. update replaces them all; get and getCount read them
 * by position.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the event broadcast, as last updated.
 */
public class EventMessageItemProvider implements MatchViewItemProvider {

    private final List<EventMessageItem> items = new ArrayList<>();

    public void update(List<EventMessageItem> newItems) {
        // Clearing first means a null list empties the rows instead of keeping the old ones.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    @Override
    public EventMessageItem get(int position) {
        // An out-of-range position throws, as ArrayList.get does.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
