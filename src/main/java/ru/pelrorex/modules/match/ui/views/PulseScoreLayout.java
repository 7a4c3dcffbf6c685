/*
 * Fades the whole layout and its children by animating its own alpha. setPulsing starts or stops
 * one repeating animator, and isPulsing() reports whether that animator field is non-null.
 */
package ru.pelrorex.modules.match.ui.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the score of a live match and pulses it (a slow fade in and out) while the match is
 * live.
 */
public class PulseScoreLayout extends FrameLayout {

	private ObjectAnimator pulse;

	public PulseScoreLayout(Context context) {
		this(context, null);
	}

	public PulseScoreLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPulsing(boolean pulsing) {
		if (pulsing && pulse == null) {
			// One cycle goes from alpha 1 to 0.4 and back to 1 over 1500 ms, repeating without
			// end.
			pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, .4f, 1f);
			pulse.setDuration(1500);
			pulse.setRepeatCount(ValueAnimator.INFINITE);
			pulse.start();
		} else if (!pulsing && pulse != null) {
			pulse.cancel();
			pulse = null;
			// Cancel can stop the animation mid-fade, so alpha is reset to fully opaque.
			setAlpha(1f);
		}
	}

	public boolean isPulsing() {
		return pulse != null;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the endless animator when the view leaves the window.
		setPulsing(false);
		super.onDetachedFromWindow();
	}
}
