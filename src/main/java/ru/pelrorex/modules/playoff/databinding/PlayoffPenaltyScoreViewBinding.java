/*
 * Binds the two team score text views of the penalty score layout after the layout is inflated
 * into a parent. inflate attaches the layout under the parent and then binds against that parent.
 * bind checks penaltyText, team1Score and team2Score in that order and throws, naming the first
 * missing id.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.playoff.R;

public final class PlayoffPenaltyScoreViewBinding implements ViewBinding {
    private final View rootView;
    @NonNull
    public final RichTextView team1Score;
    @NonNull
    public final RichTextView team2Score;

    /**
     * Private, so every instance comes from bind after all three lookups have succeeded.
     */
    private PlayoffPenaltyScoreViewBinding(@NonNull View rootView, @NonNull RichTextView penaltyText, @NonNull RichTextView team1Score, @NonNull RichTextView team2Score) {
        this.rootView = rootView;
        this.team1Score = team1Score;
        this.team2Score = team2Score;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlayoffPenaltyScoreViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The views are attached directly to parent, so getRoot later returns the parent itself.
        inflater.inflate(R.layout.playoff_penalty_score_view, parent);
        return bind(parent);
    }

    @NonNull
    public static PlayoffPenaltyScoreViewBinding bind(@NonNull View rootView) {
        int id;
        // penaltyText is required: if it is absent, bind throws and names penaltyText even when
        // both score views exist.
        RichTextView penaltyText = (RichTextView) rootView.findViewById(R.id.penaltyText);
        if (penaltyText != null) {
            RichTextView team1Score = (RichTextView) rootView.findViewById(R.id.team1Score);
            if (team1Score != null) {
                RichTextView team2Score = (RichTextView) rootView.findViewById(R.id.team2Score);
                if (team2Score != null) {
                    return new PlayoffPenaltyScoreViewBinding(rootView, penaltyText, team1Score, team2Score);
                }
                id = R.id.team2Score;
            } else {
                id = R.id.team1Score;
            }
        } else {
            id = R.id.penaltyText;
        }
        // For example, a layout without team1Score fails at the second check, so the message ends
        // with id/team1Score and team2Score is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
