/*
 * Binds a ConstraintLayout-rooted widget made of a RecyclerView, a wide all-bonuses button, a card
 * and the included coefficients footer. inflate inflates the layout and delegates to bind, which
 * checks the children in order, binds the footer through ItemBookmakerCoefsFooterBinding, and
 * throws naming the first missing view. The card is looked up under R.id.cardView2 and must exist,
 * but no field keeps it.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;
import ru.pelrorex.modules.bookmaker.bonus.ui.views.BookmakerWideButton;

public final class ItemBookmakerWidgetBinding implements ViewBinding {
    public final BookmakerWideButton buttonAllBonuses;
    public final ItemBookmakerCoefsFooterBinding include;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private ItemBookmakerWidgetBinding(
            ConstraintLayout rootView,
            BookmakerWideButton buttonAllBonuses,
            CardView cardView,
            ItemBookmakerCoefsFooterBinding include,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonAllBonuses = buttonAllBonuses;
        this.include = include;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBookmakerWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other item bindings, parent only supplies layout parameters here; passing true
        // for attachToParent with a null parent fails on addView.
        View item = inflater.inflate(R.layout.item_bookmaker_widget, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    public static ItemBookmakerWidgetBinding bind(View rootView) {
        CardView cardView;
        View includedView;
        int id = R.id.buttonAllBonuses;
        BookmakerWideButton buttonAllBonuses = (BookmakerWideButton) rootView.findViewById(id);
        // Short-circuit order is button, then card, then include. Each lookup first stores its ID
        // in id, so whichever returns null is the one named in the error.
        if (buttonAllBonuses != null && (cardView = (CardView) rootView.findViewById(id = R.id.cardView2)) != null && (includedView = rootView.findViewById(id = R.id.include)) != null) {
            // The footer's own bind may throw first, naming its missing child, before
            // recycler_view is looked up.
            ItemBookmakerCoefsFooterBinding include = ItemBookmakerCoefsFooterBinding.bind(includedView);
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView != null) {
                return new ItemBookmakerWidgetBinding((ConstraintLayout) rootView, buttonAllBonuses, cardView, include, recyclerView);
            }
        }
        // Reached when the chain stops; for example, a missing recycler_view leaves id equal to
        // R.id.recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
