/*
 * Holds typed references to the views of the item_tour_push layout: a title, a description, an
 * icon and a switch under a ConstraintLayout root. inflate builds the layout without attaching it,
 * adds it to the parent if asked, and then hands the root to bind. bind looks up each child by id
 * in a fixed order and stops at the first one it cannot find. The description barrier must also be
 * present before bind builds an instance.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.pelrorex.modules.tour.R;

public final class ItemTourPushBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView description;

    public final ImageView icon;

    public final SwitchMaterial switch1;

    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already found every required view.
     */
    private ItemTourPushBinding(ConstraintLayout rootView, TextView description,
            Barrier descriptionBarrier, ImageView icon, SwitchMaterial switch1, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.switch1 = switch1;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemTourPushBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // but still return this layout's own root rather than the parent, so bind always receives
        // the ConstraintLayout.
        View root = inflater.inflate(R.layout.item_tour_push, parent, false);
        // With attachToParent true, parent must be non-null; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTourPushBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this block with id set to the lookup that failed, skips the return and
        // lands on the throw below; for example, if switch1 is absent, id ends as R.id.switch1
        // after description, the barrier and icon were found.
        missingId: {
            id = R.id.description;
            TextView description = (TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.descriptionBarrier;
            Barrier descriptionBarrier = (Barrier) rootView.findViewById(id);
            if (descriptionBarrier == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.switch1;
            SwitchMaterial switch1 = (SwitchMaterial) rootView.findViewById(id);
            if (switch1 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemTourPushBinding((ConstraintLayout) rootView, description,
                    descriptionBarrier, icon, switch1, title);
        }
        // getResourceName gives the id in its full package:type/entry form, so the message names
        // the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
