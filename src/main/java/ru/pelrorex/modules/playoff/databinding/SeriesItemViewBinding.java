/*
 * Binds the series row layout, a ConstraintLayout that holds a date, two team names with their
 * placeholders, and two team scores. inflate creates the row detached, adds it to the parent only
 * on request, and binds the row itself. bind can also be called on a row that already exists. bind
 * requires all eight child ids, checks them in order from colon to team2Score, and builds the
 * binding only if every one is found.
 */
package ru.pelrorex.modules.playoff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.text.RichTextView;
import ru.pelrorex.modules.playoff.R;

public final class SeriesItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RichTextView date;
    @NonNull
    public final RichTextView team1Name;
    @NonNull
    public final View team1NamePlaceholder;
    @NonNull
    public final RichTextView team1Score;
    @NonNull
    public final RichTextView team2Name;
    @NonNull
    public final View team2NamePlaceholder;
    @NonNull
    public final RichTextView team2Score;

    /**
     * Private, so every instance comes from bind after its eight checks have passed.
     */
    private SeriesItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull RichTextView colon, @NonNull RichTextView date, @NonNull RichTextView team1Name, @NonNull View team1NamePlaceholder, @NonNull RichTextView team1Score, @NonNull RichTextView team2Name, @NonNull View team2NamePlaceholder, @NonNull RichTextView team2Score) {
        this.rootView = rootView;
        this.date = date;
        this.team1Name = team1Name;
        this.team1NamePlaceholder = team1NamePlaceholder;
        this.team1Score = team1Score;
        this.team2Name = team2Name;
        this.team2NamePlaceholder = team2NamePlaceholder;
        this.team2Score = team2Score;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SeriesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the new row is detached here even when parent is non-null;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.series_item_view, parent, false);
        // parent is @Nullable, but passing true here with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the newly inflated row, not the parent, so getRoot returns the row.
        return bind(root);
    }

    @NonNull
    public static SeriesItemViewBinding bind(@NonNull View rootView) {
        int id;
        // colon is checked first, so a row missing it reports colon no matter what else is absent.
        // Each cast throws ClassCastException if the view with that id has a different type.
        RichTextView colon = (RichTextView) rootView.findViewById(R.id.colon);
        if (colon != null) {
            RichTextView date = (RichTextView) rootView.findViewById(R.id.date);
            if (date != null) {
                RichTextView team1Name = (RichTextView) rootView.findViewById(R.id.team1Name);
                if (team1Name != null) {
                    // Placeholders are looked up as plain View, so any widget class with this id
                    // is accepted.
                    View team1NamePlaceholder = rootView.findViewById(R.id.team1NamePlaceholder);
                    if (team1NamePlaceholder != null) {
                        RichTextView team1Score = (RichTextView) rootView.findViewById(R.id.team1Score);
                        if (team1Score != null) {
                            RichTextView team2Name = (RichTextView) rootView.findViewById(R.id.team2Name);
                            if (team2Name != null) {
                                View team2NamePlaceholder = rootView.findViewById(R.id.team2NamePlaceholder);
                                if (team2NamePlaceholder != null) {
                                    RichTextView team2Score = (RichTextView) rootView.findViewById(R.id.team2Score);
                                    if (team2Score != null) {
                                        // The root cast happens only after all eight children have
                                        // been found, so a root of the wrong type is detected
                                        // last.
                                        return new SeriesItemViewBinding((ConstraintLayout) rootView, colon, date, team1Name, team1NamePlaceholder, team1Score, team2Name, team2NamePlaceholder, team2Score);
                                    }
                                    id = R.id.team2Score;
                                } else {
                                    id = R.id.team2NamePlaceholder;
                                }
                            } else {
                                id = R.id.team2Name;
                            }
                        } else {
                            id = R.id.team1Score;
                        }
                    } else {
                        id = R.id.team1NamePlaceholder;
                    }
                } else {
                    id = R.id.team1Name;
                }
            } else {
                id = R.id.date;
            }
        } else {
            id = R.id.colon;
        }
        // For example, a row that has every child except team2Name fails at the sixth check and
        // throws with a name ending in id/team2Name; team2NamePlaceholder and team2Score are never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
