package ru.pelrorex.modules.core.ui.items.category

import androidx.annotation.StringRes
import ru.pelrorex.modules.core.ui.items.Item

/**
 * The head of the list of categories to choose from.
 */
class ChooseCategoryHeaderItem(@StringRes val textResId: Int) : Item()
