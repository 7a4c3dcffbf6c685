/*
 * Keeps a list of items that grows in pages and reports each change to it as index-based events
 * for a list UI. start resets all state and loads the first items, while loadMore fetches related
 * favorite items for one tag and inserts them right after it. A progress flag is shown on that tag
 * only if the fetch lasts longer than a delay. The list is changed in place rather than replaced,
 * so observers learn of changes through listEvents and focusChanges, not through new StateFlow
 * values. Sets of tag ids shared by all calls keep a tag from appearing twice and from being
 * expanded more than once.
 */
package ru.pelrorex.modules.tour.new_tour

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.tour.new_tour.ui.item.TourFavoriteItem
import timber.log.Timber

class TourPaginator(
  parentScope: CoroutineScope,
  private val getInitialItems: suspend () -> List<Item>,
  private val getMoreItemsTagIds: suspend (TourFavoriteItem, count: Int) -> List<Long>,
  private val getMoreItems: suspend (List<Long>) -> List<TourFavoriteItem>,
  private val moreItemsCount: Int,
  private val delayBeforeShowProgress: Long,
) {

  /**
   * A SupervisorJob that is a child of the parent's job lets one failed load end without
   * cancelling other loads, while cancelling the parent still cancels them all.
   */
  private val coroutineScope = parentScope + SupervisorJob(parentScope.coroutineContext[Job])

  private val _items = MutableStateFlow(mutableListOf<Item>())
  val items: StateFlow<List<Item>> = _items

  private val _focusChanges = Channel<Int>()
  val focusChanges: Flow<Int> = _focusChanges.receiveAsFlow()

  private val _listEvents = Channel<ListEvent>()
  val listEvents: Flow<ListEvent> = _listEvents.receiveAsFlow()

  private val currentItems get() = _items.value
  /**
   * Tag ids of every favorite item in the list, checked so that no tag is inserted twice.
   */
  private val itemsIds = mutableSetOf<Long>()
  private val itemsIdsMoreLoading = mutableSetOf<Long>()
  private val itemsIdsMoreLoaded = mutableSetOf<Long>()

  sealed class ListEvent {
    class AddRange(val index: Int, val count: Int) : ListEvent()
    class ChangeItem(val index: Int, val payload: String?) : ListEvent()
  }

  fun start() {
    // Running loads are cancelled before the state is cleared, and the ensureActive checks stop a
    // cancelled load from writing into the new list.
    coroutineScope.coroutineContext.cancelChildren()
    _items.value = mutableListOf()
    itemsIds.clear()
    itemsIdsMoreLoaded.clear()
    itemsIdsMoreLoading.clear()
    coroutineScope.launch {
      val items = getInitialItems()
      items.forEach {
        if (it is TourFavoriteItem) {
          ensureActive()
          itemsIds += it.tagId
        }
      }
      ensureActive()
      val index = currentItems.size
      currentItems.addAll(items)
      dispatchAddRangeEvent(index, items.size)
    }
  }

  fun loadMore(item: TourFavoriteItem) {
    val tagId = item.tagId
    if (areMoreItemsLoadedOrLoading(tagId)) {
      return
    }
    itemsIdsMoreLoading += tagId
    coroutineScope.launch {
      val progressJob = showProgressAfterDelay(this, tagId)
      try {
        // Example: with a count of 5, if the ids 1 to 5 come back and 2 and 4 are already shown,
        // only 1, 3 and 5 are kept.
        val newTagIds = getMoreItemsTagIds(item, moreItemsCount)
          .filter { !itemsIds.contains(it) }
          .take(moreItemsCount)

        // The ids are filtered again because other loads may have added items while this call was
        // suspended.
        val newItems = getMoreItems(newTagIds)
          .filter { !itemsIds.contains(it.tagId) }
          .onEach { itemsIds += it.tagId }

        progressJob.cancel()
        ensureActive()

        // The index is looked up again because the list may have shifted during the suspension.
        val index = indexOfFavoriteItem(tagId)
        hideProgress(index)

        if (newItems.isNotEmpty()) {
          // Example: with the tag at index 3 and two new items, the items go to 4 and 5 and
          // AddRange(4, 2) is sent.
          currentItems.addAll(index + 1, newItems)
          dispatchFocusChangeEvent(index)
          dispatchAddRangeEvent(index + 1, newItems.size)
        }
        itemsIdsMoreLoaded += tagId
      } catch (e: Exception) {
        if (!progressJob.isCancelled) {
          progressJob.cancel()
        }
        // If the item is no longer in the list, the lookup gives -1 and nothing is hidden.
        val index = indexOfFavoriteItem(tagId)
        if (index >= 0) {
          hideProgress(index)
        }
        // Cancellation is rethrown so the coroutine still ends as cancelled; other errors are only
        // logged.
        if (e is CancellationException) throw e
        Timber.e(e)
      } finally {
        // A tag is marked loaded only on success, so after a failure a later call can retry it.
        itemsIdsMoreLoading -= tagId
      }
    }
  }

  private fun areMoreItemsLoadedOrLoading(tagId: Long): Boolean {
    return itemsIdsMoreLoading.contains(tagId) || itemsIdsMoreLoaded.contains(tagId)
  }

  /**
   * Runs as a child of the load coroutine and is cancelled once the result arrives, so a fast load
   * never shows progress.
   */
  private fun showProgressAfterDelay(scope: CoroutineScope, tagId: Long) = scope.launch {
    delay(delayBeforeShowProgress)
    val index = indexOfFavoriteItem(tagId)
    (currentItems[index] as TourFavoriteItem).isLoadingMore = true
    dispatchChangeItemEvent(index, "progress")
  }

  private fun hideProgress(index: Int) {
    val item = currentItems[index] as TourFavoriteItem
    if (item.isLoadingMore) {
      item.isLoadingMore = false
      dispatchChangeItemEvent(index, "progress")
    }
  }

  fun addOrChangeItem(tagItem: TourFavoriteItem) {
    val index = indexOfFavoriteItem(tagItem.tagId)
    if (index < 0) {
      // The new item goes before the first existing favorite, or at the end if there is none.
      val index = currentItems.indexOfFirst { it is TourFavoriteItem }.takeIf { it >= 0 } ?: currentItems.size
      currentItems.add(index, tagItem)
      dispatchAddRangeEvent(index, 1)
      dispatchFocusChangeEvent(index)
      itemsIds += tagItem.tagId
    } else {
      currentItems[index] = tagItem
      dispatchChangeItemEvent(index)
      dispatchFocusChangeEvent(index)
    }
    // Called in both cases; it returns at once if this tag was already loaded or is loading.
    loadMore(tagItem)
  }

  private fun indexOfFavoriteItem(tagId: Long): Int {
    currentItems.forEachIndexed { index, item ->
      if (item is TourFavoriteItem && item.tagId == tagId) {
        return index
      }
    }
    return -1
  }

  private fun dispatchAddRangeEvent(index: Int, count: Int) {
    _listEvents.offer(ListEvent.AddRange(index, count))
  }

  private fun dispatchChangeItemEvent(index: Int, payload: String? = null) {
    _listEvents.offer(ListEvent.ChangeItem(index, payload))
  }

  private fun dispatchFocusChangeEvent(index: Int) {
    _focusChanges.offer(index)
  }

  /**
   * Injectable factory that passes its arguments to the constructor in the constructor's order.
   */
  class Factory @Inject constructor() {
    fun create(
      scope: CoroutineScope,
      moreItemsCount: Int,
      delayBeforeShowProgress: Long,
      getInitialItems: suspend () -> List<Item>,
      getMoreItemsTagIds: suspend (TourFavoriteItem, count: Int) -> List<Long>,
      getMoreItems: suspend (tagIds: List<Long>) -> List<TourFavoriteItem>,
    ): TourPaginator {
      return TourPaginator(
        scope,
        getInitialItems,
        getMoreItemsTagIds,
        getMoreItems,
        moreItemsCount,
        delayBeforeShowProgress
      )
    }
  }

  companion object
}
