/*
 * Renders BulletListItem entries of structured body content. isForViewType selects them,
 * onCreateViewHolder inflates ItemBulletListBinding into a BulletListHolder, and onBindViewHolder
 * forwards the item to its bind. The onUrlTap lambda and UIPreferences are handed to each created
 * holder, so all bullet lists share the same link handler and preference object.
 */
package ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.structuredbody

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemBulletListBinding
import ru.pelrorex.modules.feed.ui.holders.content.structuredbody.BulletListHolder
import ru.pelrorex.modules.feed.ui.items.content.structuredbody.BulletListItem

class BulletListAdapterDelegate(
    private val onUrlTap: (String) -> Unit,
    private val uiPrefs: UIPreferences,
) : AbsListItemAdapterDelegate<BulletListItem, Item, BulletListHolder>() {

    override fun isForViewType(item: Item, items: MutableList<Item>, position: Int): Boolean {
        return item is BulletListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BulletListHolder {
        val binding = ItemBulletListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletListHolder(binding, onUrlTap, uiPrefs)
    }

    override fun onBindViewHolder(
        item: BulletListItem,
        holder: BulletListHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    companion object {
        /**
         * The layout's resource id serves as the view-type value, so it differs from the id of any
         * other layout in the app.
         */
        val VIEW_TYPE = R.layout.item_bullet_list
    }
}
