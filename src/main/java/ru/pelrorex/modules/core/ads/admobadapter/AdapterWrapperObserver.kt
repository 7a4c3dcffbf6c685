/*
 * Listens on the source adapter and turns each of its notifications into a call on the wrapper,
 * using the calculator only for per-item changes.
 */
package ru.pelrorex.modules.core.ads.admobadapter

import androidx.recyclerview.widget.RecyclerView

import ru.pelrorex.modules.core.ads.unitead.UniteAdAdapterCalculator

/**
 * Passes the source adapter's changes on to the wrapper that mixes ads into it. Changed items are
 * moved to their wrapper positions; an insert, removal or move shifts content past the fixed ad
 * slots, so the whole wrapper is refreshed.
 */
class AdapterWrapperObserver(
        private val wrapper: RecyclerView.Adapter<*>,
        private val calculator: UniteAdAdapterCalculator
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        wrapper.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // The payload-less form goes through the three-argument one with a null payload, so both
        // share one path.
        onItemRangeChanged(positionStart, itemCount, null)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        // Each source index is mapped on its own, since ad slots between them can make the wrapper
        // positions non-contiguous; start 3 and count 2 notify the wrapper positions of source 3
        // and source 4 separately.
        for (sourcePosition in positionStart until positionStart + itemCount) {
            wrapper.notifyItemChanged(calculator.translateSourceIndexToWrapperPosition(sourcePosition), payload)
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // A full refresh also drops item animations for these changes.
        wrapper.notifyDataSetChanged()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        wrapper.notifyDataSetChanged()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        wrapper.notifyDataSetChanged()
    }
}
