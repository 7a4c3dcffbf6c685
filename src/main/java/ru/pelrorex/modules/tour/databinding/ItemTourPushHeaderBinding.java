/*
 * Wraps the item_tour_push_header layout, whose root is itself a TextView with no child views, so
 * binding is a null check and a cast with no lookups by id.
 */
package ru.pelrorex.modules.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.pelrorex.modules.tour.R;

public final class ItemTourPushHeaderBinding implements ViewBinding {
    private final TextView rootView;

    private ItemTourPushHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTourPushHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tour_push_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTourPushHeaderBinding bind(View rootView) {
        // A null root fails here with the parameter name, and a root that is not a TextView fails
        // at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new ItemTourPushHeaderBinding(textView);
    }
}
