/*
 * Renders a poll card: a bold title that opens the poll's url, a vote count, an optional promo
 * logo with age mark, and one PollVariantView per variant. While voting is open, each variant is
 * tappable. A tap reports the vote through Callback, marks the item as voted and switches every
 * variant view to animated results.
 */
package ru.pelrorex.modules.feed.ui.holders.content

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.pelrorex.modules.core.auth.AuthManager
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.core.util.extensions.dpToPx
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.databinding.ItemPollBinding
import ru.pelrorex.modules.feed.ui.items.content.PollItem
import ru.pelrorex.modules.feed.ui.view.PollVariantView
import ru.pelrorex.modules.utils.Typefaces

class PollHolder(
        private val binding: ItemPollBinding,
        private val callback: Callback,
        private val imageLoader: ImageLoader,
        private val authManager: AuthManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound item, kept so bind can tell a rebind of an equal item from a new one.
     */
    private var item: PollItem? = null

    init {
        binding.apply {
            pollTitle.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            votes.typeface = Typefaces.medium
        }
    }

    fun bind(item: PollItem) {
        // Compared with equals before overwriting. An equal item keeps its existing variant views,
        // and a different one has them cleared below.
        val isSame = this.item == item
        this.item = item

        with(binding) {
            pollTitle.text = item.title
            pollTitle.setOnClickListener {
                callback.handleUrlTap(item.url)
            }
            votes.text = itemView.context.getString(R.string.votes_count, item.votes)
            // The receiver is the logo url: null or blank hides the logo, and anything else is
            // loaded and shown.
            with(item.promoData?.bookmakerLogo) {
                if (isNullOrBlank()) {
                    promoLogo.isGone = true
                } else {
                    imageLoader.load(this, promoLogo)
                    promoLogo.isVisible = true
                }
            }
            ageRestriction.isVisible = item.promoData != null
            if (!isSame) {
                pollVariants.removeAllViews()
            }
            // Views are reused by position: an existing child at the index is updated, and a new
            // one is appended only when none exists there.
            item.variants.forEachIndexed { index, pollVariant ->
                val child = pollVariants.getChildAt(index) as? PollVariantView
                        ?: addVariantView(item)

                // Results show without animation when the poll is closed or already voted on.
                if (item.completed or item.userVoted) {
                    child.showResults(pollVariant, false)
                } else {
                    child.showVote(pollVariant)
                    child.setOnClickListener {
                        // When authorization is required and motivateToAuthorize returns true, the
                        // tap is dropped and no vote is sent.
                        if (item.authorizedOnly && authManager.motivateToAuthorize()) return@setOnClickListener
                        callback.handleVote(item.id, pollVariant.id)
                        // Mutating the item makes a later bind of it show results instead of
                        // re-enabling voting.
                        item.userVoted = true
                        pollVariant.selected = true
                        showResultsWithAnimation(item)
                    }
                }
            }
        }
    }

    private val promoClickListener = callback::handleUrlTap

    private fun addVariantView(item: PollItem): PollVariantView {
        val ctx = itemView.context
        val v = PollVariantView(ctx)
        v.imageLoader = imageLoader
        v.promoData = item.promoData
        v.onPromoButtonClickListener = promoClickListener
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = 10.dpToPx(ctx)
        binding.pollVariants.addView(v, lp)
        return v
    }

    /**
     * Walks the current child views, animating each one's results and disabling further taps.
     */
    private fun showResultsWithAnimation(item: PollItem) = with(binding) {
        for (idx in 0 until pollVariants.childCount) {
            val pollVariant = item.variants[idx]
            val v = pollVariants.getChildAt(idx) as PollVariantView
            v.showResults(pollVariant, true)
            v.isClickable = false
        }
    }

    interface Callback {
        fun handleUrlTap(url: String)

        fun handleVote(pollId: Long, pollVariantId: Long)
    }

}
