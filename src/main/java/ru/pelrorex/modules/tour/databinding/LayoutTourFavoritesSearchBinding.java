/*
 * Binds a search bar layout whose root is a LinearLayout holding a back button, a clear button and
 * a text field. Callers pass an already-inflated view to bind. bind checks the three children in
 * order and then wraps them together with the root, or throws a NullPointerException naming the
 * first id that is missing.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class LayoutTourFavoritesSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView backButton;

    public final ImageView clearButton;

    public final EditText searchEditText;

    private LayoutTourFavoritesSearchBinding(LinearLayout rootView, ImageView backButton,
            ImageView clearButton, EditText searchEditText, LinearLayout root) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchEditText = searchEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutTourFavoritesSearchBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break stops the lookups and drops to the throw with id set to the absent view; for
        // example, if clear_button is missing, back_button was already found and search_edit_text
        // is never searched.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = (ImageView) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.clear_button;
            ImageView clearButton = (ImageView) rootView.findViewById(id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = (EditText) rootView.findViewById(id);
            if (searchEditText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // children were found.
            LinearLayout root = (LinearLayout) rootView;

            return new LayoutTourFavoritesSearchBinding((LinearLayout) rootView, backButton,
                    clearButton, searchEditText, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
