/*
 * Inserts big native ad request items into a feed list at a fixed interval, editing the given list
 * in place and returning it.
 */
package ru.pelrorex.modules.core.ads.nativeads

import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem
import ru.pelrorex.modules.core.ads.unitead.view.UniteAdRequestDelegate
import ru.pelrorex.modules.core.ui.items.Item

class NativeAdHelper(
    private val adUnitId: String
) {
    fun placeBigAds(items: MutableList<Item>, firstAdPosition: Int, adsInterval: Int): List<Item> {
        for (i in items.indices) {
            // For example, firstAdPosition 2 and adsInterval 5 check indices 2, 7 and 12, and
            // slots that already hold an ad are skipped.
            if ((i - firstAdPosition) % adsInterval == 0 && items[i].viewType != UniteAdRequestDelegate.VIEW_TYPE &&
                    items[i].viewType != NativeAdBigAdapterDelegate.VIEW_TYPE) {

                items.add(i, UniteAdRequestItem.getBigNativeRequestItem(adUnitId))
            }
        }

        return items
    }
}
