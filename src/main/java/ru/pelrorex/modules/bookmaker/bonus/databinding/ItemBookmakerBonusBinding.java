/*
 * Binds a CardView-rooted list item for one bookmaker bonus: logo, rating, description, bonus
 * button, sports image and a nested info-button section. inflate creates the view and hands it to
 * bind, which walks the required children through nested checks. The info section is bound through
 * IncludeBookmakerInfoButtonBinding, so a child missing there raises that class's own error
 * instead of this one.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.BookmakerBonusButton;

public final class ItemBookmakerBonusBinding implements ViewBinding {
    public final BookmakerBonusButton bonusButton;
    public final ImageView bookmakerLogo;
    public final RatingBar bookmakerRating;
    public final CardView cardView;
    public final AppCompatTextView description;
    public final IncludeBookmakerInfoButtonBinding infoContainer;
    public final ImageView sportsChoice;
    private final CardView rootView;

    private ItemBookmakerBonusBinding(
            CardView rootView,
            BookmakerBonusButton bonusButton,
            ImageView bookmakerLogo,
            RatingBar bookmakerRating,
            CardView cardView,
            AppCompatTextView description,
            IncludeBookmakerInfoButtonBinding infoContainer,
            ImageView sportsChoice) {
        this.rootView = rootView;
        this.bonusButton = bonusButton;
        this.bookmakerLogo = bookmakerLogo;
        this.bookmakerRating = bookmakerRating;
        this.cardView = cardView;
        this.description = description;
        this.infoContainer = infoContainer;
        this.sportsChoice = sportsChoice;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is called
     * directly.
     */
    public static ItemBookmakerBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The item is always inflated detached, with parent supplying only layout parameters, and
        // is added only when asked. bind then works the same on the detached or the attached item.
        View item = inflater.inflate(R.layout.item_bookmaker_bonus, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    public static ItemBookmakerBonusBinding bind(View rootView) {
        View infoContainerView;
        // Each check assigns id before its lookup, so the shared throw below reports the first
        // view that was null. For example, a missing rating leaves id equal to
        // R.id.bookmakerRating.
        int id = R.id.bonusButton;
        BookmakerBonusButton bonusButton = (BookmakerBonusButton) rootView.findViewById(id);
        if (bonusButton != null) {
            id = R.id.bookmakerLogo;
            ImageView bookmakerLogo = (ImageView) rootView.findViewById(id);
            if (bookmakerLogo != null) {
                id = R.id.bookmakerRating;
                RatingBar bookmakerRating = (RatingBar) rootView.findViewById(id);
                if (bookmakerRating != null) {
                    // cardView is the root itself, so rootView and cardView refer to the same
                    // CardView.
                    CardView cardView = (CardView) rootView;
                    id = R.id.description;
                    AppCompatTextView description = (AppCompatTextView) rootView.findViewById(id);
                    // The included layout is first found as a plain View and then handed to the
                    // nested bind.
                    if (description != null && (infoContainerView = rootView.findViewById(id = R.id.infoContainer)) != null) {
                        // This nested bind throws its own NullPointerException naming
                        // R.id.infoButton when that button is absent, before sportsChoice is
                        // checked.
                        IncludeBookmakerInfoButtonBinding infoContainer = IncludeBookmakerInfoButtonBinding.bind(infoContainerView);
                        id = R.id.sportsChoice;
                        ImageView sportsChoice = (ImageView) rootView.findViewById(id);
                        if (sportsChoice != null) {
                            return new ItemBookmakerBonusBinding((CardView) rootView, bonusButton, bookmakerLogo, bookmakerRating, cardView, description, infoContainer, sportsChoice);
                        }
                    }
                }
            }
        }
        // Reached from any failed level of the nesting, always with id set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
