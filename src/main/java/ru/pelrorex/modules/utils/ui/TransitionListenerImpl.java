/*
 * Gives all five Transition.TransitionListener events empty bodies, so a subclass passed to
 * Transition.addListener overrides only the events it needs; being abstract, it can't be
 * instantiated as it stands.
 */
package ru.pelrorex.modules.utils.ui;

import android.transition.Transition;

/**
 * A transition listener that does nothing; subclasses override the events they need.
 */
public abstract class TransitionListenerImpl implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
