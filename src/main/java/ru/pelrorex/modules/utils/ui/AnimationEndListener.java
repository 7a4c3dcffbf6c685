/*
 * Lets a subclass react to an animator's end alone: start, cancel and repeat have empty bodies,
 * and onAnimationEnd stays abstract for the subclass to supply.
 */
package ru.pelrorex.modules.utils.ui;

import android.animation.Animator;

/**
 * An animator listener for those that only care about the end.
 */
public abstract class AnimationEndListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
