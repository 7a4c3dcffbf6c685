/*
 * Adapter delegate that renders CommentItem entries of a List<Item> with the item_comment_answer
 * layout. The owner supplies three callbacks in the constructor: reply clicks, avatar loading and
 * rating. The view holder wires these on every bind. A position is matched by item type alone, and
 * binding always rebinds the whole row.
 */
package ru.pelrorex.modules.comments.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.databinding.ItemCommentAnswerBinding
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.items.Item
import ru.pelrorex.modules.core.ui.view.RateView

class CommentAnswerAdapterDelegate(
  val onReplyClick: (CommentItem) -> Unit,
  val onAvatarLoad: (String?, ImageView) -> Target<GlideDrawable>?,
  val onRate: RateView.RateCallback
) : AdapterDelegate<List<Item>>() {
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val binding = ItemCommentAnswerBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
    return CommentAnswerViewHolder(binding)
  }

  override fun isForViewType(items: List<Item>, position: Int): Boolean {
    return items[position] is CommentItem
  }

  override fun onBindViewHolder(items: List<Item>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
    // The cast and !! rely on isForViewType having accepted this position as a CommentItem.
    // Payloads are ignored, so partial updates still do a full bind.
    val item = items[position] as CommentItem?
    val vh = holder as CommentAnswerViewHolder
    vh.bind(item!!)
  }

  private inner class CommentAnswerViewHolder(private val binding: ItemCommentAnswerBinding) : RecyclerView.ViewHolder(
    binding.root
  ) {
    fun bind(item: CommentItem) {
      binding.apply {
        // The listener is replaced on each bind, so a recycled holder reports its current item,
        // not an earlier one.
        reply.setOnClickListener { v: View? -> onReplyClick(item) }
        // The Glide target returned by the loader is not kept here.
        onAvatarLoad(item.userAvatar, userAvatar)
        commentBody.text = item.commentBody
        userName.text = item.userName
        time.text = item.time
        rate.setRateCallback(onRate)
        rate.setRate(item.rate)
        // RateView gets the item itself, so a rating can refer back to the comment it belongs to.
        rate.setItemToRate(item)
        rate.setRateCallback(onRate)
        item.rate.rateAfter
      }
    }

  }

  companion object {
    /**
     * The layout resource id serves as the view type constant.
     */
    val VIEW_TYPE = R.layout.item_comment_answer
  }
}
