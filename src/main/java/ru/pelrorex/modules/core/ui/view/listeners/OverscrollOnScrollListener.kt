/*
 * A RecyclerView scroll listener with two exclusive modes chosen by
 * setApplyAdditionalEventOnDargging. When the flag is on, a drag that starts while the list cannot
 * scroll further down and is not at its first item is ended at once by a synthetic ACTION_UP. When
 * it is off, the optional SwipeRefreshLayout is enabled only while position 0 is the first visible
 * item. Checks run only on scroll-state changes, not on every scrolled pixel.
 */
package ru.pelrorex.modules.core.ui.view.listeners

import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Опциональный listener для
 * * "таскания" до повяления онбординга при первом открытии на фрагментах
 * * скрытие swipeRefresh при таскании вверх
 */
open class OverscrollOnScrollListener @JvmOverloads constructor(
    lm: LinearLayoutManager,
    private val swipeRefresh: SwipeRefreshLayout? = null
) : RecyclerView.OnScrollListener() {

    /** Нужно ли применить дополнительный скролл */
    private var applyAdditionalEventOnDargging = false

    var lm: LinearLayoutManager = lm
        private set

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

        if (applyAdditionalEventOnDargging) {
            // The list is already at its bottom and past its initial position, so the new drag is
            // cut short.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !recyclerView.canScrollVertically(
                    1
                ) && firstVisibleItemPosition != 0 //если firstVisibleItemPosition == 0, то initial scroll
            ) {
                recyclerView.dispatchTouchEvent(
                    MotionEvent.obtain(
                        System.currentTimeMillis(),
                        System.currentTimeMillis() + 10,
                        MotionEvent.ACTION_UP,
                        100f,
                        100f,
                        0
                    )
                )
            }
        } else {
            // Pull-to-refresh is therefore available only while the top item is the first visible
            // one; the isEnabled checks write the flag only when it actually changes.
            if (swipeRefresh != null) {
                if (firstVisibleItemPosition == 0) {
                    if (!swipeRefresh.isEnabled) {
                        swipeRefresh.isEnabled = true
                    }
                } else if (swipeRefresh.isEnabled) {
                    swipeRefresh.isEnabled = false
                }
            }
        }
    }


    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setApplyAdditionalEventOnDargging(applyAdditionalEventOnDargging: Boolean): OverscrollOnScrollListener {
        this.applyAdditionalEventOnDargging = applyAdditionalEventOnDargging
        return this
    }
}
