package ru.pelrorex.modules.core.ui.items.category

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.storage.model.categories.Category

/**
 * A category to choose, with whether it is chosen.
 */
class ChooseCategoryItem(val category: Category, var isChecked: Boolean) : Item(category.id)
