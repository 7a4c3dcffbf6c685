/*
 * Wraps a Section for the toolbar switcher, with the section's string resource as its title; the
 * item id is not set here.
 */
package ru.pelrorex.modules.core.ui.items;

import ru.pelrorex.modules.core.entities.Section;

/**
 * A section of the main screen in the toolbar switcher, titled with the section's title resource.
 */
public class SectionSwitcherItem extends SwitcherItem {

    private final Section section;

    public SectionSwitcherItem(Section section) {
        super();
        this.section = section;
    }

    @Override
    public int getTextResId() {
        // The base class's -1 is replaced with the section's resource, so the string resource is
        // used for the title, not text.
        return section.getTitleResId();
    }
}
