/*
 * Turns a RecyclerView's scroll callbacks into an Observable of the range of completely visible
 * item positions. A range is emitted only when it differs from the previous one and both ends are
 * known. The scroll listener is added when the Observable is subscribed to and removed when that
 * subscription is disposed.
 */
package ru.pelrorex.modules.utils.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

fun RecyclerView.observeVisibleRange(): Observable<IntRange> {
    // The cast throws unless the layout manager is a LinearLayoutManager.
    val manager = layoutManager as LinearLayoutManager
    // Captured outside create, so every subscription to the returned Observable shares this last
    // range.
    var lastRange = IntRange.EMPTY

    // Nothing is emitted until the first scroll callback arrives.
    return Observable.create<IntRange> { emitter ->
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val from = manager.findFirstCompletelyVisibleItemPosition()
                val to = manager.findLastCompletelyVisibleItemPosition()

                // With a last range of 3..7, a scroll that still shows 3..7 emits nothing;
                // NO_POSITION, reported when no item is fully visible, is never emitted.
                val isSameRange = lastRange.first == from && lastRange.last == to

                if (!isSameRange && from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
                    lastRange = IntRange(from, to)
                    emitter.onNext(lastRange)
                }
            }
        }

        addOnScrollListener(scrollListener)

        emitter.setCancellable {
            removeOnScrollListener(scrollListener)
        }
    }
}
