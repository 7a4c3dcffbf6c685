/*
 * Holds a section title and a divider flag for a list row, and returns the item_section_title
 * layout id as its view type.
 */
package ru.pelrorex.etalon_sport.ui.items;

import ru.pelrorex.bundesliga.R;
import ru.pelrorex.modules.core.ui.items.Item;

public class SectionItem extends Item {

    private String sectionTitle;
    private boolean withDivider;

    public SectionItem(String sectionTitle, boolean withDivider) {
        this.sectionTitle = sectionTitle;
        this.withDivider = withDivider;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public boolean isWithDivider() {
        return withDivider;
    }

    @Override
    public int getViewType() {
        return R.layout.item_section_title;
    }
}
