/*
 * Uses the action view as both the row's item view and its binder, so every bind goes straight to
 * the view. The callback given to the view receives its taps.
 */
package ru.pelrorex.modules.match.legacy.ui.holders;

import ru.pelrorex.modules.match.legacy.ui.view.match.GoalView;
import ru.pelrorex.modules.match.legacy.ui.view.match.MatchEventActionView;

/**
 * An event with players (a goal, a card, a substitution); a tap on the player opens him.
 */
public class EventActionViewHolder extends EventMessageViewHolder {

    public EventActionViewHolder(MatchEventActionView view, GoalView.Callback callback) {
        super(view, view);
        view.setCallback(callback);
    }
}
