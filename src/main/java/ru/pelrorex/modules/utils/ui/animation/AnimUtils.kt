/*
 * Stateless helpers that animate views: slides along Y, alpha fades, height expand and collapse
 * through ExpandAnimation, scale pulses, shrink-then-grow swaps, and a timed fake drag that
 * previews a ViewPager swipe. Most calls start their animation at once, while minimizeAnimation,
 * maximizeAnimation and viewEnter return an unstarted ViewPropertyAnimator for the caller to
 * adjust and start. The one-argument expand asks measureViewHeight for its target height and gives
 * up when that height is not larger than the start.
 */
package ru.pelrorex.modules.utils.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import timber.log.Timber

object AnimUtils {

    @JvmStatic
    fun slideInSlideOut(v: View) {
        // A translationY of exactly 0 counts as shown, so the view slides out; any other offset,
        // including one left by an interrupted slide, slides it back to 0.
        if (v.translationY == 0f) {
            slideOut(v)
        } else {
            slideIn(v)
        }
    }

    fun slideIn(v: View) {
        v.animate().translationY(0f).setInterpolator(DecelerateInterpolator()).start()
    }

    fun slideOut(v: View) {
        // Shifting up by the view's bottom coordinate puts its lower edge at the parent's top,
        // e.g. bottom 120 gives translationY -120.
        v.animate().translationY(-v.bottom.toFloat()).setInterpolator(AccelerateInterpolator()).start()
    }

    @JvmOverloads
    @JvmStatic
    fun fadeIn(
        view: View?,
        duration: Long = 150,
        listener: AnimatorListenerAdapter? = null
    ) {
        // A null view turns the whole chain into a no-op. Only alpha changes, so a view that is
        // GONE or INVISIBLE stays hidden.
        view?.animate()
            ?.alpha(1f)
            ?.setDuration(duration)
            ?.setInterpolator(AccelerateInterpolator())
            ?.setListener(listener)
            ?.start()
    }

    @JvmOverloads
    @JvmStatic
    fun fadeOut(
        v: View,
        duration: Long = 150,
        listener: Animator.AnimatorListener? = null
    ) {
        // A null listener also clears one left by an earlier fade, because animate() hands back
        // the same ViewPropertyAnimator for a view.
        v.animate()
            .alpha(0f)
            .setDuration(duration)
            .setListener(listener)
            .setInterpolator(DecelerateInterpolator()).start()
    }

    // Invokes the view's own onMeasure reflectively; returns -1 if that fails.
    @JvmStatic
    fun measureViewHeight(view: View): Int {
        try {
            // getDeclaredMethod searches only the runtime class, so a view whose exact class does
            // not declare onMeasure takes the -1 path.
            val method = view.javaClass
                .getDeclaredMethod("onMeasure", Int::class.java, Int::class.java)
                .also { it.isAccessible = true }
            // Width is capped at the current width and height is left unconstrained, so
            // measuredHeight becomes the height the content wants at this width.
            method.invoke(
                view,
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        } catch (e: Exception) {
            return -1
        }
        return view.measuredHeight
    }

    fun expandOrCollapse(view: View, collapsedHeight: Int) {
        val height = view.layoutParams.height
        // A layout height at or below collapsedHeight counts as collapsed and is expanded to the
        // measured height; WRAP_CONTENT and MATCH_PARENT are negative, so they also take this
        // branch.
        if (height <= collapsedHeight) {
            expand(view, height, null)
        } else {
            collapse(view, collapsedHeight, null)
        }
    }

    @JvmStatic
    fun collapse(
        view: View,
        endHeight: Int,
        listener: Animation.AnimationListener?
    ) {
        // Starts from the current on-screen height, not the layout height.
        view.startAnimation(
            ExpandAnimation(view, view.height, endHeight).withInterpolator(
                AccelerateDecelerateInterpolator()
            ).withListener(listener)
        )
        view.requestLayout()
    }

    @JvmOverloads
    fun expand(
        view: View,
        startHeight: Int,
        finishHeight: Int,
        configBlock: ((ExpandAnimation) -> Unit)? = null
    ) {
        val anim = ExpandAnimation(view, startHeight, finishHeight)
            .withInterpolator(AccelerateDecelerateInterpolator())
            .apply {
                // configBlock runs after the interpolator is set, so it can replace it or attach a
                // listener before the animation starts.
                configBlock?.invoke(this)
            }
        // Setting the layout height before startAnimation lays the view out at startHeight even
        // before ExpandAnimation applies its first frame.
        view.layoutParams.height = startHeight
        view.startAnimation(anim)
        view.requestLayout()
    }

    @JvmOverloads
    @JvmStatic
    fun expand(
        view: View,
        startHeight: Int,
        configBlock: ((ExpandAnimation) -> Unit)? = null
    ) {
        // A -1 from failed measurement never exceeds a non-negative startHeight, so nothing
        // animates; startHeight 48 with measured 200 animates 48 to 200.
        val finishHeight = measureViewHeight(view)
        if (finishHeight <= startHeight) return
        view.layoutParams.height = startHeight
        val anim = ExpandAnimation(view, startHeight, finishHeight)
            .withInterpolator(AccelerateDecelerateInterpolator())
            .apply {
                configBlock?.invoke(this)
            }
        view.startAnimation(anim)
        view.requestLayout()
    }

    @JvmStatic
    fun pulse(view: View?, maxScale: Float, duration: Int) {
        val set = AnimatorSet().apply {
            // Both axes go 1 to maxScale to 1 across the whole duration; with
            // DecelerateInterpolator(2f) the peak fraction 0.5 is reached near 16% of the time,
            // about 48 ms of a 300 ms pulse.
            play(ObjectAnimator.ofFloat(view, "scaleX", 1f, maxScale, 1f)).with(
                ObjectAnimator.ofFloat(view, "scaleY", 1f, maxScale, 1f)
            )
            interpolator = DecelerateInterpolator(2f)
            this.duration = duration.toLong()
        }
        set.start()
    }

    fun minimizeMaximize(view: View, action: () -> Unit) {
        // The action runs while the view is at scale 0, so a swapped look shows only as it grows
        // back; a cancelled shrink skips the end action and leaves the view shrunk.
        minimizeAnimation(view).withEndAction {
            action()
            maximizeAnimation(view).start()
        }.start()
    }

    fun minimizeAnimation(view: View): ViewPropertyAnimator {
        return view.animate()
            .scaleY(0f)
            .scaleX(0f)
            .setDuration(150)
            .setInterpolator(DecelerateInterpolator())
    }

    fun maximizeAnimation(view: View): ViewPropertyAnimator {
        return view.animate()
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(150)
            .setInterpolator(DecelerateInterpolator())
    }

    @JvmOverloads
    fun viewEnter(
        view: View,
        startTranslationX: Float = 0f,
        startTranslationY: Float = 0f,
        startAlpha: Float = 0f
    ): ViewPropertyAnimator {
        // Start values apply immediately, so the view sits at its start offset and alpha until the
        // caller starts the returned animator.
        view.translationX = startTranslationX
        view.translationY = startTranslationY
        view.alpha = startAlpha
        return view.animate()
            .translationX(0f)
            .translationY(0f)
            .alpha(1f)
    }

    @JvmStatic
    fun animateViewPagerSwipePreview(
        pager: ViewPager,
        offset: Int,
        duration: Long,
        delay: Long
    ): Animator {
        // Holds how far the drag has already moved, so each frame drags only the difference.
        var currentOffset = 0
        return ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            startDelay = delay
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 1
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { updated ->
                val value = (offset * updated.animatedValue as Float).toInt()
                // The fake drag begins on the first frame; if beginFakeDrag refuses, for instance
                // while the user is dragging, cancel() stops the animator and still fires
                // onAnimationEnd.
                if (!pager.isFakeDragging && !pager.beginFakeDrag()) {
                    cancel()
                } else {
                    try {
                        pager.fakeDragBy(-(value - currentOffset).toFloat())
                        currentOffset = value
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Ends the drag only if one is active, which covers both normal completion and
                    // cancellation.
                    if (pager.isFakeDragging) {
                        try {
                            pager.endFakeDrag()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                }
            })
            // Started here after all settings and returned so the caller can cancel it.
            start()
        }
    }
}
