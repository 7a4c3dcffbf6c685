/*
 * Wraps a Category for the toolbar switcher; it uses the category id as the item id and the
 * category name as its text.
 */
package ru.pelrorex.modules.core.ui.items;

import ru.pelrorex.modules.storage.model.categories.Category;

/**
 * A category in the toolbar switcher, titled with the category's name.
 */
public class CategorySwitcherItem extends SwitcherItem {

    private final Category category;

    public CategorySwitcherItem(Category category) {
        super();
        // Sets the id field of the base class after super(), so the item and its category share
        // one id.
        this.id = category.getId();
        this.category = category;
    }

    @Override
    public String getText() {
        return category.getName();
    }
}
