/*
 * Lays out a story's tags in a FlowLayout. The first bind puts main tags first and fills one
 * screen-width row, ending with a "show more" tag that counts the remaining tags. Tapping that tag
 * rebuilds the layout with every tag. Later binds leave the built views unchanged.
 */
package ru.pelrorex.modules.feed.ui.holders.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.nex3z.flowlayout.FlowLayout

import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.Tag
import ru.pelrorex.modules.feed.ui.adapter.delegates.feedcontent.FeedDetailsTagsAdapterDelegate
import ru.pelrorex.modules.feed.ui.items.content.details.FeedDetailsTagsItem
import ru.pelrorex.modules.feed.ui.view.TagView
import ru.pelrorex.modules.utils.ui.ViewUtils

class FeedDetailsTagsHolder(
    parent: ViewGroup,
    private val callback: TagView.Callback
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(FeedDetailsTagsAdapterDelegate.VIEW_TYPE, parent, false)
) {

    private var view: FlowLayout = itemView as FlowLayout
    /**
     * Set on the first bind and never reset here, so the layout is built once per holder.
     */
    private var bound = false

    fun bind(item: FeedDetailsTagsItem) {
        if (!bound) {
            bound = true
            if (item.tags.size > 1) {
                // Sorts the item's own list in place. Sorting a Boolean in descending order puts
                // tags with isMain true first.
                item.tags.sortByDescending { it.isMain }
            }
            buildTagsBrief(item)
        }
    }

    private fun buildTagsBrief(item: FeedDetailsTagsItem) {

        view.removeAllViews()

        val context = itemView.context
        val showMoreWrapper = FrameLayout(context)
        val screenSize = ViewUtils.getScreenSize(context)
        val showMore = TagView(context)
        var i = 0
        while (i < item.tags.size) {
            val tagView = createTagView(item.tags[i])
            // measure the "show more" tag to reserve room for it in the row
            showMoreWrapper.addView(showMore)
            // The label counts the tags not yet placed. For example, with 5 tags and i = 2 it
            // shows 3.
            val showMoreText = context.getString(R.string.tags_show_more, item.tags.size - i)
            showMore.setText(showMoreText)
            showMoreWrapper.measure(screenSize.x, screenSize.y)

            val showMoreWidth = showMoreWrapper.measuredWidth
            // Detaching showMore leaves it without a parent, so it can later be added to view
            // without an IllegalStateException.
            showMoreWrapper.removeAllViews()

            tagView.measure(screenSize.x, screenSize.y)
            view.measure(screenSize.x, screenSize.y)
            // A tag fits only if the row width, the tag width and the reserved "show more" width
            // together stay strictly below the screen width.
            if (view.measuredWidth + tagView.measuredWidth + showMoreWidth < screenSize.x) {
                view.addView(tagView)
            } else {
                showMore.setOnClickListener { buildTagsFull(item) }

                view.addView(showMore, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                // Returning stops placement, so "show more" ends the short layout. If every tag
                // fits, the loop finishes without adding it.
                return
            }
            i++
        }
    }

    private fun buildTagsFull(item: FeedDetailsTagsItem) {

        // Clearing first removes the short layout and the "show more" tag before every tag is
        // added.
        view.removeAllViews()

        var i = 0
        while (i < item.tags.size) {
            val tagView = createTagView(item.tags[i])
            view.addView(tagView)
            i++
        }

    }

    private fun createTagView(tag: Tag): TagView {
        val context = view.context
        val tagView = TagView(context)

        tagView.setTag(tag, callback)

        return tagView
    }
}
