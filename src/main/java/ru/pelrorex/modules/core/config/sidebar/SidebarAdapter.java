/*
 * Base class for the adapters behind dynamic sidebar items: a subclass supplies the row count, a
 * type per position and a drawer item per position, and getItem() finishes each item before the
 * sidebar shows it. The row count is read lazily and cached in count, so the sidebar sees a stable
 * number between data changes. Changes reach the sidebar only through the one DataChangeListener
 * set here; with none set, notifyDataSetChange() still refreshes the count but tells no one.
 */
package ru.pelrorex.modules.core.config.sidebar;

import android.content.Context;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

/**
 * Fills a dynamic sidebar item with rows. The sidebar reads getCount() rows; after the data
 * changes, notifyDataSetChange() has the old rows removed (while getCount() still gives the old
 * number) and the new ones added.
 */
public abstract class SidebarAdapter {

    /** Thrown when a row id stored earlier is no longer among the rows. */
    public static class ItemNotFoundException extends Exception {
    }

    /**
     * Both callbacks receive this adapter's own item config, so one listener can serve several
     * dynamic items and tell them apart.
     */
    public interface DataChangeListener {
        void onRemoveItems(SidebarItemConfig config);

        void onAddItems(SidebarItemConfig config);
    }

    protected final SidebarItemConfig sidebarItemConfig;
    private DataChangeListener dataChangeListener;
    /**
     * -1 means not read yet; getCount() fills it on first use, and after that only
     * notifyDataSetChange() replaces it.
     */
    private int count = -1;

    public SidebarAdapter(SidebarItemConfig sidebarItemConfig) {
        this.sidebarItemConfig = sidebarItemConfig;
    }

    public abstract int getItemsCount();

    /**
     * The value is passed unchanged to getItemForPosition, so what each type means is up to the
     * subclass.
     */
    protected abstract int getItemType(int position);

    protected abstract AbstractDrawerItem getItemForPosition(Context ctx, int position, int itemType);

    /** Opens what the row at this position stands for; true keeps the sidebar open. */
    public abstract boolean onSidebarItemChosen(int position);

    /** Opens the row with this id; true keeps the sidebar open. */
    public abstract boolean onSidebarItemChosenById(long id) throws ItemNotFoundException;

    /** Position of the row with this id, -1 when there is none. */
    public int getPositionById(long id) {
        // Base default that finds nothing; an adapter that keeps row ids overrides it.
        return -1;
    }

    /** The number of rows the sidebar shows now; it changes only on notifyDataSetChange(). */
    public int getCount() {
        if (count < 0) {
            count = getItemsCount();
        }
        return count;
    }

    /**
     * The row at this position, tagged with this item's config (the sidebar tells its rows apart by
     * it) and answering clicks through the listener; null when there is no row to show.
     */
    public AbstractDrawerItem getItem(Context ctx, int position, Drawer.OnDrawerItemClickListener listener) {
        AbstractDrawerItem item = getItemForPosition(ctx, position, getItemType(position));
        if (item != null) {
            item.withTag(sidebarItemConfig);
            item.withOnDrawerItemClickListener(listener);
        }
        return item;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    protected void notifyDataSetChange() {
        if (dataChangeListener != null) {
            dataChangeListener.onRemoveItems(sidebarItemConfig);
        }
        // The count is replaced only between the two callbacks: a list going from 5 rows to 3 is
        // removed as 5 rows and then added as 3.
        count = getItemsCount();
        if (dataChangeListener != null) {
            dataChangeListener.onAddItems(sidebarItemConfig);
        }
    }
}
