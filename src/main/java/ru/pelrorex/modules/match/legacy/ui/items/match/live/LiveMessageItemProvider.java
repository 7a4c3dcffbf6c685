/*
 * Keeps the broadcast rows as a list rebuilt from scratch on every update and serves them to the
 * match screen by position.
 */
package ru.pelrorex.modules.match.legacy.ui.items.match.live;

import java.util.ArrayList;
import java.util.List;

import ru.pelrorex.modules.match.legacy.entities.live.LiveMessage;
import ru.pelrorex.modules.match.legacy.ui.items.match.MatchViewItemProvider;

/**
 * The rows of the text broadcast, as last updated.
 */
public class LiveMessageItemProvider implements MatchViewItemProvider {

    private final List<LiveMessageItem> items = new ArrayList<>();

    public void update(List<LiveMessage> messages) {
        // Old rows are dropped first, so a null list leaves zero rows rather than the previous
        // ones.
        items.clear();
        if (messages != null) {
            for (LiveMessage message : messages) {
                items.add(new LiveMessageItem(message));
            }
        }
    }

    @Override
    public LiveMessageItem get(int position) {
        // A position outside 0..getCount()-1 throws from the list.
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
