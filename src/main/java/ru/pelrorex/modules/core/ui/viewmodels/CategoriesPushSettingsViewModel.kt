/*
 * Shows categories as checkable rows and saves which ones receive push notifications. On creation
 * it loads the saved subscription IDs as a baseline and replaces the single progress row with
 * category items checked from that set. saveSettings writes the checked IDs only when they differ
 * from the baseline, then refreshes push subscriptions.
 */
package ru.pelrorex.modules.core.ui.viewmodels

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.categories.CategoriesManager
import ru.pelrorex.modules.core.categories.coGetCategoryPushSubscriptions
import ru.pelrorex.modules.core.categories.coSaveCategoryPushSubscriptions
import ru.pelrorex.modules.core.push.PushManager
import ru.pelrorex.modules.core.ui.feed.items.ProgressItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.category.ChooseCategoryItem
import ru.pelrorex.modules.core.ui.util.ChooseCategoriesItemsBuilder

class CategoriesPushSettingsViewModel @Inject constructor(
        private val categoriesManager: CategoriesManager,
        private val pushManager: PushManager,
        private val itemsBuilder: ChooseCategoriesItemsBuilder,
        private val applicationScope: CoroutineScope,
) : BaseViewModel() {

    private val _items = MutableStateFlow<List<Item>>(listOf(ProgressItem(0L)))
    val items: StateFlow<List<Item>> get() = _items.asStateFlow()

    /**
     * Set only by the loading coroutine in init; reading it before that coroutine assigns it
     * throws.
     */
    private lateinit var lastSelectedCategoryIds: HashSet<Long>

    init {
        viewModelScope.launch {
            lastSelectedCategoryIds =
                    categoriesManager.coGetCategoryPushSubscriptions().toHashSet()

            _items.value = itemsBuilder.buildItems(
                R.string.categories_push_settings_header, withGroups = false
            ) { it.id in lastSelectedCategoryIds }
        }
    }

    fun saveSettings() {
        val chooseItems = _items.value.filterIsInstance<ChooseCategoryItem>()
        // While loading, the list holds only the progress row, so this return also keeps the
        // still-unassigned baseline from being read.
        if (chooseItems.isEmpty()) return

        val categoryIds = chooseItems.filter(ChooseCategoryItem::isChecked)
            .map { it.category.id }

        // Compared as sets, so order is ignored: a baseline of {1, 3} and checked IDs [3, 1]
        // match, and nothing is saved.
        if (lastSelectedCategoryIds == categoryIds.toHashSet()) return

        // Launched in the application scope so the save can finish after viewModelScope is
        // cancelled when the screen closes.
        applicationScope.launch {
            categoriesManager.coSaveCategoryPushSubscriptions(categoryIds.toLongArray())
            pushManager.updatePushSubscriptions()
        }
    }

    override fun onEvent(event: UIEvent) {}
}
