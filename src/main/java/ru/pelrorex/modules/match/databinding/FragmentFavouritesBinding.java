/*
 * Binds the favourites screen, whose root must be a CoordinatorLayout, and exposes its recycler
 * and text views as fields. bind requires appbar, recycler, text and toolbar in that order and
 * throws naming the first missing id. Otherwise it passes the root twice to the private
 * constructor.
 */
package ru.pelrorex.modules.match.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.core.ui.view.ElevatedAppBar;
import ru.pelrorex.modules.core.ui.view.ElevatedToolBar;
import ru.pelrorex.modules.match.R;

public final class FragmentFavouritesBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView text;

    /**
     * rootView and root arrive as the same object from bind. Only rootView is stored, and appbar
     * and toolbar are not kept either.
     */
    private FragmentFavouritesBinding(@NonNull final CoordinatorLayout rootView, @NonNull final ElevatedAppBar appbar,
                                      @NonNull final CoordinatorLayout root, @NonNull final RecyclerView recycler,
                                      @NonNull final TextView text, @NonNull final ElevatedToolBar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.text = text;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavouritesBinding bind(@NonNull final View rootView) {
        // id follows the current required lookup, so the error message names the first missing
        // view.
        int id;
        id = R.id.appbar;
        final ElevatedAppBar appbar = rootView.findViewById(id);
        if (appbar != null) {
            // The root view itself is the "root" coordinator layout
            final CoordinatorLayout root = (CoordinatorLayout) rootView;
            // The cast above runs as soon as appbar is found. A root that is not a
            // CoordinatorLayout therefore fails with ClassCastException before recycler, text or
            // toolbar are checked.
            id = R.id.recycler;
            final RecyclerView recycler = rootView.findViewById(id);
            if (recycler != null) {
                id = R.id.text;
                final TextView text = rootView.findViewById(id);
                if (text != null) {
                    // toolbar must be present for bind to succeed, even though no field keeps it.
                    id = R.id.toolbar;
                    final ElevatedToolBar toolbar = rootView.findViewById(id);
                    if (toolbar != null) {
                        return new FragmentFavouritesBinding(root, appbar, root,
                                recycler, text, toolbar);
                    }
                }
            }
        }
        // The message carries the package:id/name form of the failing id, for example ending in
        // id/text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
