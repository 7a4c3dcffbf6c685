/*
 * Sizes a ViewPager to its tallest attached page plus a fixed margin, unless it is collapsed.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class IndexMatchesViewPager: ViewPager {

    /**
     * While true, onMeasure keeps the height from the parent's spec and skips the pass over the
     * children.
     */
    var isCollapse = false


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        /*
         * Не ресайзим элементы ViewPager'а при его сжатии
         */
        if (isCollapse) return

        /*
         * Вычисляем максимальную высоту среди активного и ближайших левого/правого
         */

        var maxHeight = 0

        if (childCount > 0) {

            // Each child is measured with unbounded height to get its natural height; for example,
            // pages of 200 and 250 px give 250 + 32 = 282.
            for (i in (0 until childCount)) {
                val view: View? = getChildAt(i)
                view?.let {
                    it.measure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                    val h: Int = it.measuredHeight + ADDITIONAL_MARGIN
                    if (h > maxHeight) maxHeight = h
                }
            }
        }

        // With no children maxHeight stays 0 and the first measurement stands.
        if (maxHeight != 0) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
            )
        }
    }

    companion object {

        const val ADDITIONAL_MARGIN = 32
    }
}
