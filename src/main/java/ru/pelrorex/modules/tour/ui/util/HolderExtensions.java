/*
 * Static helpers, with no instances, that fill row views from plain data.
 */
package ru.pelrorex.modules.tour.ui.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import ru.pelrorex.modules.tour.R;

/**
 * Binding helpers for the tour's list rows.
 */
public final class HolderExtensions {

    private HolderExtensions() {
    }

    /**
     * Shows one flag image per drawable id; the container's earlier flags are removed first, so a
     * recycled row keeps none of them.
     */
    public static void bindFlags(ViewGroup container, int[] flagResIds) {
        container.removeAllViews();
        // A null array leaves the container empty instead of keeping the old flags.
        if (flagResIds == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (int flagResId : flagResIds) {
            // Inflated against the container for its layout params but not attached, since addView
            // attaches it; the layout's root must be an ImageView for the cast.
            ImageView flag = (ImageView) inflater.inflate(R.layout.layout_flag_tour, container, false);
            flag.setImageResource(flagResId);
            container.addView(flag);
        }
    }
}
