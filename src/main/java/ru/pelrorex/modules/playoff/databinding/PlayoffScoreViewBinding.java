/*
 * Binds the score layout, whose root must be a ConstraintLayout, to fields for the additional-time
 * text, both team scores and a vertical separator. inflate builds the layout against the optional
 * parent without attaching it, adds it to the parent only when asked, and binds the new root
 * rather than the parent. bind looks up the four children in a fixed order and throws on the first
 * one that is missing.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.playoff.R;

public final class PlayoffScoreViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView additionalTime;
    @NonNull
    public final RichTextView team1Score;
    @NonNull
    public final RichTextView team2Score;
    @NonNull
    public final View verticalSeparator;

    private PlayoffScoreViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalTime, @NonNull RichTextView team1Score, @NonNull RichTextView team2Score, @NonNull View verticalSeparator) {
        this.rootView = rootView;
        this.additionalTime = additionalTime;
        this.team1Score = team1Score;
        this.team2Score = team2Score;
        this.verticalSeparator = verticalSeparator;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayoffScoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the new root layout params
        // from parent while leaving it detached; with a null parent, the root gets no
        // parent-derived params.
        View root = inflater.inflate(R.layout.playoff_score_view, parent, false);
        // parent is @Nullable, but attachToParent true needs a non-null parent, or addView throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayoffScoreViewBinding bind(@NonNull View rootView) {
        int id;
        TextView additionalTime = (TextView) rootView.findViewById(R.id.additionalTime);
        if (additionalTime != null) {
            RichTextView team1Score = (RichTextView) rootView.findViewById(R.id.team1Score);
            if (team1Score != null) {
                RichTextView team2Score = (RichTextView) rootView.findViewById(R.id.team2Score);
                if (team2Score != null) {
                    View verticalSeparator = rootView.findViewById(R.id.verticalSeparator);
                    if (verticalSeparator != null) {
                        // The cast throws ClassCastException if the bound root is not a
                        // ConstraintLayout, and this is checked only after all four children have
                        // been found.
                        return new PlayoffScoreViewBinding((ConstraintLayout) rootView, additionalTime, team1Score, team2Score, verticalSeparator);
                    }
                    id = R.id.verticalSeparator;
                } else {
                    id = R.id.team2Score;
                }
            } else {
                id = R.id.team1Score;
            }
        } else {
            id = R.id.additionalTime;
        }
        // For example, if verticalSeparator is absent, the first three lookups succeed and the
        // message ends with id/verticalSeparator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
