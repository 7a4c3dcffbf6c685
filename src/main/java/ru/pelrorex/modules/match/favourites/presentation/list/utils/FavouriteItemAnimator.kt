/*
 * Extends RecyclerView's default item animator so change animations are always off and removals
 * start from where the row was last drawn. recordPreLayoutInformation saves the change flags.
 * animateDisappearance reads them, and for a removed row it moves the view by the gap between its
 * recorded pre-layout top and its current decorated top before the default animation runs.
 * onRemoveFinished then clears that translation.
 */
package ru.pelrorex.modules.match.favourites.presentation.list.utils

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class FavouriteItemAnimator: DefaultItemAnimator() {
    // Change animations stay disabled whatever is requested
    override fun setSupportsChangeAnimations(supportsChangeAnimations: Boolean) {
        super.setSupportsChangeAnimations(false)
    }
    // Removed items are shifted back by their decoration offset before animating
    override fun animateDisappearance(viewHolder: RecyclerView.ViewHolder, preLayoutInfo: ItemHolderInfo, postLayoutInfo: ItemHolderInfo?): Boolean {
        val view = viewHolder.itemView
        if ((preLayoutInfo.changeFlags and RecyclerView.ItemAnimator.FLAG_REMOVED) != 0) translateByDecorOffset(view, preLayoutInfo)

        return super.animateDisappearance(viewHolder, preLayoutInfo, postLayoutInfo)
    }

    override fun onRemoveFinished(item: RecyclerView.ViewHolder?) {
        // Resets the translation set in translateByDecorOffset, so a recycled holder is not drawn
        // shifted.
        item!!.itemView.translationY = 0f
    }

    // Keeps the change flags so that animateDisappearance can check them
    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: List<Any>): ItemHolderInfo {
        val info = obtainHolderInfo()
        info.setFrom(viewHolder)
        info.changeFlags = changeFlags
        return info
    }

    private fun translateByDecorOffset(view: View, preLayoutInfo: ItemHolderInfo) {
        val decoratedTop = (view.parent as RecyclerView).let {
            it.layoutManager!!.getDecoratedTop(view)
        }
        // For example, a recorded top of 120 and a decorated top of 100 give an offset of 20, so
        // the view is drawn 20 px lower, at its old place.
        val offset = preLayoutInfo.top - decoratedTop
        if (offset == 0) return
        view.translationY = offset.toFloat()
    }

    /**
     * Returning true lets an updated holder be animated in place instead of being swapped for a
     * separate copy.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
