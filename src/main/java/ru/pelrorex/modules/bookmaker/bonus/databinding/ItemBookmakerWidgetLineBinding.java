/*
 * Binds the views of the item_bookmaker_widget_line layout to typed fields: a logo image, a
 * LinearLayout used as the open control, and a text label, all under a ConstraintLayout root.
 * Callers either inflate the layout through inflate, which hands the new view to bind, or pass an
 * already inflated view straight to bind. bind looks up each child by id and throws if one is
 * absent, so a constructed binding always holds non-null views.
 */
package ru.pelrorex.modules.bookmaker.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.bookmaker.bonus.R;

public final class ItemBookmakerWidgetLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bookmakerLogo;

    @NonNull
    public final LinearLayout fakebuttonOpen;

    @NonNull
    public final AppCompatTextView label;

    private ItemBookmakerWidgetLineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bookmakerLogo, @NonNull LinearLayout fakebuttonOpen,
            @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.bookmakerLogo = bookmakerLogo;
        this.fakebuttonOpen = fakebuttonOpen;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookmakerWidgetLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. The add happens below only on request, so when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_bookmaker_widget_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookmakerWidgetLineBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // Children are checked in the order logo, open control, label. When several are missing,
        // only the first one found absent is named.
        missingId: {
            id = R.id.bookmakerLogo;
            ImageView bookmakerLogo = rootView.findViewById(id);
            if (bookmakerLogo == null) {
                break missingId;
            }

            id = R.id.fakebutton_open;
            LinearLayout fakebuttonOpen = rootView.findViewById(id);
            if (fakebuttonOpen == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemBookmakerWidgetLineBinding((ConstraintLayout) rootView, bookmakerLogo,
                    fakebuttonOpen, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
