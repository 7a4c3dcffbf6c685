package ru.pelrorex.modules.feed.ui.fragments

import android.os.Handler

private class AdItemLoadedScrollAction(private val position: Int, private val fragment: FeedContentFragment) : () -> Unit {

    override fun invoke() {
        // Only an ad at the first position may push content down, so only then is the list
        // scrolled back.
        if (position == 0) {
            // scroll back to the top shortly after, unless the user has scrolled meanwhile
            Handler().postDelayed({ if (fragment.scroll == 0) fragment.binding.list.smoothScrollToPosition(0) }, 100L)
        }
    }
}
