/*
 * Holds references to two TextViews and two ImageViews beneath a ConstraintLayout root. inflate
 * builds R.layout.item_tour_favorites_search and passes its root to bind. bind looks the four ids
 * up in order and either constructs the instance or throws, naming the first missing id.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemTourFavoritesSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    private ItemTourFavoritesSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description,
            @NonNull ImageView favoriteIcon,
            @NonNull ImageView image,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.description = description;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null or addView throws NullPointerException.
     * Inflating unattached keeps the return value the layout root.
     */
    @NonNull
    public static ItemTourFavoritesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tour_favorites_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is description, favorite_icon, image, name. A null result breaks out of the
     * block before any later lookup runs.
     */
    @NonNull
    public static ItemTourFavoritesSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.favorite_icon;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemTourFavoritesSearchBinding((ConstraintLayout) rootView, description, favoriteIcon, image,
                    name);
        }
        // Example: with description and favorite_icon found but image absent, id equals R.id.image
        // and name is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
