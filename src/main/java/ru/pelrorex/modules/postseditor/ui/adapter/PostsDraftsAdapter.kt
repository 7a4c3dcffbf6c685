/*
 * Builds the adapter for the drafts list, which compares Item lists with
 * PostDraftItemDiffUtilCallback through the library's async list differ. Each kind of row is drawn
 * by one registered delegate: draft cards, the full-screen and next-page progress rows, a
 * next-page error row and a zero-data row.
 */
package ru.pelrorex.modules.postseditor.ui.adapter

import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.pelrorex.modules.core.ui.adapters.delegates.search.ZeroDataAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressAdapterDelegate
import ru.pelrorex.modules.core.ui.feed.delegates.ProgressNextPageAdapterDelegate
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem
import ru.pelrorex.modules.postseditor.ui.adapter.delegate.PostDraftAdapterDelegate
import ru.pelrorex.modules.profile.presentation.adapters.list.ErrorNextPageAdapterDelegate

class PostsDraftsAdapter(
    onItemClick: (PostDraftItem) -> Unit,
    loadImage: (String, ImageView) -> Unit,
    retry: () -> Unit,
) : AsyncListDifferDelegationAdapter<Item>(PostDraftItemDiffUtilCallback()) {

    init {
        with(delegatesManager) {
            // Registered without a fixed view type, so delegatesManager assigns one; the other
            // delegates use their VIEW_TYPE constants.
            addDelegate(PostDraftAdapterDelegate(onItemClick, loadImage))
            addDelegate(ProgressAdapterDelegate.VIEW_TYPE, ProgressAdapterDelegate())
            addDelegate(ProgressNextPageAdapterDelegate.VIEW_TYPE, ProgressNextPageAdapterDelegate())
            // The same retry callback serves both the next-page error row and the zero-data row,
            // so the owner decides what to reload.
            addDelegate(ErrorNextPageAdapterDelegate.VIEW_TYPE, ErrorNextPageAdapterDelegate { retry() })
            addDelegate(ZeroDataAdapterDelegate.VIEW_TYPE, ZeroDataAdapterDelegate(retry))
        }
    }
}
