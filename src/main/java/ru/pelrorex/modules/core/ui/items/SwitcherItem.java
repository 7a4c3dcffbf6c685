/*
 * Base class for toolbar switcher entries. All of them share one view type; subclasses give either
 * a resource or text.
 */
package ru.pelrorex.modules.core.ui.items;

import ru.pelrorex.modules.core.R;

/**
 * An entry of the toolbar switcher: its title is a string resource, or text when there is none
 * (getTextResId() gives -1).
 */
public abstract class SwitcherItem extends Item {

    /**
     * The layout id serves as the view type.
     */
    public static final int VIEW_TYPE = R.layout.item_switcher;

    public int getTextResId() {
        // -1 means there is no resource, and getText() is used instead.
        return -1;
    }

    public String getText() {
        return null;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
