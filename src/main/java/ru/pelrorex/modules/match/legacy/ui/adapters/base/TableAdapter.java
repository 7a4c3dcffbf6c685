/*
 * Holds two lists for a RecyclerView, header items and content items, and maps adapter positions
 * across them. Positions below the header count read headers; the rest read content, shifted down
 * by that count. The add and remove helpers touch only the content list and notify the exact
 * positions inserted or removed, while replacing either list refreshes everything. Subclasses
 * create and bind the holders, and the two bind helpers cast the item to the holder's type.
 */
package ru.pelrorex.modules.match.legacy.ui.adapters.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.legacy.ui.holders.LegendViewHolder;
import ru.pelrorex.modules.match.legacy.ui.holders.SectionViewHolder;
import ru.pelrorex.modules.match.legacy.ui.items.LegacyLegendItem;
import ru.pelrorex.modules.match.legacy.ui.items.table.TableSectionItem;

/**
 * The base of the legacy tables and lists: a few fixed header rows followed by the rows of the
 * content. Each row's view type is its item's.
 */
public abstract class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements CustomItemAdapter<Item> {

    private final List<Item> headerItems = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();

    public void setHeaderItems(Item... headers) {
        headerItems.clear();
        headerItems.addAll(Arrays.asList(headers));
        notifyDataSetChanged();
    }

    public int getHeaderItemCount() {
        return headerItems.size();
    }

    public void setItems(List<? extends Item> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<Item> getItems() {
        return items;
    }

    public void addItem(Item item) {
        items.add(item);
        // After the add, getItemCount() - 1 is the new row's adapter position, headers included.
        notifyItemInserted(getItemCount() - 1);
    }

    public void addItems(List<? extends Item> newItems) {
        // Read before the add, so with 2 headers and 3 items the new rows start at adapter
        // position 5.
        int start = getItemCount();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    public void addItems(Item... newItems) {
        addItems(Arrays.asList(newItems));
    }

    /** The adapter position of the item with this id, or -1 if none is listed. */
    public int indexOfItem(long id) {
        // Headers are searched too, so the result is an adapter position rather than an index into
        // the content list.
        for (int i = 0; i < getItemCount(); i++) {
            if (getItem(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public Item getLastItem() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public void removeLastItem() {
        if (!items.isEmpty()) {
            items.remove(items.size() - 1);
            // After the removal, getItemCount() equals the removed row's old adapter position.
            // With 2 headers and 4 items the last row was at 5, and the count drops to 5.
            notifyItemRemoved(getItemCount());
        }
    }

    protected void bind(SectionViewHolder holder, TableSectionItem item) {
        holder.bind(item);
    }

    protected void bind(LegendViewHolder holder, Item item) {
        holder.bind((LegacyLegendItem) item);
    }

    @Override
    public Item getItem(int position) {
        int headers = headerItems.size();
        return position < headers ? headerItems.get(position) : items.get(position - headers);
    }

    @Override
    public int getItemCount() {
        return headerItems.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
}
