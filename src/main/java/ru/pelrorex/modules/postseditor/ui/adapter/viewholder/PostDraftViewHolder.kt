/*
 * Renders one post draft row. bind stores the item, so the click listener set once in init always
 * passes the currently shown draft to onItemClick. It then fills the blog label, title, formatted
 * time and the optional top image.
 */
package ru.pelrorex.modules.postseditor.ui.adapter.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ru.pelrorex.modules.core.util.DateTimeUtils
import ru.pelrorex.modules.postseditor.R
import ru.pelrorex.modules.postseditor.data.model.PostDraftItem
import ru.pelrorex.modules.postseditor.databinding.ItemPostDraftBinding

class PostDraftViewHolder(
        private val binding: ItemPostDraftBinding,
        private val onItemClick: (PostDraftItem) -> Unit,
        private val loadImage: (String, ImageView) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only in bind, so a click arriving before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: PostDraftItem

    init {
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    fun bind(item: PostDraftItem) {
        this.item = item

        binding.blogTitle.setText(getBlogTitleSpanned(item))
        binding.title.text = item.title
        binding.time.setText(DateTimeUtils.formatDateAndTime(item.time))
        // For a blank image URL the pending Glide load is cleared and the view hidden, so a
        // recycled row does not keep showing an earlier draft's picture.
        if (item.topImage.isNotBlank()) {
            loadImage(item.topImage, binding.image)
            binding.image.visibility = View.VISIBLE
        } else {
            Glide.clear(binding.image)
            binding.image.visibility = View.GONE
        }
    }

    /**
     * Builds "label" plus two spaces plus the blog name, colouring only the name. For example, a
     * 5-character label puts the span start at 7 and its end at 7 plus the name's length.
     */
    private fun getBlogTitleSpanned(item: PostDraftItem): SpannedString {
        val builder = SpannableStringBuilder()
        builder.append(itemView.resources.getString(R.string.posts_drafts_blog_label))
        builder.append("  ")
        val span = ForegroundColorSpan(ContextCompat.getColor(itemView.context, R.color.text_link))
        val length = builder.length
        builder.append(item.blogName)
        builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }
}
