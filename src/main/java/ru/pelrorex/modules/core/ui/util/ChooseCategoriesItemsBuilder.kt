/*
 * Builds the item list for a category picker. It reads the categories on the IO dispatcher and
 * drops any whose id is in SIDEBAR_EXCLUDE. It then emits a header followed by either a flat list
 * or two titled groups, popular and other, separated by a divider. The caller's predicate sets
 * each item's checked state. Impl keeps the per-call arguments so the helper methods share them
 * without passing them around.
 */
package ru.pelrorex.modules.core.ui.util

import javax.inject.Inject

import androidx.annotation.StringRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.ui.items.DividerItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryHeaderItem
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryItem
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryTitleItem
import ru.pelrorex.modules.core.util.ResourceManager
import ru.pelrorex.modules.storage.model.categories.Category

class ChooseCategoriesItemsBuilder @Inject constructor(
        private val categoriesManager: CategoriesManager,
        private val resourceManager: ResourceManager
) {

    suspend fun buildItems(@StringRes headerResId: Int, withGroups: Boolean, isCategoryChecked: (Category) -> Boolean): List<Item> {
        // A fresh Impl is created for each call, so its arguments live only for this one build.
        return Impl(headerResId, withGroups, isCategoryChecked).buildItems()
    }

    private inner class Impl(
            private val headerResId: Int,
            private val withGroups: Boolean,
            private val isCategoryChecked: (Category) -> Boolean
    ) {

        suspend fun buildItems(): List<Item> {
            // Only the read of categoriesManager.list runs on the IO dispatcher. The filtering
            // afterwards runs back on the caller's context.
            val categories = withContext(Dispatchers.IO) { categoriesManager.list }
                    .filterNot { CategoriesManager.SIDEBAR_EXCLUDE.contains(it.id) }
            // If nothing is left after filtering, the header is skipped too and the result is
            // empty.
            if (categories.isEmpty()) {
                return emptyList()
            }

            val items = mutableListOf<Item>().apply { add(ChooseCategoryHeaderItem(headerResId)) }

            when {
                withGroups -> {
                    val popularCategories = categories.filter { it.isPopular }
                    addGroup(items, popularCategories, R.string.popular)
                    // The divider is added even if one group is empty. For example, if every
                    // category is popular, the list is header, Popular title, items, then divider.
                    items.add(DividerItem())
                    val otherCategories = categories.filterNot { it.isPopular }
                    addGroup(items, otherCategories, R.string.other)
                }
                else -> {
                    val categoryItems = categories
                            .map { buildCategoryItem(it) }
                    items.addAll(categoryItems)
                }
            }

            return items
        }

        private fun addGroup(items: MutableList<Item>, categories: List<Category>, @StringRes textResId: Int) {
            val categoryItems = categories
                    .map { buildCategoryItem(it) }
            // An empty group adds nothing, so no title appears without items under it.
            if (categoryItems.isEmpty()) {
                return
            }

            ChooseCategoryTitleItem(resourceManager.getString(textResId)).let { items.add(it) }
            items.addAll(categoryItems)
        }

        private fun buildCategoryItem(category: Category): ChooseCategoryItem {
            // The predicate is called once per category at build time, and its result is stored in
            // the item.
            return ChooseCategoryItem(category, isCategoryChecked(category))
        }
    }
}
