/*
 * Animates a view's height by writing a new layoutParams.height on every frame and requesting
 * layout, so neighbouring views reflow as the view grows or shrinks. withInterpolator and
 * withListener return the same instance, so they can be chained before the animation is started on
 * the view.
 */
package ru.pelrorex.modules.utils.ui.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation

import ru.pelrorex.modules.utils.lerp

/**
 * Changes the view's layout height from startHeight to endHeight, frame by frame.
 */
class ExpandAnimation(
    private val view: View,
    private val startHeight: Int,
    private val endHeight: Int
) : Animation() {

    init {
        // Default length of 300 milliseconds; setDuration can still change it.
        duration = 300
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.height = lerp(startHeight.toFloat(), endHeight.toFloat(), interpolatedTime).toInt()
        // Changing layoutParams alone does not re-measure the view, so layout is requested here.
        // toInt truncates the height, so 149.7 becomes 149.
        view.requestLayout()
    }

    /**
     * Tells the framework that the view's bounds change while this animation runs.
     */
    override fun willChangeBounds(): Boolean = true

    fun withInterpolator(interpolator: Interpolator): ExpandAnimation {
        setInterpolator(interpolator)
        return this
    }

    fun withListener(listener: AnimationListener?): ExpandAnimation {
        setAnimationListener(listener)
        return this
    }
}
