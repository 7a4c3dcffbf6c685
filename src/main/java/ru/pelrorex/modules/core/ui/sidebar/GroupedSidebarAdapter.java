/*
 * Sidebar section made of a header row at position 0 followed by the items a subclass supplies.
 * Every position-based method shifts by one, so subclasses work with 0-based indices of their own
 * items. Subclasses provide the item count, the item views, the title, the image and the click
 * handling.
 */
package ru.pelrorex.modules.core.ui.sidebar;

import android.content.Context;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;

import ru.pelrorex.modules.core.config.sidebar.SidebarAdapter;
import ru.pelrorex.modules.core.config.sidebar.SidebarItemConfig;

public abstract class GroupedSidebarAdapter extends SidebarAdapter {

    public GroupedSidebarAdapter(SidebarItemConfig itemConfig) {
        super(itemConfig);
    }

    public final int getItemsCount() {
        // Both branches give 1 + count, because the count-0 case also returns 1. For example, 3
        // items produce 4 rows.
        return getGroupedItemsCount() == 0 ? 1 : 1 + getGroupedItemsCount();
    }

    // position 0 is the group header (type -3)
    protected final int getItemType(int position) {
        if (position == 0) return -3;
        else return getGroupedItemType(position - 1);
    }

    protected int getGroupedItemType(int position) {
        // All grouped items get type -8 unless a subclass overrides this.
        return -8;
    }

    protected final AbstractDrawerItem getItemForPosition(Context context, int position, int type) {
        switch (type) {
            case -3:
                return buildGroupNameItem();
            default:
                // Position 2 becomes subclass item 1; the type passed in by the caller is
                // forwarded unchanged.
                return buildGroupedItem(context, position - 1, type);
        }
    }

    public final boolean onSidebarItemChosen(int position) {
        final int type = getItemType(position);
        switch (type) {
            case -3:
                onGroupClick();
                // The header click's return value is the inverse of needCloseSidebarOnGroupClick,
                // while item clicks pass the subclass result through.
                return !needCloseSidebarOnGroupClick();
            default:
                return onGroupItemClick(position - 1);
        }
    }

    /**
     * The position found by id is treated as an index among the grouped items, so it is shifted
     * past the header and shifted back inside onSidebarItemChosen. For example, index 2 reaches
     * onGroupItemClick(2). A negative position throws, and the click result is discarded, so the
     * method returns false.
     */
    public boolean onSidebarItemChosenById(long id) throws ItemNotFoundException {
        int position = getPositionById(id);
        if (position < 0) {
            throw new ItemNotFoundException();
        } else {
            onSidebarItemChosen(position + 1); // +1 because 0 - будет группа, а не итемы из нее
        }
        return false;
    }

    private AbstractDrawerItem buildGroupNameItem() {
        // The header is not selectable, so choosing it does not mark a selected row.
        return new SidebarGroupNameDrawerItem()
                .withText(getGroupTitle())
                .withSelectable(false)
                .withImage(getGroupImage());
    }

    protected abstract boolean needCloseSidebarOnGroupClick();

    protected abstract int getGroupedItemsCount();

    protected abstract AbstractDrawerItem buildGroupedItem(Context context, int position, int type);

    protected abstract int getGroupTitle();

    protected abstract int getGroupImage();

    protected abstract void onGroupClick();

    protected abstract boolean onGroupItemClick(int position);
}
