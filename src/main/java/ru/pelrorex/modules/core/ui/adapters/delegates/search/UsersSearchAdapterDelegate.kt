/*
 * Plugs user search results into a delegate-based RecyclerView adapter: it claims positions
 * holding a UserSearchItem, inflates the user result layout into a UserSearchHolder that carries
 * the shared callback, and passes the item and payloads to that holder for binding.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemSearchResultUserBinding
import ru.pelrorex.modules.core.ui.holders.search.UserSearchHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.search.UserSearchItem

class UsersSearchAdapterDelegate(
        private val callback: UserSearchHolder.Callback
) : AdapterDelegate<List<Item>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSearchResultUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserSearchHolder(binding, callback)
    }

    /**
     * Both casts rely on the delegate manager sending here only positions for which isForViewType
     * returned true, whose holders this delegate created.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as UserSearchHolder).bind(items[position] as UserSearchItem, payloads)
    }

    override fun isForViewType(items: List<Item>, position: Int): Boolean {
        return items[position] is UserSearchItem
    }

    companion object {
        /**
         * The layout resource id is used as the view type number for these rows.
         */
        val VIEW_TYPE = R.layout.item_search_result_user
    }

}
