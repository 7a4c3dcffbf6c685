/*
 * Drives a paged list of comments and app-review prompts, with a footer supplied by
 * EndlessItemAdapter. One delegate for comment rows and one for the review prompt are registered
 * once in init. Each of the three adapter calls first checks for the footer and only otherwise
 * hands the work to the delegates manager over the base adapter's items list.
 */
package ru.pelrorex.modules.comments.ui.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

import ru.pelrorex.modules.comments.ui.holders.CommentHolder
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.adapters.list.base.EndlessItemAdapter
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.RateView
import ru.pelrorex.modules.core.user.UIPreferences

class CommentsAdapter constructor(
    replyCallback: (comment: CommentItem) -> Unit,
    rateCallback: RateView.RateCallback,
    commentCallback: CommentHolder.Callback,
    onAppReview: () -> Unit,
    uiPrefs: UIPreferences,
    userId: Long
) : EndlessItemAdapter<Item>() {

    /**
     * Typed on MutableList<Item> to match the items list passed to it on every bind and view-type
     * lookup.
     */
    private val delegatesManager = AdapterDelegatesManager<MutableList<Item>>()

    init {
        delegatesManager.addDelegate(CommentAdapterDelegate(replyCallback, rateCallback, commentCallback, userId, uiPrefs))
        delegatesManager.addDelegate(CommentAppReviewAdapterDelegate(onAppReview))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (isFooterViewType(viewType)) return onCreateFooterViewHolder(parent, viewType)

        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are not bound here and stay as onCreateFooterViewHolder built them.
        if (isFooterViewType(holder.itemViewType)) return

        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes before the manager, which only has the two registered delegates
        // to match positions against.
        if (isFooter(position)) return footerViewType

        return delegatesManager.getItemViewType(items, position)
    }
}
