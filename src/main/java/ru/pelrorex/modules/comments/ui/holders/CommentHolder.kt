/*
 * Binds one comment row in a RecyclerView. bind either shows the comment or swaps it for a
 * blacklist placeholder. bindContent then fills in the author, time, body, avatar, rating and any
 * quoted parent comment. Replies, ratings and the popup-menu actions (edit, delete, complain,
 * blacklist) are passed to the constructor callbacks rather than handled here. Holders are reused
 * for other items, so each bind resets what an earlier item left behind: the body frame height,
 * text colour, expand label and placeholder visibility.
 */
package ru.pelrorex.modules.comments.ui.holders

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import java.util.Locale
import ru.pelrorex.modules.comments.R
import ru.pelrorex.modules.comments.databinding.CommentBlacklistPlaceholderBinding
import ru.pelrorex.modules.comments.databinding.ItemCommentBinding
import ru.pelrorex.modules.comments.ui.items.CommentItem
import ru.pelrorex.modules.core.ui.view.RateView
import ru.pelrorex.modules.core.user.TextSizeFamily
import ru.pelrorex.modules.core.user.UIPreferences
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.ui.ViewUtils
import ru.pelrorex.modules.utils.ui.animation.AnimUtils
import ru.pelrorex.modules.utils.ui.text.LinkSelectionMovementMethod

class CommentHolder(
    private val binding: ItemCommentBinding,
    private val replyCallback: (CommentItem) -> Unit,
    private val rateCallback: RateView.RateCallback,
    private val commentCallback: Callback,
    private val authUserId: Long,
    uiPrefs: UIPreferences
) : RecyclerView.ViewHolder(binding.getRoot()) {

    private val uiPrefs: UIPreferences

    /**
     * Set by bind before anything else runs. The placeholder click listener reads this field when
     * clicked, so it always reports the item currently bound rather than the one bound when the
     * placeholder was created.
     */
    private lateinit var item: CommentItem
    private var blacklistPlaceholderBinding: CommentBlacklistPlaceholderBinding? = null

    init {
        this.uiPrefs = uiPrefs
    }

    /**
     * A blacklisted comment stays hidden unless the item is marked as forced visible. For example,
     * isInBlacklist = true with isForcedVisible = false hides the content and shows the
     * placeholder. Content views are only rebound when they are visible.
     */
    fun bind(item: CommentItem) {
        this.item = item
        val isVisible = !item.isInBlacklist || item.isForcedVisible
        showBlackListPlaceholder(!isVisible)
        binding.content.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            bindContent(item)
        }
    }

    private fun bindContent(item: CommentItem) {
        // The comment text size comes from user preferences on every bind, so a changed setting
        // takes effect on the next bind. It is applied in sp to both the name and the body.
        val textSizeSbj = uiPrefs.textSize.get(TextSizeFamily.COMMENTS)!!
        val textSize = textSizeSbj.value!!.toFloat()
        // The same corner icon and popup serve two roles: edit/delete for the user's own comments,
        // and complaint for everyone else's.
        val complaintRes = if (isMyComment(item)) R.drawable.edit_icon_comments else R.drawable.ic_complaint
        binding.complaint.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), complaintRes))
        binding.complaintArea.setOnClickListener { v -> showPopup(v, item) }
        binding.userName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.commentBody.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        // All texts are set as precomputed-text futures measured with each view's own metrics
        // params, so layout work can happen off the main thread.
        binding.time.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                item.getTime(),
                TextViewCompat.getTextMetricsParams(binding.time),
                null
            )
        )
        binding.commentBody.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                item.getCommentBody(),
                TextViewCompat.getTextMetricsParams(binding.commentBody),
                null
            )
        )
        binding.userName.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                item.getUserName(),
                TextViewCompat.getTextMetricsParams(binding.userName),
                null
            )
        )
        // With links disabled, the body is rebuilt as a plain string with a black span over its
        // whole length. This drops any existing spans, and clearing the movement method stops link
        // handling.
        if (item.isLinksEnabled()) {
            binding.commentBody.setMovementMethod(LinkSelectionMovementMethod.getInstance())
        } else {
            val text = SpannableString(binding.commentBody.getText().toString())
            text.setSpan(ForegroundColorSpan(Color.BLACK), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.commentBody.setText(text)
            binding.commentBody.setMovementMethod(null)
        }
        val context: Context = itemView.getContext()
        // Marks the first ballsCount indicator views as selected. For example, with 5 child views
        // and a count of 3, children 0–2 are selected and 3–4 are not.
        val ballsChildCount = binding.userBalls.getChildCount()
        if (ballsChildCount > 0) {
            for (i in 0 until ballsChildCount) {
                binding.userBalls.getChildAt(i).isSelected = i < item.getBallsCount()
            }
        }
        binding.reply.setOnClickListener { replyCallback.invoke(item) }
        // Loads the avatar as a center-cropped bitmap, showing the default avatar while it loads.
        // setResource wraps the bitmap in a circular drawable instead of setting it directly.
        Glide.with(context)
            .load(item.getUserAvatar())
            .asBitmap()
            .centerCrop()
            .placeholder(R.drawable.ic_avatar_default)
            .into(object : BitmapImageViewTarget(binding.userAvatar) {
                override fun setResource(resource: Bitmap?) {
                    val avatar = RoundedBitmapDrawableFactory.create(context.resources, resource)
                    avatar.isCircular = true
                    binding.userAvatar.setImageDrawable(avatar)
                }
            })
        // The parent-comment block is explicitly hidden when there is no parent, so a reused
        // holder does not show the previous item's quote.
        if (item.isHasParentComment()) {
            bindParentComment(item.getParentCommentTitle(), item.getParentCommentBody())
        } else {
            ViewUtils.hide(binding.parentComment.root)
        }
        // The rate view gets the item and the shared callback, so votes are reported for this
        // comment.
        binding.rate.setRate(item.getRate())
        binding.rate.setItemToRate(item)
        binding.rate.setRateCallback(rateCallback)
        // Low-rated comments are faded; very low-rated ones are collapsed behind an expand label
        val rateAfter = item.getRate().rateAfter
        // Worked cases: rateAfter -4, -5 or -6 takes the fade branch. -7 or lower collapses the
        // body behind the expand label. -3 and above, or any blacklisted item, takes the normal
        // branch. Each branch resets the state the others set.
        if (rateAfter <= -4 && !item.isInBlacklist) {
            if (rateAfter > -7) {
                unbindHiddenComment()
                // The body is rebuilt from the item's text with the fade applied. The span covers
                // the whole text, so a rate of -5 fades everything.
                val text = SpannableString(item.getCommentBody())
                text.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.comment_fade_text)), 0, text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.commentBody.setTextFuture(
                    PrecomputedTextCompat.getTextFuture(
                        text,
                        TextViewCompat.getTextMetricsParams(binding.commentBody),
                        null
                    )
                )
                binding.commentBody.invalidate()
            } else {
                // The text colour is reset before collapsing, because a reused holder may still
                // carry another item's colour.
                binding.commentBody.setTextColor(ContextCompat.getColor(context, R.color.text_black))
                bindHiddenComment(item.getExpandHiddenComment())
            }
        } else {
            binding.commentBody.setTextColor(ContextCompat.getColor(context, R.color.text_black))
            unbindHiddenComment()
            binding.commentBody.invalidate()
        }
    }

    private fun showBlackListPlaceholder(show: Boolean) {
        // The placeholder layout is inflated only the first time it is needed and then cached.
        // Later binds just toggle its visibility, and binds that never need it inflate nothing.
        if (show && blacklistPlaceholderBinding == null) {
            val placeholderBinding = CommentBlacklistPlaceholderBinding.bind(binding.blacklistPlaceholder.inflate())
            placeholderBinding.root.setOnClickListener { commentCallback.onShowBlacklistedCommentClick(item) }
            blacklistPlaceholderBinding = placeholderBinding
        }
        blacklistPlaceholderBinding?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The popup menu depends on ownership. In the complaint menu, exactly one of the two blacklist
     * entries is visible, chosen by the item's current blacklist state.
     */
    private fun showPopup(v: View, item: CommentItem) {
        val menuRes =
            if (isMyComment(item)) R.menu.change_comment else R.menu.complaint
        val popup = PopupMenu(v.getContext(), v)
        val inflater = popup.getMenuInflater()
        inflater.inflate(menuRes, popup.getMenu())
        if (menuRes == R.menu.complaint) {
            popup.menu.findItem(R.id.add_to_blacklist).isVisible = !item.isInBlacklist
            popup.menu.findItem(R.id.remove_from_blacklist).isVisible = item.isInBlacklist
        }
        popup.show()
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.getItemId()) {
                // Editing and deleting are refused with a caution dialog once checkTime reports
                // the comment is too old. Otherwise the request goes to the callback with the
                // comment id, plus the current body text for an edit.
                R.id.comment_update ->
                    if (checkTime(item.comment.postedTime)) {
                        showCautionDialog()
                    } else {
                        changeComment(item.id, item.commentBody.toString())
                    }
                R.id.comment_delete -> if (checkTime(item.comment.postedTime)) {
                    showCautionDialog()
                } else {
                    deleteComment(item.id)
                }
                R.id.add_to_blacklist -> commentCallback.onAddToBlacklist(item.comment.userId)
                R.id.remove_from_blacklist -> commentCallback.onRemoveFromBlacklist(item.comment.userId)
                else -> showConfirmDialog(item.id, "Sports::Comment", menuItem.title.toString())
            }
            true
        }
    }

    private fun isMyComment(item: CommentItem?): Boolean {
        return if (item!!.comment.userId == authUserId) {
            true
        } else {
            false
        }
    }

    private fun deleteComment(commentId: Long) {
        commentCallback.onDelete(commentId)
    }

    // True when more than ten minutes have passed since posting (time is in seconds)
    private fun checkTime(time: Long): Boolean {
        // Worked example: a comment posted 601 seconds ago gives 601000 ms > 600000 ms, so this
        // returns true and edits are blocked. At exactly 600 seconds it returns false.
        return System.currentTimeMillis() - time * 1000L > 10L * 60L * 1000L
    }

    private fun showCautionDialog() {
        AlertDialog.Builder(binding.complaint.context)
            .setTitle(R.string.comment_dialog_title)
            .setMessage(itemView.context.resources.getString(R.string.update_impossible))
            .setNeutralButton("OK") { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    /**
     * The reason is lowercased and formatted into the confirmation pattern. Only the positive
     * button forwards the complaint through sendAbuse to the callback, and the negative button
     * just dismisses.
     */
    private fun showConfirmDialog(commentId: Long, classComment: String, reason: String) {
        val message = String.format(
            Locale.US,
            binding.complaint.context.getString(R.string.confirm_send_complaint_pattern),
            reason.lowercase(Locale.getDefault())
        )
        AlertDialog.Builder(binding.complaint.context)
            .setTitle(R.string.complain_dialog_title)
            .setMessage(message)
            .setPositiveButton("Да") { _, _ ->
                sendAbuse(commentId, classComment, reason)
            }
            .setNegativeButton("Нет") { dialog, _ -> dialog.cancel() }
            .create()
            .show()
    }

    private fun sendAbuse(commentId: Long, classComment: String, reason: String) {
        commentCallback.onComplain(commentId, classComment, reason)
    }

    private fun changeComment(commentId: Long, oldText: String) {
        commentCallback.onUpdate(commentId, oldText)
    }

    /**
     * Shows the quoted parent with its reply frame collapsed at first. The body is converted from
     * HTML and then flattened to a plain string, so formatting spans are not kept.
     */
    private fun bindParentComment(title: CharSequence, body: CharSequence) {
        val parentBinding = binding.parentComment

        ViewUtils.show(parentBinding.root)
        val replyFrame = parentBinding.replyFrame
        ViewUtils.collapseImmediately(replyFrame)
        parentBinding.replyText.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                TextUtils.fromHtml(body.toString()).toString(),
                TextViewCompat.getTextMetricsParams(parentBinding.replyText),
                null
            )
        )
        parentBinding.replyHeader.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                title,
                TextViewCompat.getTextMetricsParams(parentBinding.replyHeader),
                null
            )
        )
        // Tapping the header resets the outer frame to wrap content before toggling the reply
        // frame, so the body frame can grow to fit the expanded quote.
        parentBinding.replyHeader.setOnClickListener {
            binding.frame.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            AnimUtils.expandOrCollapse(replyFrame, 1)
        }
    }

    /**
     * Collapses the body frame at once and shows the expand label. Alpha is reset to 1 because an
     * earlier expand on this reused view faded it out.
     */
    private fun bindHiddenComment(expand: CharSequence) {
        ViewUtils.collapseImmediately(binding.frame)
        ViewUtils.show(binding.expandHidden)
        binding.expandHidden.alpha = 1f
        binding.expandHidden.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            uiPrefs.textSize.get(TextSizeFamily.COMMENTS)!!.value!!.toFloat()
        )
        binding.expandHidden.setOnClickListener {
            // The label fades over 100 ms. Only when the fade ends is it hidden and the body frame
            // expanded, so the two animations run one after the other.
            AnimUtils.fadeOut(binding.expandHidden, 100L, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ViewUtils.hide(binding.expandHidden)
                    AnimUtils.expand(binding.frame, 1)
                }
            })
        }
        binding.expandHidden.setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                expand,
                TextViewCompat.getTextMetricsParams(binding.expandHidden),
                null
            )
        )
    }

    /**
     * Undoes bindHiddenComment for reused holders: it hides the label and restores the frame
     * height that the collapse had changed.
     */
    private fun unbindHiddenComment() {
        ViewUtils.hide(binding.expandHidden)
        binding.frame.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    companion object

    /**
     * Receives the user actions from this row. Blacklist calls carry the author's user id, edit,
     * delete and complaint calls carry the comment id, and the placeholder tap passes the whole
     * item.
     */
    interface Callback {
        fun onAddToBlacklist(userId: Long)
        fun onComplain(commentId: Long, classComment: String, reason: String)
        fun onDelete(commentId: Long)
        fun onRemoveFromBlacklist(userId: Long)
        fun onShowBlacklistedCommentClick(item: CommentItem)
        fun onUpdate(commentId: Long, text: String)
    }
}
