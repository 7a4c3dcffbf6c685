/*
 * Makes each switcher row a bare TextView inflated from the row's view type, which BaseItemAdapter
 * takes from the item, and fills it from a string resource or from plain text. Clicks go through
 * the base adapter's listener, attached to each holder when it is made.
 */
package ru.pelrorex.modules.core.ui.adapters.list;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.items.SwitcherItem;

/**
 * The entries of the toolbar switcher; the selected one is shown in bold.
 */
public class SwitcherAdapter extends BaseItemAdapter<SwitcherItem> {

    private int selectedItem;

    public void setSelectedItem(int position) {
        // Only the field changes. Rows already on screen keep their typeface until they are bound
        // again, so callers need to notify the adapter.
        selectedItem = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is used as a layout id, and the root of that layout must be a TextView.
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        setOnItemClickListenerInViewHolder(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwitcherItem item = getItem(position);
        TextView view = (TextView) holder.itemView;
        // -1 marks an item without a text resource, so its plain text is used instead.
        if (item.getTextResId() != -1) {
            view.setText(item.getTextResId());
        } else {
            view.setText(item.getText());
        }
        view.setTypeface(null, position == selectedItem ? Typeface.BOLD : Typeface.NORMAL);
    }
}
