/*
 * Holds one fixed legend text, which may carry styling as a CharSequence; its view type is the
 * legend layout id.
 */
package ru.pelrorex.modules.match.legacy.ui.items;

import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.match.R;

/**
 * The legend under a table: what its column abbreviations mean.
 */
public class LegacyLegendItem extends Item {

    public static final int VIEW_TYPE = R.layout.legacy_item_legend;

    private final CharSequence text;

    public LegacyLegendItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
