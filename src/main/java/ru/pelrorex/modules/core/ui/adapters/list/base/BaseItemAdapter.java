/*
 * Subclasses create the holders; this base only maps positions to view types and binds items into
 * holders.
 */
package ru.pelrorex.modules.core.ui.adapters.list.base;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.utils.ui.adapter.list.BaseAdapter;

/**
 * An adapter of items whose view type is the item's own; holders that are BaseItemHolders get
 * their item bound.
 */
public abstract class BaseItemAdapter<T extends Item> extends BaseAdapter<T> {

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other classes are left unbound here, so a subclass that uses them must bind
        // them itself, for example by overriding this method.
        if (holder instanceof BaseItemHolder) {
            ((BaseItemHolder<T>) holder).bindData(getItem(position));
        }
    }
}
