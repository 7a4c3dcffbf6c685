/*
 * Drives a screen where the user picks favourite tour categories and tags, then saves them. A
 * paginator fills the main list: it first calls getInitialItems, and when a checked item asks for
 * more it calls getMoreTagIds and the repository's getMoreItems. A single selection holder records
 * what is checked, and the paginator callbacks, tag search, click handlers and analytics all read
 * it. Search merges a debounced query with explicit search requests. Saving runs in the
 * application scope and always ends with a next-screen event.
 */
package ru.pelrorex.modules.tour.new_tour.ui.fragments

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import ru.pelrorex.modules.core.R as CoreR
import ru.pelrorex.modules.core.analytics.Analytics
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.favorites.FavoritesSyncManager
import ru.pelrorex.modules.core.legacy.util.rx.RxUtils
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.viewmodels.BaseViewModel
import ru.pelrorex.modules.core.ui.viewmodels.UIEvent
import ru.pelrorex.modules.core.util.ResourceManager
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.tour.new_tour.TourFavoritesSelectionHolder
import ru.pelrorex.modules.tour.new_tour.TourPaginator
import ru.pelrorex.modules.tour.new_tour.analytics.TourEvents
import ru.pelrorex.modules.tour.new_tour.repository.TourFavoritesRepository
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteItem
import ru.pelrorex.modules.tour.new_tour.ui.item.isCategory
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteSearchItem
import ru.pelrorex.modules.tour.new_tour.ui.item.toTag
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesTitleItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesSearchTitleItem
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoritesSearchZeroDataItem
import rx.Subscription
import timber.log.Timber

class TourFavoritesViewModel @Inject constructor(
    private val applicationScope: CoroutineScope,
    paginatorFactory: TourPaginator.Factory,
    private val tourFavoritesRepository: TourFavoritesRepository,
    private val resourceManager: ResourceManager,
    private val favoritesSyncManager: FavoritesSyncManager,
    authManager: AuthManager,
    private val analytics: Analytics,
) : BaseViewModel() {

    /**
     * The last lambda reads selectionHolder only when the paginator calls it. Kotlin sets
     * properties in declaration order and selectionHolder is declared below, so the factory must
     * not call this lambda while create runs.
     */
    private val paginator = paginatorFactory.create(
        viewModelScope,
        ITEMS_PER_PAGE,
        DELAY_BEFORE_SHOW_PROGRESS,
        ::getInitialItems,
        ::getMoreTagIds,
        { tagIds -> tourFavoritesRepository.getMoreItems(tagIds, selectionHolder) }
    )
    val items: StateFlow<List<Item>>
        get() = paginator.items
    val selectedCount: StateFlow<Int>
        get() = selectionHolder.countFlow

    private val selectionHolder = TourFavoritesSelectionHolder()

    val focusChanges: Flow<Int>
        get() = paginator.focusChanges

    val listEvents: Flow<TourPaginator.ListEvent>
        get() = paginator.listEvents

    /**
     * These channels have no buffer, and offer returns false when no collector is waiting. An
     * event sent while the UI is not collecting is therefore dropped, and each event that is
     * delivered reaches only one collector.
     */
    private val _closeSearchEvent = Channel<Unit>()
    val closeSearchEvent: Flow<Unit>
        get() = _closeSearchEvent.receiveAsFlow()

    private val _nextScreenEvent = Channel<Unit>()
    val nextScreenEvent: Flow<Unit>
        get() = _nextScreenEvent.receiveAsFlow()

    private val _toast = Channel<String>()
    val toast: Flow<String>
        get() = _toast.receiveAsFlow()

    /**
     * Starts false and stays false until getInitialItems has loaded rows, so the screen hides its
     * content during each (re)start.
     */
    private val _contentVisibility = MutableStateFlow(false)
    val contentVisibility: Flow<Boolean>
        get() = _contentVisibility

    internal val searchQuery = MutableStateFlow("")
    private val searchAction = Channel<Unit>()
    /**
     * A new result comes from two sources: the query once it has been unchanged for SEARCH_DELAY,
     * or performSearch, which reads the current query. distinctUntilChanged skips an explicit
     * search for the query that was just debounced. flatMapLatest cancels a search still running
     * when a newer query arrives.
     */
    val searchItems: StateFlow<List<Item>> = listOf(
        searchQuery.debounce(SEARCH_DELAY),
        searchAction.consumeAsFlow().map { searchQuery.value }
    ).merge()
        .distinctUntilChanged()
        .flatMapLatest { search(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val currentSearchQuery: String
        get() = searchQuery.value

    /**
     * Each time the user becomes authorized, loading restarts from the beginning.
     */
    private var authSubscription: Subscription = authManager.onAuthorizationStateChanged()
        .filter { it }
        .subscribe {
            start()
        }

    init {
        start()
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope does not cover this Rx subscription, so it is released by hand here.
        RxUtils.safeUnsubscribe(authSubscription)
    }

    override fun onEvent(event: UIEvent) {
    }

    private fun start() {
        _contentVisibility.value = false
        // If a favourites sync is running, the paginator starts only after the sync finishes, so
        // it does not load favourites that are still out of date.
        if (favoritesSyncManager.isSyncInProgress()) {
            viewModelScope.launch {
                waitForFavoritesSynchronization()
                paginator.start()
            }
        } else {
            paginator.start()
        }
    }

    private suspend fun getInitialItems(): List<Item> {
        val topItems = tourFavoritesRepository.getInitialItems()
        _contentVisibility.value = true
        // Checks in the selection holder whatever the repository marked, before the title row is
        // added.
        selectionHolder.initWith(topItems)
        return listOf(TourFavoritesTitleItem()) + topItems
    }

    private suspend fun getMoreTagIds(item: TourFavoriteItem, count: Int): List<Long> {
        // The category id is sent as checked only when the category itself is selected. For
        // example, selected category 5 gives [5]; otherwise the list is empty and only the
        // category's selected tags are sent.
        val checked = if (selectionHolder.isSelected(item.categoryId)) {
            listOf(item.categoryId)
        } else {
            emptyList()
        }
        return tourFavoritesRepository.getMoreTagIds(
            checked,
            selectionHolder.getSelectedTagsByCategory(item.categoryId),
            count
        )
    }

    private suspend fun waitForFavoritesSynchronization() {
        favoritesSyncManager.observeSyncInProgressState()
            .filter { !it }
            .awaitFirst()
    }

    internal fun search(query: String): Flow<List<Item>> {
        return when {
            // The query arrives already trimmed. For example, "ab" returns an empty list and sends
            // no analytics event, while "abc" is tracked and searched.
            query.isBlank() || query.length < MINIMUM_SEARCH_QUERY_LENGTH -> flowOf(emptyList())
            else -> {
                trackSearchRequest(query)
                flow {
                    emit(tourFavoritesRepository.searchTags(query, selectionHolder))
                }
                    .catch { Timber.e(it) }
                    .map {
                        // Non-empty results get a header row. An empty result becomes a single
                        // zero-data row.
                        if (it.isNotEmpty()) {
                            listOf(TourFavoritesSearchTitleItem()) + it
                        } else {
                            listOf(TourFavoritesSearchZeroDataItem(R.string.tour_favorites_search_zero_data))
                        }
                    }
            }
        }
    }

    fun onItemClick(item: TourFavoriteItem) {
        // The flag is flipped before the holder toggles and before tracking, so both see the new
        // state. Only checking an item loads more rows for it.
        item.isChecked = !item.isChecked
        selectionHolder.toggle(item)
        if (item.isChecked) {
            paginator.loadMore(item)
        }
        trackItemClick(item)
    }

    fun onSearchQueryChanged(text: String?) {
        // Null, used by closeSearch, becomes an empty query, which after the debounce clears the
        // search results.
        searchQuery.value = text?.trim() ?: ""
    }

    fun performSearch() {
        searchAction.offer(Unit)
    }

    fun closeSearch(backClick: Boolean) {
        if (backClick) {
            trackSearchBackClick()
        }
        _closeSearchEvent.offer(Unit)
        onSearchQueryChanged(null)
    }

    fun onSearchItemClick(position: Int, searchItem: TourFavoriteSearchItem) {
        searchItem.checked = !searchItem.checked
        // Синхронизируем отметку у того же пункта в текущих результатах поиска
        searchItems.value.getOrNull(position)
            .let { if (it is TourFavoriteSearchItem && it.tagId == searchItem.tagId) it else null }
            ?.also { it.checked = searchItem.checked }
        // The search result is turned into a list item and merged into the paginated list.
        // Checking a result closes search; unchecking keeps it open.
        val tagItem = searchItem.toTag()
        addOrChangeItem(tagItem)

        if (searchItem.checked) {
            closeSearch(false)
        }
    }

    fun addOrChangeItem(tagItem: TourFavoriteItem) {
        // Toggles the holder, then inserts or updates the row in the list, then tracks the item's
        // current checked flag.
        selectionHolder.toggle(tagItem)
        paginator.addOrChangeItem(tagItem)
        trackItemClick(tagItem)
    }

    fun onSaveClick() {
        trackSaveClick()
        save()
    }

    fun onSkipClick() {
        trackSkipClick()
        save()
    }

    private fun save() {
        // Takes a snapshot of the checked rows at call time, so later list changes do not affect
        // what is saved.
        val checkedItems = items.value.filter { it is TourFavoriteItem && it.isChecked }

        // The application scope keeps the save running after this ViewModel is cleared.
        applicationScope.launch {
            try {
                tourFavoritesRepository.saveFavorites(checkedItems)
            } catch (e: Exception) {
                Timber.e(e)
                _toast.offer(resourceManager.getString(CoreR.string.error_save_favourite_categories))
            } finally {
                // Runs on success and on failure alike. After a failure the error toast is offered
                // first, then the screen moves on.
                _nextScreenEvent.offer(Unit)
            }
        }
    }

    private fun trackSkipClick() {
        analytics.track(TourEvents.Favorites.Skip)
    }

    private fun trackItemClick(item: TourFavoriteItem) {
        analytics.track(TourEvents.Favorites.Toggle(item.tagId, item.isCategory, item.isChecked))
    }

    private fun trackSaveClick() {
        analytics.track(TourEvents.Favorites.Save())
    }

    private fun trackSearchRequest(query: String) {
        analytics.track(TourEvents.Favorites.Search(query))
    }

    private fun trackSearchBackClick() {
        analytics.track(TourEvents.Favorites.SearchBackClick(searchQuery.value))
    }

    companion object {
        /**
         * Page size passed to the paginator.
         */
        private const val ITEMS_PER_PAGE = 6

        /**
         * How long the paginator waits before it shows a row's loading progress, in milliseconds.
         */
        private const val DELAY_BEFORE_SHOW_PROGRESS = 1000L // 1 sec

        /**
         * Debounce for typed queries, in milliseconds.
         */
        private const val SEARCH_DELAY = 300L

        /**
         * Minimum length of a trimmed query before a search is run.
         */
        private const val MINIMUM_SEARCH_QUERY_LENGTH = 3
    }
}
