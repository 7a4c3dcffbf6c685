/*
 * Renders feed items through the supplied adapter delegates, with AsyncListDiffer comparing old
 * and new lists by FeedContentDiffutilCallback on a background thread before updating rows.
 */
package ru.pelrorex.modules.feed.ui.adapter.list

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.ui.adapter.diffutil.FeedContentDiffutilCallback

class FeedContentAdapter(
    delegatesManager: AdapterDelegatesManager<List<Item>>
) : AsyncListDifferDelegationAdapter<Item>(FeedContentDiffutilCallback(), delegatesManager)
