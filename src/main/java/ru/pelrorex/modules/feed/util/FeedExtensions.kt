/*
 * Subscribes to the items the endless list reports as shown and calls the teaser tracker for each
 * one, with the screen name, through doWhenResumed. The subscription is handed to
 * disposeOnDestroy.
 */
package ru.pelrorex.modules.feed.util

import androidx.lifecycle.Lifecycle
import ru.pelrorex.modules.core.ui.delegates.list.EndlessListDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.analytics.helper.TeaserViewTracker
import ru.pelrorex.modules.utils.extensions.doWhenResumed

fun EndlessListDelegate<Item>.trackTeaserViews(tracker: TeaserViewTracker, screen: String?, lifecycle: Lifecycle) {
    disposeOnDestroy(shownItems.subscribe { item ->
        lifecycle.doWhenResumed { tracker.track(item, screen) }
    })
}
