/*
 * Binds a banner item to its row: the row's root ViewGroup takes the item's loaded banner view and
 * is shown, or is emptied and hidden otherwise.
 */
package ru.pelrorex.modules.core.ads

import android.view.View
import android.view.ViewGroup

import ru.pelrorex.modules.core.ui.holders.BaseItemHolder

/**
 * Shows the item's banner view inside the row's root layout; a banner that is not loaded yet (or
 * failed) leaves the row hidden.
 */
open class BannerAdHolder(itemView: View) : BaseItemHolder<DfpBannerItem>(itemView) {

    override fun bindData(item: DfpBannerItem) {
        // The cast needs the row layout's root to be a ViewGroup; otherwise binding throws.
        val container = itemView as ViewGroup
        val adView = item.adView
        if (adView == null || !item.adReady) {
            // Clearing drops a banner this recycled row showed for an earlier item.
            container.removeAllViews()
            container.visibility = View.GONE
            return
        }
        // Skipping when the view is already attached keeps a rebind of the same item from
        // detaching and re-adding it.
        if (adView.parent !== container) {
            // A banner view has one parent; a recycled row may still hold it.
            (adView.parent as? ViewGroup)?.removeView(adView)
            container.removeAllViews()
            container.addView(adView)
        }
        container.visibility = View.VISIBLE
    }
}
