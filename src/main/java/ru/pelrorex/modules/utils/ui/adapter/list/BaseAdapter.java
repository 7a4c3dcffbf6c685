/*
 * RecyclerView adapter base that keeps rows in a list and pairs each list change with the matching
 * notify call, so the RecyclerView updates only the affected rows where it can. Subclasses create
 * and bind view holders and can call setOnItemClickListenerInViewHolder to forward row clicks with
 * the holder's current adapter position. setItems and setNewItems adopt the caller's list by
 * reference, so in-place edits through the adapter also change that list, until removeItems swaps
 * in a copy.
 */
package ru.pelrorex.modules.utils.ui.adapter.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelrorex.modules.legacy.utils.CollectionUtils;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty ArrayList; setItems may replace it with any list, including null, which
     * getItemCount, getPosition and getRawItemsCount tolerate.
     */
    protected List<T> items = new ArrayList<>(0);
    protected OnItemClickListener onItemClickListener;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public int getPosition(T item) {
        return items == null ? -1 : items.indexOf(item);
    }

    public int getRawItemsCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Out-of-range positions are clamped: -3 returns the first item, and 10 on a four-item list
     * returns items.get(3).
     */
    public T getItem(int position) {
        if (position < 0) {
            return items.get(0);
        } else if (position >= items.size()) {
            return items.get(Math.max(0, items.size() - 1));
        }
        return items.get(position);
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(final List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Replaces the element in place; pos must be a valid index.
     */
    public void changeItem(T item, int pos) {
        items.set(pos, item);
        notifyItemChanged(pos);
    }

    public void changeItem(T item) {
        // The slot is found with equals, so an equal object replaces the stored one; an item not
        // in the list is ignored.
        int index = items.indexOf(item);
        if (index >= 0) {
            changeItem(item, index);
        }
    }

    public void notifyItemChanged(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void addItems(List<T> newItems) {
        if (CollectionUtils.emptyOrNull(newItems)) {
            return;
        }
        // equals compares contents, so any empty list matches here, not only
        // Collections.emptyList(); it is replaced with a new ArrayList before addAll.
        if (items == null || items.equals(Collections.emptyList())) {
            items = new ArrayList<>(newItems.size());
        }
        // Read before addAll so the inserted range starts at the old end: three existing plus two
        // new items notifies range (3, 2).
        int previousEndIndex = items.size();

        items.addAll(newItems);
        notifyItemRangeInserted(previousEndIndex, newItems.size());
    }

    public void insertItems(List<T> items, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (this.items == null || this.items.equals(Collections.emptyList())) {
            // A null or empty list is replaced by a copy, and the position is ignored in that case.
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        } else {
            this.items.addAll(position, items);
            notifyItemRangeInserted(position, items.size());
        }
    }

    public void addItem(T item) {
        if (items == null || items.equals(Collections.emptyList())) {
            items = new ArrayList<>();
        }
        items.add(item);
        // After add, the new item sits at size - 1.
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(T item, int position) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // position may range from 0 to the current size.
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItems(int position, int count) {
        if (CollectionUtils.emptyOrNull(items)) {
            return;
        }
        // A new list is built from the items before position and after position + count: with five
        // items, (1, 2) keeps indexes 0, 3 and 4. The adapter no longer shares the list passed to
        // setItems.
        List<T> newList = new ArrayList<>(items.size());
        newList.addAll(items.subList(0, position));
        newList.addAll(items.subList(position + count, items.size()));

        items = newList;

        notifyItemRangeRemoved(position, count);
    }

    public void clear() {
        if (items != null) {
            // The list is emptied in place, so a list handed to setItems is emptied as well.
            items.clear();
        }
        notifyDataSetChanged();
    }

    public void removeItem(T model) {
        if (items == null) {
            return;
        }

        // The position is read before removal, because afterwards indexOf no longer finds the
        // item. If the model is absent, nothing is removed or notified.
        int position = getPosition(model);
        if (position < 0) {
            return;
        }

        items.remove(model);
        notifyItemRemoved(position);
    }

    public void removeItem(int position) {
        if (items == null || items.size() == 0) {
            return;
        }

        // position must lie between 0 and size - 1.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    protected void setOnItemClickListenerInViewHolder(RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition is read at click time, so it reflects inserts and removals made after
        // binding; the object argument is always null here.
        viewHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, viewHolder.getAdapterPosition(), null);
            }
        });
    }

    /**
     * Same effect as setItems: the list is adopted by reference and all rows are rebound.
     */
    public void setNewItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Row-click callback; the object argument carries extra data, which
     * setOnItemClickListenerInViewHolder passes as null.
     */
    public interface OnItemClickListener {

        void onItemClick(View v, int position, Object object);
    }
}
