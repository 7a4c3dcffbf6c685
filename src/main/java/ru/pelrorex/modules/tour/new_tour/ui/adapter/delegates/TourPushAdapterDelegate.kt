/*
 * Builds the list row for one push setting, binding its icon, title, optional description and
 * switch; switch changes are passed to onCheckedChange along with the bound item, and a tap
 * anywhere on the row toggles the switch.
 */
package ru.pelrorex.modules.tour.new_tour.ui.adapter.delegates

import android.widget.CompoundButton

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.items.push.PushSettingItem
import ru.pelrorex.modules.tour.databinding.ItemTourPushBinding

fun tourPushAdapterDelegate(onCheckedChange: (PushSettingItem, Boolean) -> Unit) =
    adapterDelegateViewBinding<PushSettingItem, Item, ItemTourPushBinding>(
        { inflater, root -> ItemTourPushBinding.inflate(inflater, root, false) }
    ) {
        val listener =
            CompoundButton.OnCheckedChangeListener { _, isChecked -> onCheckedChange(item, isChecked) }

        bind {
            binding.icon.setImageResource(item.iconResId)
            binding.title.setText(item.titleResId)
            binding.description.setText(item.descriptionResId)
            binding.description.isVisible = item.showDescription
            // The listener is detached while isChecked is restored, so rebinding a recycled row
            // doesn't report a change the user never made.
            binding.switch1.setOnCheckedChangeListener(null)
            binding.switch1.isChecked = item.isChecked
            binding.switch1.setOnCheckedChangeListener(listener)
            binding.root.setOnClickListener { binding.switch1.toggle() }
        }
    }
