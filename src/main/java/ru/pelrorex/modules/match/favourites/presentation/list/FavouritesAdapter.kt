/*
 * Keeps a favourites list whose first topZoneSize positions form a fixed-size top zone, and
 * reorders it in place when a row is dragged or dismissed. It reports every change to
 * RecyclerView. onItemMove picks one of four cases from where the row starts and where it lands.
 * Placeholder EmptyFavouriteItem rows fill vacant top slots, so moves and dismissals can keep the
 * top zone's length unchanged. The list set on the adapter is cast to MutableList and edited
 * directly, so it must support in-place changes.
 */
package ru.pelrorex.modules.match.favourites.presentation.list

import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import java.util.Collections
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.EmptyFavouriteAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.delegates.FavouritesAdapterDelegate
import ru.pelrorex.modules.match.favourites.presentation.list.items.EmptyFavouriteItem
import ru.pelrorex.modules.match.favourites.presentation.list.utils.ItemTouchHelperAdapter

class FavouritesAdapter(
	delegatesManager: AdapterDelegatesManager<List<Item>>,
	private val topZoneSize: Int
) : AbsDelegationAdapter<List<Item>>(delegatesManager), ItemTouchHelperAdapter {

	override fun getItemCount(): Int = items.size

	override fun onItemMove(from: Int, to: Int) {
		// Every branch edits this same list object, so RecyclerView's own copy of the data is
		// never replaced, only notified.
		val items = items as MutableList<Item>
		// to must be a valid index here, or this lookup throws before any case is chosen.
		val viewTypeTo = items[to].viewType

		// Dropping a bottom item onto a placeholder: shift it into place, then remove the
		// placeholder, now just after it, so the list shrinks by one.
		if (moveFromBottomZoneToTopZoneInEmptyPlace(from, items, viewTypeTo)) {
			swap(from, to, items)
			notifyItemMoved(from, to)
			items.removeAt(to + 1)
			notifyItemRemoved(to + 1)
		} else if (moveFromBottomZoneToTopZoneInNotEmptyPlace(from, items, to, viewTypeTo)) {
			findEmptyPlace(to, items, from)
			items.removeAt(from)
			notifyItemRemoved(from)
		} else if (moveFromTopZoneToBottomZone(from, to, items)) {
			swap(from, to, items)
			notifyItemMoved(from, to)
			items.add(from, EmptyFavouriteItem())
			notifyItemInserted(from)
		} else {
			swap(from, to, items)
			notifyItemMoved(from, to)
		}
	}

	private fun moveFromBottomZoneToTopZoneInEmptyPlace(
		from: Int,
		items: List<Item>,
		viewTypeTo: Int
	): Boolean {
		return from < items.size &&
				from >= topZoneSize &&
				viewTypeTo == EmptyFavouriteAdapterDelegate.VIEW_TYPE
	}


	private fun moveFromBottomZoneToTopZoneInNotEmptyPlace(
		from: Int,
		items: List<Item>,
		to: Int,
		viewTypeTo: Int
	): Boolean {
		return from < items.size &&
				from >= topZoneSize &&
				to >= 0 &&
				to < topZoneSize &&
				viewTypeTo == FavouritesAdapterDelegate.VIEW_TYPE &&
				items.any { item ->
					item.viewType == EmptyFavouriteAdapterDelegate.VIEW_TYPE
				}
	}

	private fun moveFromTopZoneToBottomZone(
		from: Int,
		to: Int,
		items: List<Item>
	) = from >= 0 && from < topZoneSize && to < items.size && to >= topZoneSize

	/**
	 * Moves the row at from to to by adjacent swaps, shifting each row in between one step. It
	 * does not exchange just two rows.
	 */
	private fun swap(
		from: Int,
		to: Int,
		items: MutableList<Item>
	) {
		if (from < to) {
			for (i in from until to) {
				Collections.swap(items, i, i + 1)
			}
		} else {
			for (i in from downTo to + 1) {
				Collections.swap(items, i, i - 1)
			}
		}
	}

	/**
	 * Example with topZoneSize 3, [A,E,B,C], from 3 and to 0: leftEnd is -1 and rightEnd is 1. The
	 * placeholder bubbles to 0, giving [E,A,B,C]. Swapping 0 and 3 gives [C,A,B,E], and the caller
	 * removes index 3.
	 */
	private fun findEmptyPlace(to: Int, items: MutableList<Item>, from: Int) {
		var leftEnd = -1

		// Keeps the last placeholder before to, which is the nearest one on the left.
		for (i in 0 until to) {
			if (isItemEmpty(items, i)) {
				leftEnd = i
			}
		}

		var rightEnd = -1
		// The right-hand search stops at the top zone's end.
		for (i in to + 1 until topZoneSize) {
			if (isItemEmpty(items, i)) {
				rightEnd = i
				break
			}
		}

		if (leftEnd == -1 && rightEnd == -1) {
			throw IllegalStateException()
		}

		// The nearer placeholder wins, and a tie goes right. For example, with to 2, leftEnd 0 and
		// rightEnd 4, 2 >= 2 picks the right one.
		if (rightEnd >= 0 && (leftEnd < 0 || to - leftEnd >= rightEnd - to)) {
			for (i in rightEnd downTo to + 1) {
				Collections.swap(items, i, i - 1)
				notifyItemMoved(i - 1, i)
			}
		} else {
			for (i in leftEnd until to) {
				Collections.swap(items, i, i + 1)
				notifyItemMoved(i + 1, i)
			}
		}

		Collections.swap(items, to, from)
		notifyItemMoved(from, to)

	}

	private fun isItemEmpty(items: List<Item>, position: Int) =
			items[position].viewType == EmptyFavouriteAdapterDelegate.VIEW_TYPE

	/**
	 * A top-zone dismissal leaves a placeholder so the zone keeps its size. Elsewhere the row is
	 * removed outright.
	 */
	override fun onItemDismiss(position: Int) {
		val items = items as MutableList<Item>
		if (position >= 0 && position < topZoneSize) {
			items[position] = EmptyFavouriteItem()
			notifyItemChanged(position)
		} else {
			items.removeAt(position)
			notifyItemRemoved(position)
		}
	}
}
