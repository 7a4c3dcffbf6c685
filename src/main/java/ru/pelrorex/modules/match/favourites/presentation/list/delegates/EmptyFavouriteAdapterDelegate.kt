/*
 * Draws EmptyFavouriteItem placeholder rows by inflating a static layout and binding nothing. Its
 * VIEW_TYPE is what FavouritesAdapter compares against to tell placeholder slots from real
 * favourites.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.favourites.presentation.list.items.EmptyFavouriteItem

class EmptyFavouriteAdapterDelegate() : AdapterDelegate<List<Item>>() {

	companion object {
		/**
		 * The layout resource id serves as the view type, so it stays distinct from delegates that
		 * inflate other layouts.
		 */
		val VIEW_TYPE = R.layout.item_empty_favourite
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
		return EmptyFavouriteViewHolder(view)
	}

	override fun isForViewType(items: List<Item>, position: Int): Boolean {
		return items[position] is EmptyFavouriteItem
	}

	/**
	 * There is no per-row data, so the inflated layout is shown unchanged.
	 */
	override fun onBindViewHolder(
		items: List<Item>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: MutableList<Any>
	) {
	}

	class EmptyFavouriteViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
}
