/*
 * Binds a tournament feed row whose single required child, match_view, is itself bound with
 * ItemTeamFeedMatchBinding, so the match row's views are reached through matchView.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.match.R;

public final class ItemTournamentFeedMatchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ItemTeamFeedMatchBinding matchView;

    /**
     * The third argument receives the same root view again and is not stored.
     */
    private ItemTournamentFeedMatchBinding(ConstraintLayout rootView, ItemTeamFeedMatchBinding matchView, ConstraintLayout layout) {
        this.rootView = rootView;
        this.matchView = matchView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTournamentFeedMatchBinding bind(@NonNull View view) {
        int id = R.id.match_view;
        View matchView = view.findViewById(id);
        if (matchView != null)
            return new ItemTournamentFeedMatchBinding((ConstraintLayout)view, ItemTeamFeedMatchBinding.bind(matchView), (ConstraintLayout)view);
        // This names match_view only when it is absent. A view missing inside the nested row is
        // reported by ItemTeamFeedMatchBinding.bind with that view's own ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
