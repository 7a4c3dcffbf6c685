/*
 * Steps a view's top padding from a start value to an end value over 200 ms, leaving the other
 * paddings as they are. The with-methods return the animation, so it can be set up in one chained
 * expression.
 */
package ru.pelrorex.modules.match.legacy.ui.view.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

/**
 * Animates the top padding of a view (the tabs under a collapsing header) from one value to
 * another, e.g. to pull the tabs up when the header collapses.
 */
public class TabLayoutPaddingAnimation extends Animation {

	private static final long DURATION = 200;

	private final View view;
	private final int fromPadding;
	private final int toPadding;

	public TabLayoutPaddingAnimation(View view, int fromPadding, int toPadding) {
		this.view = view;
		this.fromPadding = fromPadding;
		this.toPadding = toPadding;
		setDuration(DURATION);
	}

	public TabLayoutPaddingAnimation withInterpolator(Interpolator interpolator) {
		setInterpolator(interpolator);
		return this;
	}

	public TabLayoutPaddingAnimation withListener(AnimationListener listener) {
		setAnimationListener(listener);
		return this;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// The padding is linear in the interpolated time and truncated to int: going from 0 to 48,
		// time 0.5 gives 24.
		int top = (int) (fromPadding + (toPadding - fromPadding) * interpolatedTime);
		view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
	}

	@Override
	public boolean willChangeBounds() {
		// Tells the animation framework that the view's bounds change each frame, since padding
		// alters layout.
		return true;
	}
}
