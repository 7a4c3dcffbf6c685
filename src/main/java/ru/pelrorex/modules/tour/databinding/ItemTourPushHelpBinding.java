/*
 * Binds the item_tour_push_help layout: a ConstraintLayout root holding a title, a description and
 * an icon. inflate builds the view detached from the parent, adds it if asked and passes it to
 * bind. bind finds the three children by id in a fixed order. It then either returns a binding
 * that holds them or throws a NullPointerException naming the first id it did not find.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class ItemTourPushHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView description;

    public final ImageView icon;

    public final TextView title;

    private ItemTourPushHelpBinding(ConstraintLayout rootView, TextView description, ImageView icon,
            TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTourPushHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root rather than the parent, which
        // is what bind expects; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_tour_push_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTourPushHelpBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps to the throw with id holding the failed lookup; for example, a layout
        // without icon gives a message naming icon, and title is never searched.
        missingId: {
            id = R.id.description;
            TextView description = (TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemTourPushHelpBinding((ConstraintLayout) rootView, description, icon,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
