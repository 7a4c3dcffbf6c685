/*
 * Holds references to views of a layout rooted at a ConstraintLayout: two ImageViews, a background
 * View, a TextView, a ProgressBar and a selection border View. inflate builds
 * R.layout.item_tour_favorites and passes its root to bind. bind also requires a selection_check
 * ImageView and a Space. Its eight lookups run in order, and the first missing id is named in the
 * thrown exception.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class ItemTourFavoritesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View imageBg;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final View selectionBorder;

    /**
     * Receives all eight views from bind. Each argument is non-null because bind returns nothing
     * until every lookup has succeeded.
     */
    private ItemTourFavoritesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull ImageView image,
            @NonNull View imageBg,
            @NonNull TextView name,
            @NonNull ProgressBar progress,
            @NonNull View selectionBorder,
            @NonNull ImageView selectionCheck,
            @NonNull Space space) {
        this.rootView = rootView;
        this.icon = icon;
        this.image = image;
        this.imageBg = imageBg;
        this.name = name;
        this.progress = progress;
        this.selectionBorder = selectionBorder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
     */
    @NonNull
    public static ItemTourFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, which bind casts. Here parent
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_tour_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id first, so after a break the code below the block knows which view
     * was absent.
     */
    @NonNull
    public static ItemTourFavoritesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_bg;
            View imageBg = rootView.findViewById(id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.selection_border;
            View selectionBorder = rootView.findViewById(id);
            if (selectionBorder == null) {
                break missingId;
            }

            id = R.id.selection_check;
            ImageView selectionCheck = rootView.findViewById(id);
            if (selectionCheck == null) {
                break missingId;
            }

            // The Space is required too. If it alone is missing, the seven earlier lookups succeed
            // and the message names R.id.space.
            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new ItemTourFavoritesBinding((ConstraintLayout) rootView, icon, image, imageBg, name, progress,
                    selectionBorder, selectionCheck, space);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
