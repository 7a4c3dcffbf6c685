/*
 * Builds an animation for the favourite button without starting it. A color animator tints the
 * image through a color filter, while two scale animators make it grow by a fifth and come back.
 * All three run together over the same 400 ms.
 */
package ru.pelrorex.modules.match.legacy.ui.builders;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * The subscribe animation of the favourite FAB: the star changes its color from one to the other
 * while the button pops (grows and settles).
 */
public final class SubscribeAnimatorBuilder {

	private static final long DURATION = 400;

	private SubscribeAnimatorBuilder() {
	}

	@Nullable
	public static Animator build(@Nullable ImageView fab, @ColorInt int fromColor, @ColorInt int toColor) {
		// A null view gives a null animator, so callers must check the result before calling
		// start().
		if (fab == null) return null;

		ValueAnimator color = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
		// SRC_IN keeps the image's shape and paints it with the animated color, moving from
		// fromColor at the start to toColor at the end.
		color.addUpdateListener(animation -> fab.setColorFilter((int) animation.getAnimatedValue(), PorterDuff.Mode.SRC_IN));

		// The three keyframes make each axis go 1 → 1.2 → 1, so the button ends at its original
		// size.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(fab, "scaleX", 1f, 1.2f, 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(fab, "scaleY", 1f, 1.2f, 1f);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(color, scaleX, scaleY);
		set.setDuration(DURATION);
		return set;
	}
}
