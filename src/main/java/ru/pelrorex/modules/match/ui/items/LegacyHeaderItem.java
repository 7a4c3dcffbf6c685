/*
 * A header row identified only by a layout resource.
 */
package ru.pelrorex.modules.match.ui.items;

import androidx.annotation.LayoutRes;

import ru.pelrorex.modules.core.ui.items.Item;

/**
 * A header row of a legacy table whose content is bound by the screen itself; its view type is its
 * layout.
 */
public class LegacyHeaderItem extends Item {

    private final int layoutRes;

    public LegacyHeaderItem(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public int getViewType() {
        // Returning the layout id gives each distinct layout its own view type.
        return layoutRes;
    }
}
