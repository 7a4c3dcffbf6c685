/*
 * A custom view draws a horizontal progress line split into equal sections, with a checkpoint
 * circle at each inner section boundary. Setting progress turns it into a fractional section
 * count, which starts a short decelerating animation of animationSections. Each frame of that
 * animation redraws the filled part of the line and switches the coloured checkpoints on or off,
 * and each of those checkpoints runs its own fade-in and flag-drop animation. onSizeChanged must
 * run before anything is drawn, because it derives all radii, the flag geometry and the checkpoint
 * positions from the view size. The flag image is drawn once into a cached bitmap, which is
 * dropped on resize and on detach.
 */
package ru.pelrorex.modules.tour.new_tour.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import kotlin.properties.Delegates
import ru.pelrorex.modules.tour.R
import ru.pelrorex.modules.utils.lerp

class TourProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(
    context, attrs, defStyleAttr) {

    companion object {

    }

    private val onColor: Int
    private val offColor: Int
    private val linePaint = Paint()

    /**
     * One grey checkpoint per inner boundary, so totalSections - 1 of them; these always stay
     * visible underneath the coloured ones.
     */
    private val offCheckpoints: Array<Checkpoint>
    private val onCheckpoints: Array<Checkpoint>
    private val checkpointPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val flagPaint = Paint().apply { style = Paint.Style.FILL }
    private val bitmapPaint = Paint()

    /**
     * A negative value throws, and values above totalProgress are clamped. For example, with
     * totalProgress 100 and 3 sections, progress 50 gives currentSections = 3 * 50 / 100 = 1.5.
     */
    var progress = 0
        set(value) {
            require(value >= 0)
            field = minOf(value, totalProgress)
            // множитель для того, чтобы точки появлялись как только прогесс дошел до следующей секции
            currentSections = totalSections * field / totalProgress.toFloat()
        }

    private var animator: Animator? = null
    private var totalSections: Int
    private var totalProgress: Int

    /**
     * The observer fires on every assignment, even one with an unchanged value, so each progress
     * set restarts the line animation.
     */
    private var currentSections: Float by Delegates.observable(0f) { _, _, _ -> animateProgress() }
    /**
     * This is the value actually drawn, and it trails currentSections while the animation runs.
     */
    private var animationSections = 0f
    private val progressInterpolator = DecelerateInterpolator()

    private var sectionWidth = 0f
    private var lineHeight = 0f

    private var pointRadius = 0f
    private var dotRadius = 0f

    // geometry
    private var flagpoleWidth = 0f
    private var flagpoleHeight = 0f
    private var flagHeight = 0f
    private var flagWidth = 0f

    private var flagBitmap: Bitmap? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.TourProgressBar, 0, 0)
        totalProgress = arr.getInt(R.styleable.TourProgressBar_totalProgress, 100)
        require(totalProgress > 0)
        totalSections = arr.getInt(R.styleable.TourProgressBar_sectionCount, 3)
        require(totalSections > 0)

        offColor = arr.getColor(R.styleable.TourProgressBar_offColor, Color.BLACK)
        onColor = arr.getColor(R.styleable.TourProgressBar_onColor, ContextCompat.getColor(context, R.color.accent))
        arr.recycle()

        offCheckpoints = Array(totalSections - 1) { Checkpoint(offColor, Color.BLACK, drawFlag = false, show = true) }
        onCheckpoints = Array(totalSections - 1) { Checkpoint(onColor, Color.WHITE, drawFlag = true, show = false) }
    }

    /**
     * The animation starts from the current animated value rather than from zero, so a change in
     * the middle of an animation continues smoothly from where the line is.
     */
    private fun animateProgress() {
        animator?.cancel()
        ValueAnimator.ofFloat(animationSections, currentSections).apply {
            interpolator = progressInterpolator
            duration = 300L
            addUpdateListener {
                animationSections = animatedValue as Float
                updateCheckpointsVisibility()
                invalidate()
            }
            start()
            animator = this
        }
    }

    private fun updateCheckpointsVisibility() {
        for ((index, point) in onCheckpoints.withIndex()) {
            // Boundary index + 1 becomes visible only when the target has passed it and the
            // animated fill is within 0.3 sections of it. For example, boundary 1 appears once the
            // fill reaches 0.7. When progress goes down, the check on the target hides it at once.
            val visible = currentSections.toInt() >= index + 1 && (index + 1 - animationSections) <= 0.3f
            point.show(visible)
        }
    }

    /**
     * All sizes scale with the height. For example, h = 40 gives lineHeight 15, pointRadius 20,
     * dotRadius 5, flagpole 5 by 60, and a flag 25 wide and 19.8 high. The flagpole is therefore
     * 1.5 times the view height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        invalidateFlagBitmap()
        // The cached flag bitmap depends on these sizes, so it is dropped here and rebuilt lazily
        // at the new size.
        sectionWidth = w.toFloat() / totalSections
        lineHeight = h * 0.375f
        linePaint.strokeWidth = lineHeight
        pointRadius = h * 0.5f
        dotRadius = pointRadius * 0.25f
        flagpoleWidth = dotRadius
        flagpoleHeight = pointRadius * 3
        flagHeight = flagpoleHeight * 0.33f
        flagWidth = flagpoleWidth * 5
        var accumulatedWidth = 0f

        val centerY = h / 2f
        // Checkpoints sit at k * sectionWidth for k from 1 to totalSections - 1. For example, w =
        // 300 with 3 sections places them at x = 100 and x = 200.
        for (i in 0 until totalSections - 1) {
            accumulatedWidth += sectionWidth
            offCheckpoints[i].apply { cx = accumulatedWidth; cy = centerY }
            onCheckpoints[i].apply { cx = accumulatedWidth; cy = centerY }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        invalidateFlagBitmap()
    }

    private fun invalidateFlagBitmap() {
        flagBitmap?.recycle()
        flagBitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        // flagHeight stays 0 until onSizeChanged has run, so this skips drawing with no geometry
        // yet.
        if (width <= 0 || flagHeight <= 0) {
            return
        }
        linePaint.color = offColor
        drawLine(canvas, width.toFloat())
        offCheckpoints.forEach { it.draw(canvas) }

        linePaint.color = onColor
        // The filled length is proportional to the animated sections. For example, 1.5 of 3
        // sections on a 300 px view gives 150 px.
        drawLine(canvas, width * (animationSections / totalSections))
        onCheckpoints.forEach { it.draw(canvas) }

    }

    private fun drawLine(canvas: Canvas, width: Float) {
        canvas.drawLine(0f, height / 2f, width, height / 2f, linePaint)
    }

    /**
     * The bitmap is the pole width plus the flag width across, by the pole height. It holds a
     * white pole and an onColor flag whose right edge has a notch cut 30% deep at mid-height. It
     * is built once and reused until invalidateFlagBitmap clears it.
     */
    private fun getOrCreateFlagBitmap(): Bitmap {
        return flagBitmap ?: Bitmap.createBitmap(
            (flagWidth + flagpoleWidth).toInt(), flagpoleHeight.toInt(), Bitmap.Config.ARGB_8888).let {
            val canvas = Canvas(it)
            flagPaint.color = Color.WHITE
            canvas.drawRect(0f, 0f, flagpoleWidth, flagpoleHeight, flagPaint)
            flagPaint.color = onColor
            val path = Path().apply {
                moveTo(flagpoleWidth, 0f)
                lineTo(flagpoleWidth + flagWidth, 0f)
                lineTo(flagpoleWidth + flagWidth - flagWidth * 0.3f, flagHeight * 0.5f)
                lineTo(flagpoleWidth + flagWidth, flagHeight)
                lineTo(flagpoleWidth, flagHeight)
                close()
            }
            canvas.drawPath(path, flagPaint)
            flagBitmap = it
            return@let it
        }
    }

    /**
     * A single progress value from 0 to 1 drives two phases: the first half fades the circle in,
     * and the second half fades the flag in and moves it into place.
     */
    private inner class Checkpoint(private val bgColor: Int, private val dotColor: Int, private val drawFlag: Boolean, show: Boolean) {
        var cx = 0f
        var cy = 0f

        private var circleAlpha = if (show) 255 else 0 // 0 - 255
        var flagTranslation = 0f // -flagpoleHeight / 2 to 0
            private set
        var flagAlpha = if (show) 255 else 0 // 0 - 255
            private set

        private var showing = show
        private var currentProgress = if (show) 1f else 0f

        private var animator: Animator? = null

        fun update() {
            // For example, progress 0.25 gives a circle alpha of 127 and no flag. Progress 0.75
            // gives a circle alpha of 255 and a flagProgress of 0.5, so the flag alpha is 127 and
            // its offset is -flagpoleHeight * 0.25.
            val newCircleAlpha = (currentProgress.coerceAtMost(0.5f) / 0.5f) * 255
            circleAlpha = newCircleAlpha.toInt()
            if (drawFlag) {
                val flagProgress = (currentProgress - 0.5f).coerceAtLeast(0f) / 0.5f
                flagAlpha = (255 * flagProgress).toInt()
                flagTranslation = lerp(-flagpoleHeight * 0.5f, 0f, flagProgress)
            }
        }

        fun draw(canvas: Canvas) {
            drawCircle(canvas)
            if (drawFlag) {
                drawFlag(canvas)
            }
        }

        fun drawCircle(canvas: Canvas) {
            // An offscreen layer, bounded to the circle, is used only while the circle is partly
            // transparent, so the fill and the dot fade together as one shape.
            val useLayer = circleAlpha < 255
            if (useLayer) {
                canvas.saveLayerAlpha(cx - pointRadius, cy - pointRadius, cx + pointRadius, cy + pointRadius, circleAlpha)
            }
            checkpointPaint.color = bgColor
            canvas.drawCircle(cx, cy, pointRadius, checkpointPaint)
            checkpointPaint.color = dotColor
            canvas.drawCircle(cx, cy, dotRadius, checkpointPaint)
            if (useLayer) {
                canvas.restore()
            }
        }

        fun drawFlag(canvas: Canvas) {
            if (flagAlpha == 0) {
                return
            }
            // A negative translation lifts the flag, so it drops down onto the point while it
            // fades in.
            canvas.withTranslation(0f, flagTranslation) {
                val useLayer = flagAlpha < 255
                if (useLayer) {
                    saveLayerAlpha(cx - flagpoleWidth / 2f, cy - flagpoleHeight, cx + flagWidth, cy, flagAlpha)
                }
                val bitmap = getOrCreateFlagBitmap()
                // The bitmap's bottom edge rests on cy, with the pole centred on cx.
                drawBitmap(bitmap, cx - flagpoleWidth / 2, cy - bitmap.height, bitmapPaint)
                if (useLayer) {
                    restore()
                }
            }
        }

        fun show(show: Boolean) {
            // updateCheckpointsVisibility calls this on every frame of the line animation, so
            // repeated calls with the same state must not restart the animation.
            if (show == showing) {
                return
            }
            showing = show
            animate()
        }

        fun animate() {
            animator?.cancel()
            // Like the line animation, this starts from the current progress, so a reversal in the
            // middle of an animation continues without jumping.
            ValueAnimator.ofFloat(currentProgress, if (showing) 1f else 0f).apply {
                duration = 300L
                addUpdateListener {
                    currentProgress = animatedValue as Float
                    update()
                    invalidate()
                }
                start()
                animator = this
            }
        }
    }
}
