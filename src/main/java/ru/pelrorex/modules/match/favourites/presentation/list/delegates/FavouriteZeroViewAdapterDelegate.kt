/*
 * Draws FavouriteZeroViewItem rows by inflating a fixed layout and binding nothing to it. Its
 * layout id doubles as the view type, so rows of this kind get their own view holders in the
 * delegation adapter.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.match.R
import ru.pelrorex.modules.match.favourites.presentation.list.items.FavouriteZeroViewItem

class FavouriteZeroViewAdapterDelegate() : AdapterDelegate<List<Item>>() {

	companion object {
		/**
		 * This is a layout id and also the view type, the same scheme the other delegates use.
		 */
		val VIEW_TYPE = R.layout.favourite_zero_view
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(VIEW_TYPE, parent, false)
		return ZeroViewFavouriteViewHolder(view)
	}

	override fun isForViewType(items: List<Item>, position: Int): Boolean {
		return items[position] is FavouriteZeroViewItem
	}

	/**
	 * The layout is static, so binding has nothing to set.
	 */
	override fun onBindViewHolder(
		items: List<Item>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: MutableList<Any>
	) {
	}

	class ZeroViewFavouriteViewHolder(private val view: View) : RecyclerView.ViewHolder(view)
}
