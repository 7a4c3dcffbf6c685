/*
 * Shows a two-level list of tournament groups and their child entries, where a tap either opens a
 * tournament by id or expands and collapses a group in place. Children are not kept in the list
 * while their group is collapsed: expanding inserts the group's child array right after it, and
 * collapsing removes the same count. The adapter's item list is therefore edited directly, and
 * each group's expanded flag must stay in step with it. One ViewHolder class serves both row
 * kinds, with a bind overload chosen by the item's view type, which is also the layout id that
 * gets inflated.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import ru.pelrorex.modules.core.ui.adapters.list.base.BaseItemAdapter;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.core.util.HolderExtensions;
import ru.pelrorex.modules.match.R;
import ru.pelrorex.modules.match.legacy.ui.adapters.base.CustomItemAdapter;
import ru.pelrorex.modules.match.legacy.ui.items.statistics.ChildItem;
import ru.pelrorex.modules.match.legacy.ui.items.statistics.GroupItem;
import ru.pelrorex.modules.utils.ui.Views;

public class TournamentsStatAdapter extends BaseItemAdapter<Item> implements CustomItemAdapter {

    private final Callback callback;

    public TournamentsStatAdapter(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onTournamentClick(long id);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is inflated as a layout resource, so group and child layouts must both contain
        // the views this holder looks up.
        return new ViewHolder(inflater.inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Item item = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Any item that is not a group is cast to ChildItem, so other item kinds would fail here.
        if (item.getViewType() == GroupItem.VIEW_TYPE) {
            viewHolder.bind((GroupItem) item);
        } else {
            viewHolder.bind((ChildItem) item);
        }
    }

    private void onItemClick(int position) {
        Item item = getItem(position);
        // A positive id makes the row stand for a real tournament, so the tap opens it and never
        // toggles, even on a group that has children.
        if (item.getId() > 0) {
            callback.onTournamentClick(item.getId());
        } else if (item.getViewType() == GroupItem.VIEW_TYPE) {
            GroupItem parent = (GroupItem) item;
            if (parent.getChildCount() > 0) {
                if (parent.isExpanded()) {
                    // Collapsing assumes the children still sit directly after the group; for
                    // example, a group at position 2 with 3 children removes positions 3 to 5.
                    removeItems(position + 1, parent.getChildCount());
                } else {
                    insertItems(Arrays.asList(parent.getChildren()), position + 1);
                }
                // The flag is flipped after the list has changed, and the group row is rebound so
                // that its arrow matches the new state.
                parent.setExpanded(!parent.isExpanded());
                notifyItemChanged(position);
            }
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ViewGroup flagGroup;
        private TextView nameView;
        private View expandButton;

        public ViewHolder(View view) {
            super(view);
            flagGroup = Views.find(view, R.id.flags);
            nameView = Views.find(view, R.id.name);
            // Only bind(GroupItem) uses this button, so child layouts do not need to contain it.
            expandButton = view.findViewById(R.id.button_expand);
            view.setOnClickListener(this);
        }

        public void bind(GroupItem item) {
            HolderExtensions.bindFlags(flagGroup, item.getFlagIds());

            nameView.setText(item.getName());
            boolean hasChildren = item.getChildCount() > 0;
            // Groups without children hide the arrow, and groups with children show the collapse
            // or expand icon for their current state.
            expandButton.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
            if (hasChildren) {
                expandButton.setBackgroundResource(item.isExpanded() ? R.drawable.ic_arrow_collapse : R.drawable.ic_arrow_expand);
            }
        }

        public void bind(ChildItem item) {
            nameView.setText(item.getName());
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer attached to an adapter position, so the
            // click is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            onItemClick(position);
        }
    }
}
