/*
 * Builds a SparseArray that maps ad positions to a request item, either as a regular sequence set
 * up by the constructor or as single positions added through addFixedPosition.
 */
package ru.pelrorex.modules.core.ads.unitead

import android.util.SparseArray
import ru.pelrorex.modules.core.ads.unitead.item.UniteAdRequestItem

class UniteAdPositioning(firstAdIndex: Int,
                         noOfDataBetweenAds: Int,
                         val prefetchAmount: Int,
                         val adData: UniteAdRequestItem) {

    val fixedPositions = SparseArray<UniteAdRequestItem>()

    init {
        if (firstAdIndex > 0 && noOfDataBetweenAds > 0) {
            var pos = 0
            var leap = false
            // Places 200 positions: firstAdIndex, then one every noOfDataBetweenAds + 1 after it.
            // With 3 and 5 that gives 3, 9, 15, up to 1197. Nothing is placed unless both values
            // are positive.
            for (i in 1..200) {
                if (leap) {
                    pos += noOfDataBetweenAds + 1
                } else {
                    pos = firstAdIndex
                    leap = true
                }
                fixedPositions.put(pos, adData)
            }
        }
    }

    fun addFixedPosition(position: Int, adData: UniteAdRequestItem): UniteAdPositioning {
        fixedPositions.put(position, adData)
        return this
    }

}
