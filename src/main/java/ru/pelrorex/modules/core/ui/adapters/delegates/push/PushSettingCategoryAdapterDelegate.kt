/*
 * Claims each PushSettingsCategoryItem in the list and shows its title in a row inflated from the
 * category layout.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.push

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.ui.holders.SimpleViewHolder
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.push.PushSettingsCategoryItem

/**
 * Shows the title of a group of push settings.
 */
class PushSettingCategoryAdapterDelegate : AdapterDelegate<List<Item>>() {

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is PushSettingsCategoryItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SimpleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_push_settings_category, parent, false))

    /**
     * The cast requires the category layout's root view to be a TextView, or binding throws
     * ClassCastException.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).setText((items[position] as PushSettingsCategoryItem).title)
    }
}
