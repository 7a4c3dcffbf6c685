/*
 * Leaves all drawing to a Binder, such as the row view itself, and passes it the item with its
 * position and the list size on every bind.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.match.legacy.ui.items.match.EventMessageItem;

/**
 * An event of a match's event broadcast; its view draws it, knowing its place in the list (the
 * first and the last rows close the timeline).
 */
public class EventMessageViewHolder extends RecyclerView.ViewHolder {

    private final Binder binder;

    public EventMessageViewHolder(View itemView, Binder binder) {
        super(itemView);
        this.binder = binder;
    }

    /**
     * With count 5, positions 0 and 4 are the ends, which lets the binder tell the first and last
     * rows apart.
     */
    public void bind(EventMessageItem item, int position, int count) {
        binder.bind(item, position, count);
    }

    /** A view that shows an event. */
    public interface Binder {
        void bind(EventMessageItem item, int position, int count);
    }
}
