/*
 * Shows the medal table in a RecyclerView whose items report their layout id as their view type.
 * Only rows get a bound holder with click handling; the header is inflated and left as it is. Each
 * row looks up its country's flag and name by id. A row is marked selected when its country
 * matches the one given at construction.
 */
package ru.pelrorex.modules.olympics.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.entities.Countries;
import ru.pelrorex.modules.core.entities.Country;
import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.olympics.R;
import ru.pelrorex.modules.olympics.ui.items.MedalsRowItem;

/**
 * The medal table: its headings, then a row a country; the row of the given country is
 * highlighted (0 highlights none).
 */
public class MedalsAdapter extends BaseItemAdapter<Item> {

    private final int selectedCountryId;

    public MedalsAdapter(int selectedCountryId) {
        this.selectedCountryId = selectedCountryId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating the view type directly works because each item's getViewType returns a layout
        // id.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.item_medals_row) {
            RowHolder holder = new RowHolder(view);
            setOnItemClickListenerInViewHolder(holder);
            return holder;
        }
        // RecyclerView.ViewHolder is abstract, hence the empty subclass. The header needs no
        // binding and no clicks.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Inner rather than static, so that bindData can read selectedCountryId.
     */
    private class RowHolder extends BaseItemHolder<Item> {
        private final TextView place;
        private final ImageView flag;
        private final TextView title;
        private final TextView gold;
        private final TextView silver;
        private final TextView bronze;
        private final TextView total;

        RowHolder(View itemView) {
            super(itemView);
            place = itemView.findViewById(R.id.place);
            flag = itemView.findViewById(R.id.flag);
            title = itemView.findViewById(R.id.title);
            gold = itemView.findViewById(R.id.gold);
            silver = itemView.findViewById(R.id.silver);
            bronze = itemView.findViewById(R.id.bronze);
            total = itemView.findViewById(R.id.total);
        }

        @Override
        public void bindData(Item item) {
            // The cast holds because this holder is created only for the row layout, which
            // MedalsRowItem reports.
            MedalsRowItem row = (MedalsRowItem) item;
            Country country = Countries.get(row.getCountryId());
            // String.valueOf is needed here because TextView.setText(int) would read the number as
            // a string resource id.
            place.setText(String.valueOf(row.getPosition()));
            flag.setImageResource(country.flagResId);
            // Here the int really is a string resource id, so setText(int) is the intended
            // overload.
            title.setText(country.nameResId);
            gold.setText(String.valueOf(row.getGold()));
            silver.setText(String.valueOf(row.getSilver()));
            bronze.setText(String.valueOf(row.getBronze()));
            total.setText(String.valueOf(row.getTotal()));
            // Set on every bind, not only on a match, so a recycled view drops the highlight of
            // its previous row.
            itemView.setSelected(row.getCountryId() == selectedCountryId);
        }
    }
}
