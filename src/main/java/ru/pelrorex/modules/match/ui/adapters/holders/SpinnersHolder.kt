/*
 * Holds the statistics spinners row and leaves all setup to its Callback. bind hands the view
 * binding to bindSeasons first and then to bindTypes on every bind.
 */
package ru.pelrorex.modules.match.ui.adapters.holders

import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.match.databinding.ItemStatsSpinnersBinding

class SpinnersHolder(
    private val binding: ItemStatsSpinnersBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        callback.bindSeasons(binding)
        callback.bindTypes(binding)
    }

    interface Callback {
        fun bindSeasons(binding: ItemStatsSpinnersBinding)
        fun bindTypes(binding: ItemStatsSpinnersBinding)
    }
}
