/*
 * Shows a team's page from mixed items and picks the holder by view type, which is a layout id.
 * The team medals layout gets a medals holder; any other layout gets an event holder. This adapter
 * attaches no item click listener to either.
 */
package ru.pelrorex.modules.olympics.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.holders.ScheduleEventViewHolder;
import ru.pelrorex.modules.olympics.ui.items.TeamMedalsItem;

/**
 * A team's page: its medals, then its events; the results need no flags, being all of one country.
 */
public class TeamAdapter extends BaseItemAdapter<Item> {

    private final ScheduleEventViewHolder.CalendarToggleCallback callback;

    public TeamAdapter(ScheduleEventViewHolder.CalendarToggleCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating the view type directly assumes every item type shown here reports a layout id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_team_medals) {
            return new MedalsHolder(view);
        }
        // Any view type other than the medals layout falls through to an event holder, with false
        // where ScheduleAdapter passes true.
        return new ScheduleEventViewHolder(view, false, callback);
    }

    /**
     * Static because it needs no adapter state; it only copies four counts into text.
     */
    private static class MedalsHolder extends BaseItemHolder<TeamMedalsItem> {
        private final TextView gold;
        private final TextView silver;
        private final TextView bronze;
        private final TextView total;

        MedalsHolder(View itemView) {
            super(itemView);
            gold = itemView.findViewById(R.id.gold);
            silver = itemView.findViewById(R.id.silver);
            bronze = itemView.findViewById(R.id.bronze);
            total = itemView.findViewById(R.id.total);
        }

        @Override
        public void bindData(TeamMedalsItem item) {
            // Counts go through String.valueOf so that setText does not treat them as resource
            // ids.
            gold.setText(String.valueOf(item.getGold()));
            silver.setText(String.valueOf(item.getSilver()));
            bronze.setText(String.valueOf(item.getBronze()));
            total.setText(String.valueOf(item.getTotal()));
        }
    }
}
