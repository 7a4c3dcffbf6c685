/*
 * Section title row; Lombok adds getTitle() and isNeedTopDivider(), and the chained setter for
 * needTopDivider returns this.
 */
package ru.pelrorex.modules.feed.ui.items.sections;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import ru.pelrorex.modules.core.ui.items.Item;
import ru.pelrorex.modules.feed.R;
import ru.pelrorex.modules.feed.entities.SectionTitle;

@Getter
public class SectionTitleItem extends Item {
    public static final int VIEW_TYPE = R.layout.item_section_title;

    private CharSequence title;
    @Setter
    @Accessors(chain = true)
    private boolean needTopDivider;

    public SectionTitleItem(CharSequence title) {
        this.title = title;
    }

    /**
     * The divider flag is copied from the section title's top-padding flag; the other constructor
     * leaves it false.
     */
    public SectionTitleItem(SectionTitle sectionTitle) {
        this.title = sectionTitle.getTitle();
        this.needTopDivider = sectionTitle.isNeedTopPadding();
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
