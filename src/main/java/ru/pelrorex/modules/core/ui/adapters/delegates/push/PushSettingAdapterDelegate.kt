/*
 * Binds each PushSettingItem row of a mixed item list through a private holder and passes switch
 * flips and settings taps up to the two lambdas given at construction, each with the row's item.
 * The holder is an inner class so that its listeners can reach those lambdas.
 */
package ru.pelrorex.modules.core.ui.adapters.delegates.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelrorex.modules.core.databinding.ItemPushSettingBinding
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.push.PushSettingItem

/**
 * One push setting: its icon, title, description when shown, a switch that reports each change
 * and, for settings with a screen of their own, a settings button.
 */
class PushSettingAdapterDelegate(
    private val onCheckedChange: (PushSettingItem, Boolean) -> Unit,
    private val onSettingsClick: (PushSettingItem) -> Unit
) : AdapterDelegate<List<Item>>() {

    override fun isForViewType(items: List<Item>, position: Int) = items[position] is PushSettingItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemPushSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The casts rely on the delegate manager pairing this delegate with holders from its own
     * onCreateViewHolder and with positions where isForViewType returned true.
     */
    override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as Holder).bind(items[position] as PushSettingItem)
    }

    private inner class Holder(private val binding: ItemPushSettingBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PushSettingItem) = with(binding) {
            icon.setImageResource(item.iconResId)
            title.setText(item.titleResId)
            // A zero resource id means there is no description, so the view is hidden even when
            // showDescription is set; GONE also frees the space it took.
            if (item.showDescription && item.descriptionResId != 0) {
                description.setText(item.descriptionResId)
                description.visibility = View.VISIBLE
            } else {
                description.visibility = View.GONE
            }
            // The listener is removed before the state is set, so binding does not report a change.
            switch1.setOnCheckedChangeListener(null)
            switch1.isChecked = item.isChecked
            // The lambda captures this bind's item, so after the holder is recycled and bound
            // again the callback reports the item now shown, not the old one.
            switch1.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(item, isChecked) }
            settings.visibility = if (item.showBottomLinks) View.VISIBLE else View.GONE
            // The click listener is set even when the button is hidden; a GONE view receives no
            // taps.
            settings.setOnClickListener { onSettingsClick(item) }
        }
    }
}
