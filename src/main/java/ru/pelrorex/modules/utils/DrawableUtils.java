/*
 * Two drawable helpers: a colour tint on an ImageView, and a theme attribute read into a drawable.
 */
package ru.pelrorex.modules.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableUtils {

    /**
     * Tints the image of the view, e.g. the favourite star of a FAB.
     */
    public static void setColor(ImageView view, int color) {
        // SRC_IN keeps the image's shape and alpha but paints it in the given colour.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The theme's borderless ripple; null when the theme has none.
     */
    public static Drawable getSelectableItemBorderless(Context context) {
        TypedArray attrs = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});
        Drawable background = attrs.getDrawable(0);
        // The array is recycled once the drawable is read, as TypedArray requires.
        attrs.recycle();
        return background;
    }
}
