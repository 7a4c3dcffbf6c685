/*
 * Shows one poll option either as a clickable voting row or as a result row with a proportional
 * progress bar and a percent or bookmaker coefficient. Both showVote and showResults first call
 * showCommon to fill the title, the optional round tag image and the percent-or-coefficient
 * choice. They then set the bar width, the typefaces and two TransitionDrawables. The private
 * state field remembers the last mode, so transitions run only on the first entry into results and
 * not on every rebind. promoData and imageLoader are read inside those calls, so they must be
 * assigned before the view is bound.
 */
package ru.pelrorex.modules.feed.ui.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.target.Target
import ru.pelrorex.modules.core.ui.util.ImageLoader
import ru.pelrorex.modules.feed.R
import ru.pelrorex.modules.feed.api.model.poll.PollVariant
import ru.pelrorex.modules.feed.databinding.ViewPollVariantBinding
import ru.pelrorex.modules.feed.ui.items.content.PollItem
import ru.pelrorex.modules.utils.text.TextUtils
import ru.pelrorex.modules.utils.ui.animation.AnimUtils

class PollVariantView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPollVariantBinding
    /**
     * -1 means neither mode has been shown yet, so the first showResults starts its transitions.
     */
    private var state = -1

    var imageLoader: ImageLoader? = null
    /**
     * Read by shouldShowCoefficients and showResults; changing it does not redraw until the next
     * show call.
     */
    var promoData: PollItem.PromoData? = null
    var onPromoButtonClickListener: ((String) -> Unit)? = null

    init {
        binding = ViewPollVariantBinding.inflate(LayoutInflater.from(context), this)

        binding.root.run {
            // The backgroundTransitionDrawable getter casts this background to TransitionDrawable.
            // Padding equal to the stroke width keeps the border visible outside the clipped
            // content.
            setBackgroundResource(R.drawable.bg_view_poll_transition)
            val padding = context.resources.getDimensionPixelSize(R.dimen.poll_variant_stroke_width)
            setPadding(padding, padding, padding, padding)
        }
        binding.clippingLayout.run {
            val cornerRadius = context.resources.getDimension(R.dimen.poll_variant_corner_radius)
            // The outline is rebuilt from the current width and height on each query, so the
            // rounding follows resizes; clipToOutline keeps the progress bar inside the rounded
            // corners.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
                }
            }
            clipToOutline = true
        }
        binding.promoCoefficient.typeface = Typeface.DEFAULT_BOLD
    }

    fun showVote(variant: PollVariant) {
        showCommon(variant)
        isClickable = true
        binding.percent.isCursorVisible = false
        // Clears any bar left from an earlier results binding of a reused view.
        setProgress(0f)
        setTypefaces(false)

        backgroundTransitionDrawable.resetTransition()
        binding.promo.visibility = GONE
        binding.promoCoefficient.setTextColor(ContextCompat.getColor(context, R.color.poll_variant_percent_color))
        // Leaving STATE_RESULTS lets the next showResults run its transitions again.
        state = STATE_VOTE
    }

    @SuppressLint("SetTextI18n")
    fun showResults(variant: PollVariant, animate: Boolean) {
        showCommon(variant)
        isClickable = false

        // The percent becomes a width fraction; for example, 37 becomes 0.37.
        val progress = variant.votesPercent / 100f
        if (animate) {
            animateProgress(progress)
        } else {
            setProgress(progress)
        }
        setTypefaces(variant.selected)

        binding.progress.setBackgroundColor(ContextCompat.getColor(context, if (variant.selected) R.color.poll_progress_selected else R.color.poll_progress_default))
        // A selected variant that is bound again in results keeps its finished transition instead
        // of restarting it. A duration of 0 jumps straight to the final layer.
        if (variant.selected && state != STATE_RESULTS) {
            backgroundTransitionDrawable.startTransition(if (animate) TRANSITION_DURATION else 0)
        } else if (!variant.selected) {
            backgroundTransitionDrawable.resetTransition()
        }

        // The promo block appears only for the selected variant when promoData is set. The ?: run
        // branch runs only when takeIf yields null, because also returns its non-null receiver.
        promoData?.takeIf { variant.selected }?.also { promoData ->

            binding.promoTitle.text = promoData.title
            binding.promoText.text = promoData.text

            binding.promoButton.text = TextUtils.fromHtml(variant.bookmakerText)
            binding.promoButton.setOnClickListener {
                // Reads the field at click time, not the promoData captured by this lambda.
                onPromoButtonClickListener?.invoke(this@PollVariantView.promoData!!.url)
            }

            if (state != STATE_RESULTS) {
                coefficientTransitionDrawable.startTransition(if (animate) TRANSITION_DURATION else 0)
            }
            if (animate) {
                animateCoefficientColor(Color.WHITE)
            } else {
                setCoefficientColor(Color.WHITE)
            }

            binding.promo.visibility = VISIBLE

            if (animate) {
                // Grows from the current height to the natural height measured with the promo
                // already VISIBLE, which is why this step comes after the visibility change.
                AnimUtils.expand(binding.root, binding.root.height, measureHeight()) { }
            }
        } ?: run {
            binding.promo.visibility = GONE
            coefficientTransitionDrawable.resetTransition()
            binding.promoCoefficient.setTextColor(ContextCompat.getColor(context, R.color.poll_variant_percent_color))
        }

        // When a coefficient is shown, the percent view is GONE, so its text is left as it is.
        if (!shouldShowCoefficients(variant)) {
            if (animate) {
                animatePercentValue(variant.votesPercent)
            } else {
                setPercentValue(variant.votesPercent)
            }
        }
        state = STATE_RESULTS
    }

    private val backgroundTransitionDrawable: TransitionDrawable
        get() = binding.root.background as TransitionDrawable

    private val coefficientTransitionDrawable: TransitionDrawable
        get() = binding.promoCoefficient.background as TransitionDrawable

    private fun showCommon(variant: PollVariant) {
        binding.title.text = variant.title
        // target is null if the tag, its img or imageLoader is null, or if the loader returns
        // null; in each case the image is hidden below.
        val target: Target<GlideDrawable>? = variant.tag?.img?.let {
            binding.image.visibility = VISIBLE
            imageLoader?.loadCircleImage(binding.image, it, R.drawable.ic_avatar_default)
        }
        if (target == null) {
            binding.image.visibility = GONE
        }
        val showCoefficients = shouldShowCoefficients(variant)
        binding.percent.visibility = if (!showCoefficients) VISIBLE else GONE
        binding.promoCoefficient.visibility = if (!showCoefficients) GONE else VISIBLE
        if (showCoefficients) {
            binding.promoCoefficient.text = variant.bookmakerCoef
        }
    }

    private fun setTypefaces(selected: Boolean) {
        if (selected) {
            val typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            binding.title.typeface = typeface
            binding.percent.typeface = typeface
        } else {
            binding.title.typeface = Typeface.DEFAULT
            binding.percent.typeface = Typeface.DEFAULT
        }
    }

    private fun measureHeight(): Int {
        // An exact current width and an unspecified height make the root report its natural wrap
        // height.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(widthMeasureSpec, heightMeasureSpec)
        return binding.root.measuredHeight
    }

    private fun shouldShowCoefficients(variant: PollVariant): Boolean {
        // A null or empty coefficient gives false even when promoData is set.
        return promoData != null && variant.bookmakerCoef?.isNotEmpty() == true
    }

    private fun animateProgress(progress: Float) {
        // Always counts up from 0, not from the bar's current width.
        ValueAnimator.ofFloat(0f, progress).apply {
            interpolator = decelerateInterpolator
            duration = ANIMATION_DURATION
            addUpdateListener { animation -> setProgress(animation.animatedValue as Float) }
            start()
        }
    }

    private fun setProgress(progress: Float) {
        // Sets the fraction of the constrained width that the bar takes, so 0.5 fills half.
        binding.progress.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintPercentWidth = progress
        }
    }

    private fun animatePercentValue(votesPercent: Int) {
        binding.percent.apply {
            // Fades the text in while the number counts up from 0 to votesPercent.
            alpha = 0f
            animate().alpha(1f).setDuration(ANIMATION_DURATION).setInterpolator(decelerateInterpolator)
        }
        ValueAnimator.ofInt(0, votesPercent).apply {
            interpolator = decelerateInterpolator
            duration = ANIMATION_DURATION
            addUpdateListener { animation -> setPercentValue(animation.animatedValue as Int) }
            start()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setPercentValue(votesPercent: Int) {
        binding.percent.text = "$votesPercent%"
    }

    private fun animateCoefficientColor(@ColorInt color: Int) {
        // Starting from the current text color keeps the change continuous if the color was
        // already partly changed.
        ValueAnimator.ofArgb(binding.promoCoefficient.currentTextColor, color).apply {
            interpolator = decelerateInterpolator
            duration = ANIMATION_DURATION
            addUpdateListener { animation -> setCoefficientColor(animation.animatedValue as Int) }
            start()
        }
    }

    private fun setCoefficientColor(@ColorInt color: Int) {
        binding.promoCoefficient.setTextColor(color)
    }

    companion object {

        private const val STATE_VOTE = 0
        private const val STATE_RESULTS = 1

        /**
         * Milliseconds as an Int, because TransitionDrawable.startTransition takes an int
         * duration.
         */
        private const val TRANSITION_DURATION = 333
        private const val ANIMATION_DURATION = 1000L

        /**
         * One interpolator instance is shared by every animator in all instances of this view.
         */
        private val decelerateInterpolator = DecelerateInterpolator()
    }
}
