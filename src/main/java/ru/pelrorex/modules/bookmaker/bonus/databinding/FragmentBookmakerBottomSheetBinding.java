/*
 * Binds a ConstraintLayout-rooted sheet that shows a bookmaker's logo, rating, bonus count,
 * description, bonus button and close button. bind checks eight required children in a fixed
 * order, split across two short-circuit conditions, and stops at the first one that is missing.
 * container, content and header must exist for bind to succeed, yet the constructor keeps no field
 * for them, so only six views are exposed.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.BookmakerBonusButton;

public final class FragmentBookmakerBottomSheetBinding implements ViewBinding {
    public final BookmakerBonusButton bonusButton;
    public final TextView bonusCount;
    public final ImageView bookmakerLogo;
    public final RatingBar bookmakerRating;
    public final TextView closeButton;
    public final TextView description;
    private final ConstraintLayout rootView;

    /**
     * Receives every checked view but assigns only the ones exposed as public fields.
     */
    private FragmentBookmakerBottomSheetBinding(
            ConstraintLayout rootView,
            BookmakerBonusButton bonusButton,
            TextView bonusCount,
            ImageView bookmakerLogo,
            RatingBar bookmakerRating,
            ConstraintLayout container,
            TextView closeButton,
            LinearLayout content,
            TextView description,
            LinearLayout header) {
        this.rootView = rootView;
        this.bonusButton = bonusButton;
        this.bonusCount = bonusCount;
        this.bookmakerLogo = bookmakerLogo;
        this.bookmakerRating = bookmakerRating;
        this.closeButton = closeButton;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBookmakerBottomSheetBinding bind(View rootView) {
        TextView bonusCount;
        ImageView bookmakerLogo;
        RatingBar bookmakerRating;
        LinearLayout content;
        TextView description;
        LinearLayout header;
        // id starts at the first required view and is overwritten by each later lookup inside the
        // conditions, so after a failed check it names the view that came back null.
        int id = R.id.bonusButton;
        BookmakerBonusButton bonusButton = (BookmakerBonusButton) rootView.findViewById(id);
        if (bonusButton != null && (bonusCount = (TextView) rootView.findViewById(id = R.id.bonusCount)) != null && (bookmakerLogo = (ImageView) rootView.findViewById(id = R.id.bookmakerLogo)) != null && (bookmakerRating = (RatingBar) rootView.findViewById(id = R.id.bookmakerRating)) != null) {
            // container is the root itself cast to ConstraintLayout rather than a child lookup, so
            // it needs no null check; the cast throws ClassCastException if the root has another
            // type.
            ConstraintLayout container = (ConstraintLayout) rootView;
            TextView closeButton = (TextView) rootView.findViewById(id = R.id.closeButton);
            // Continues the same chain. For example, if closeButton and content are found but
            // description is null, header is never looked up and the error names R.id.description.
            if (closeButton != null && (content = (LinearLayout) rootView.findViewById(id = R.id.content)) != null && (description = (TextView) rootView.findViewById(id = R.id.description)) != null && (header = (LinearLayout) rootView.findViewById(id = R.id.header)) != null) {
                return new FragmentBookmakerBottomSheetBinding((ConstraintLayout) rootView, bonusButton, bonusCount, bookmakerLogo, bookmakerRating, container, closeButton, content, description, header);
            }
        }
        // Reached when either condition fails; getResourceName turns the numeric ID into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
