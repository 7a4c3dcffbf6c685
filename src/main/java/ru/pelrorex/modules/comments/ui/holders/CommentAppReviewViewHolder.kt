/*
 * Shows a comment-list row that lets the user rate the app and hides itself once rated. The
 * constructor injects its managers, disables the rate button and wires the rating bar and button.
 * bind must run before any click, because the click handler reads the stored item. A click records
 * the score, marks the item reviewed, collapses the row, and only after the collapse ends opens
 * the review flow and calls the optional callback.
 */
package ru.pelrorex.modules.comments.ui.holders

import android.graphics.Typeface
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.pelrorex.modules.comments.databinding.ItemCommentAppReviewBinding
import ru.pelrorex.modules.comments.di.components.CommentsComponent
import ru.pelrorex.modules.comments.ui.items.CommentAppReviewItem
import ru.pelrorex.modules.core.config.app.ApplicationConfig
import ru.pelrorex.modules.core.di.InjectorProvider
import ru.pelrorex.modules.core.util.appreview.AppReviewManager
import ru.pelrorex.modules.utils.ui.animation.AnimUtils
import ru.pelrorex.modules.utils.ui.animation.SimpleAnimationListener

class CommentAppReviewViewHolder(
    private val binding: ItemCommentAppReviewBinding,
    private val onAppReview: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    @Inject
    internal lateinit var appReviewManager: AppReviewManager

    @Inject
    lateinit var config: ApplicationConfig
    /**
     * Set only by bind; a click before bind would throw because the property is still
     * uninitialized.
     */
    private lateinit var item: CommentAppReviewItem

    init {
        inject()

        // The button starts disabled and is enabled only while the rating is above 0, so a zero
        // score cannot be sent.
        setButtonEnabled(false)
        with(binding) {
            title.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            rateButton.setOnClickListener { onRateClick() }
            ratingBar.setRatingChangeListener { setButtonEnabled(it > 0) }
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        with(binding.rateButton) {
            isClickable = enabled
            isEnabled = enabled
        }
    }

    private fun onRateClick() {
        val score  = binding.ratingBar.score
        appReviewManager.recordReviewFromComment(score)
        // This flag lets bind keep the row at zero height when it is rebound after scrolling.
        item.reviewed = true
        AnimUtils.collapse(itemView, 0, object : SimpleAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                // The cast expects the row's context to be a FragmentActivity.
                appReviewManager.openAppReviewFromComments(itemView.context as FragmentActivity, score)
                onAppReview?.invoke()
            }
        })
    }

    fun bind(item: CommentAppReviewItem) {
        this.item = item
        // Reviewed items stay collapsed
        itemView.layoutParams = itemView.layoutParams.apply {
            // WRAP_CONTENT resets a recycled holder that an earlier collapse left at zero height.
            height = if (item.reviewed) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun inject() {
        ((itemView.context.applicationContext as InjectorProvider).injector.component() as CommentsComponent).inject(this)
    }
}
