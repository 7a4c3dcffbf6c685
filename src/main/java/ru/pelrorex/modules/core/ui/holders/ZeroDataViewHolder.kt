/*
 * Binds a ZeroDataItem to the zero data view in the row. A value of 0 means the item has no image,
 * message or action.
 */
package ru.pelrorex.modules.core.ui.holders

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemZeroDataBinding
import ru.pelrorex.modules.core.ui.items.ZeroDataItem

/**
 * Shows a ZeroDataItem: its picture, message and action, each only when set; the action calls
 * the callback.
 */
class ZeroDataViewHolder(
    private val binding: ItemZeroDataBinding,
    private val callback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ZeroDataItem) {
        with(binding.zeroData) {
            // 0 means no image; in that case nothing is set.
            if (item.image != 0) {
                setImage(item.image)
            }
            if (item.message != 0) {
                setMessage(item.message)
            }
            // The callback is set only when there is an action.
            if (item.action != 0) {
                setAction(item.action)
                setCallback { callback() }
            } else {
                // Removes any action that an earlier bind of this reused holder set.
                clearAction()
            }
        }
    }
}
