/*
 * Shows a list of Item through the given delegates manager, with AsyncListDiffer working out list
 * changes off the main thread using IndexFeedDiffutilCallback.
 */
package ru.pelrorex.modules.feed.extended.ui.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.feed.extended.ui.adapters.diffutil.IndexFeedDiffutilCallback

class IndexFeedAdapter(delegatesManager: AdapterDelegatesManager<List<Item>>) :
    AsyncListDifferDelegationAdapter<Item>(IndexFeedDiffutilCallback(), delegatesManager)
