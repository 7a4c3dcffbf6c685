package ru.pelrorex.modules.core.ui.items.category

import ru.pelrorex.modules.core.ui.items.Item

/**
 * The title of a group of categories to choose from.
 */
class ChooseCategoryTitleItem(val text: String) : Item()
