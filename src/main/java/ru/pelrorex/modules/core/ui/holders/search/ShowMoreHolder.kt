/*
 * Footer row that asks for more results of one document type, with item.loadingMore deciding
 * whether it shows the label or a progress view. bind sets the views from that flag and wires a
 * tap that sets the flag, blocks further taps and reports the document type and position. update
 * applies a Boolean payload to switch the same views without a full bind.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.core.databinding.ItemShowMoreResultsBinding
import ru.pelrorex.modules.core.ui.items.search.ShowMoreItem
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

class ShowMoreHolder(
    private val binding: ItemShowMoreResultsBinding,
    private val onShowMoreTap: (docTypeId: Int, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShowMoreItem) {
        if (item.loadingMore) {
            // Progress is shown and hidden by scale, not visibility, matching the scale animation
            // started on tap.
            binding.progress.run {
                scaleX = 1f
                scaleY = 1f
            }
            binding.showMoreLabel.visibility = View.GONE
        } else {
            binding.showMoreLabel.visibility = View.VISIBLE
            binding.progress.run {
                scaleX = 0f
                scaleY = 0f
            }
        }

        // The label text is formatted with the item's count.
        val showMoreLabelText = itemView.context.getString(R.string.show_more, item.count)
        binding.showMoreLabel.text = showMoreLabelText

        itemView.isClickable = true
        itemView.setOnClickListener {
            item.loadingMore = true
            itemView.isClickable = false

            AnimUtils.maximizeAnimation(binding.progress)
                .withStartAction { binding.showMoreLabel.visibility = View.GONE }
                .start()

            onShowMoreTap(item.docTypeId, adapterPosition)
        }
        // Overrides the true set above, so a row bound while loading stays unclickable.
        itemView.isClickable = !item.loadingMore
    }

    fun update(payloads: List<Any>) {
        // Only the first payload is read and it must be a Boolean; false re-enables the taps that
        // the click listener disabled.
        val loadingMore = payloads.first() as Boolean
        if (loadingMore) {
            binding.progress.run {
                scaleX = 1f
                scaleY = 1f
            }
            binding.showMoreLabel.visibility = View.GONE
        } else {
            itemView.isClickable = true
            binding.showMoreLabel.visibility = View.VISIBLE
            binding.progress.run {
                scaleX = 0f
                scaleY = 0f
            }
        }
    }
}
