/*
 * A horizontal bar of five star ImageViews showing a score from 0 to 5 in whole or half steps.
 * Drawables, sizes, margin, halfStars and selectable are read from XML in init before the stars
 * are built, since createStar and refreshStars use them. Setting score snaps and clamps the value
 * and redraws only on change. When selectable, touches set the score from the finger's x, a
 * vertical move hands the gesture to the parent, ACTION_UP reports to the listener and
 * ACTION_CANCEL restores the earlier score.
 */
package ru.pelrorex.modules.core.ui.view.starratingbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToInt
import ru.pelrorex.modules.core.R
import ru.pelrorex.modules.utils.ResourcesUtils

class StarRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var drawableEmpty: Drawable? = null
    private var drawableHalf: Drawable? = null
    private var drawableFilled: Drawable? = null
    private var starWidth = 0
    private var starHeight = 0
    private var starMargin = 0
    private lateinit var starViews: Array<ImageView>
    var halfStars = true
    private val maxStarCount = 5

    // Rating state
    var score = 0f
        set(rating) {
            val newRating = when {
                // E.g. 3.3 with halfStars gives round(6.6)=7, then 3.5; without halfStars it gives
                // 3. The result is then clamped, so 7.2 becomes 5 and -1 becomes 0.
                halfStars -> (rating * 2).roundToInt() / 2.0f
                else -> rating.roundToInt().toFloat()
            }.coerceIn(0f, maxStarCount.toFloat())

            // Equal values are skipped, so moves within the same half star do not redraw.
            // halfStars is read only here, so changing it later neither re-snaps nor redraws the
            // current score.
            if (newRating != field) {
                field = newRating
                refreshStars()
            }
        }

    var selectable = false
    private var ratingChangeListener: ((newScore: Float) -> Unit)? = null

    fun setRatingChangeListener(listener: (newScore: Float) -> Unit) {
        ratingChangeListener = listener
    }

    private var startY = 0f
    /**
     * Vertical finger travel beyond this many pixels (30dp) counts as scrolling the parent rather
     * than rating.
     */
    private val verticalScrollDistance = ResourcesUtils.dpToPx(context, 30f)
    private var scoreBeforeTouch = 0f

    init {
        orientation = HORIZONTAL
        initParamsValue(attrs)
        initStarArray()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!selectable) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Saved so that ACTION_CANCEL can undo every change made during this gesture.
                scoreBeforeTouch = score
                startY = event.y
                score = getScoreFromCoordinates(event.x, event.y)
                // Keeps a scrolling parent from stealing the horizontal drag until the gesture
                // ends or turns vertical.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                // The listener fires only here, once per completed gesture, and not for
                // intermediate moves or cancels.
                ratingChangeListener?.invoke(score)
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isVerticalScroll(event.y)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    // Returning false gives up the gesture; score keeps the value set by the last
                    // horizontal move.
                    return false
                } else {
                    score = getScoreFromCoordinates(event.x, event.y)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                score = scoreBeforeTouch
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
                return super.onTouchEvent(event)
            }
        }
        return true
    }

    private fun isVerticalScroll(y: Float): Boolean {
        return abs(y - startY) > verticalScrollDistance
    }

    private fun getScoreFromCoordinates(x: Float, y: Float): Float {
        // Relies on the stars being the only children, in order. Scanning from the last star finds
        // the rightmost star whose left edge is left of x. E.g. a star spanning 60–90 has middle
        // 75, so x=80 gives i and x=70 gives i-0.5. Any x left of the first star gives 0. Without
        // halfStars, the setter rounds half values up (2.5 becomes 3).
        for (i in maxStarCount downTo 1) {
            val starView = getChildAt(i - 1)
            if (x > starView.left) {
                val middleX = (starView.left + starView.right) / 2
                return when {
                    x > middleX -> i.toFloat()
                    else -> i - 0.5f
                }
            }
        }
        return 0f
    }

    private fun initParamsValue(attrs: AttributeSet?) {
        // Each attribute falls back to the bundled star drawable or a dp default, and the
        // TypedArray is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar, 0, 0).apply {
            drawableEmpty = ContextCompat.getDrawable(
                context,
                getResourceId(
                    R.styleable.StarRatingBar_ratingEmpty,
                    R.drawable.ic_star_empty
                )
            )

            drawableHalf = ContextCompat.getDrawable(
                context,
                getResourceId(
                    R.styleable.StarRatingBar_ratingHalf,
                    R.drawable.ic_star_half
                )
            )

            drawableFilled = ContextCompat.getDrawable(
                context,
                getResourceId(
                    R.styleable.StarRatingBar_ratingFilled,
                    R.drawable.ic_star_filled
                )
            )


            starWidth = getDimensionPixelSize(
                R.styleable.StarRatingBar_starWidth,
                ResourcesUtils.dpToPx(context, 17.0f)
            )
            starHeight = getDimensionPixelSize(
                R.styleable.StarRatingBar_starHeight,
                ResourcesUtils.dpToPx(context, 16.0f)
            )
            starMargin = getDimensionPixelSize(
                R.styleable.StarRatingBar_starMargin,
                ResourcesUtils.dpToPx(context, 5.0f)
            )
            halfStars = getBoolean(R.styleable.StarRatingBar_halfStars, true)
            selectable = getBoolean(R.styleable.StarRatingBar_selectable, false)
        }.recycle()
    }

    private fun initStarArray() {
        // Stars are added as children in index order, which getScoreFromCoordinates relies on.
        starViews = Array(maxStarCount) { index -> createStar(index).also { addView(it) } }
        refreshStars()
    }

    private fun createStar(index: Int) = ImageView(context).apply {
        layoutParams = LayoutParams(starWidth, starHeight).apply {
            setMargins(
                starMargin, 0, if (index == maxStarCount - 1) {
                    starMargin
                } else {
                    0
                }, 0
            )
        }
        setImageDrawable(drawableEmpty)
    }


    private fun refreshStars() {
        for (i in 1..maxStarCount) {
            val starScore = i.toFloat()
            starViews[i - 1].setImageDrawable(
                when {
                    // E.g. score 3.5 fills stars 1–3, gives star 4 the half drawable since 3.5 <=
                    // 3.5, and leaves star 5 empty.
                    starScore <= score -> drawableFilled
                    halfStars && starScore - 0.5 <= score -> drawableHalf
                    else -> drawableEmpty
                }
            )
        }
    }
}
