/*
 * Shows one blog post search result and sends its taps to the callback: a tap on the row passes
 * the post's appLink and link, while a tap on the blog name passes the blog's own app link and
 * webname.
 */
package ru.pelrorex.modules.core.ui.holders.search

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.databinding.ItemSearchResultBlogpostBinding
import ru.pelrorex.modules.core.ui.items.search.BlogpostSearchItem
import ru.pelrorex.modules.utils.text.TextUtils

class BlogpostSearchHolder(
    private val binding: ItemSearchResultBlogpostBinding,
    private val callback: Callback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BlogpostSearchItem) {
        itemView.setOnClickListener { callback.handleTap(item.appLink, item.link) }
        callback.loadImage(item.img, binding.logo)
        binding.blogName.text = item.blogName

        // Has its own listener, so a tap on the name goes to handleBlogTap and not to the row's
        // handleTap.
        binding.blogName.setOnClickListener { callback.handleBlogTap(item.blogApplink, item.webname) }

        binding.name.text = TextUtils.fromHtml(item.name)
    }

    interface Callback {
        fun handleTap(applinkUrl: String, fallbackUrl: String)

        fun handleBlogTap(blogApplink: String, blogName: String)

        fun loadImage(url: String, view: ImageView)
    }
}
