/*
 * Shows a day's schedule rows. Every row, whatever its view type, gets an event holder on the
 * event layout, and each holder receives the same callback.
 */
package ru.pelrorex.modules.olympics.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.holders.ScheduleEventViewHolder;
import ru.pelrorex.modules.olympics.ui.items.ScheduleItem;

/**
 * The events of a day, with the countries' flags beside the results.
 */
public class ScheduleAdapter extends BaseItemAdapter<ScheduleItem> {

    private final ScheduleEventViewHolder.CalendarToggleCallback callback;

    public ScheduleAdapter(ScheduleEventViewHolder.CalendarToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes true where TeamAdapter passes false to the same holder. All holders share the one
        // callback.
        return new ScheduleEventViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule_event, parent, false),
                true, callback);
    }
}
