/*
 * Builds a StateListDrawable from an image resource: a copy tinted with a color resource is shown
 * for the checked, selected, pressed, focused and activated states, and the untinted bitmap for
 * every other state. Also has helpers that prefix a color string with '#' and parse one with a
 * fallback.
 */
package ru.pelrorex.modules.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import androidx.annotation.Nullable;

public class ColorUtils {

    public static final int[] DRAWABLE_STATE_CHECKED = { android.R.attr.state_checked };
    public static final int[] DRAWABLE_STATE_SELECTED = { android.R.attr.state_selected };
    public static final int[] DRAWABLE_STATE_PRESSED = { android.R.attr.state_pressed };
    public static final int[] DRAWABLE_STATE_FOCUSED = { android.R.attr.state_focused };
    public static final int[] DRAWABLE_STATE_ACTIVATED = { android.R.attr.state_activated };
    public static final int[] DRAWABLE_STATE_WILD_CARD = StateSet.WILD_CARD;

    public static final int[][] HIGHLIGHT_STATES = {
            DRAWABLE_STATE_CHECKED,
            DRAWABLE_STATE_SELECTED,
            DRAWABLE_STATE_PRESSED,
            DRAWABLE_STATE_FOCUSED,
            DRAWABLE_STATE_ACTIVATED
    };

    public static Drawable createStateListDrawable(Resources res, int originalId, int colorId) {
        final Bitmap originalBmp = getOriginalBitmap(res, originalId);
        final int color = res.getColor(colorId);
        final Bitmap coloredBmp = getColoredImage(originalBmp, color, false);

        Drawable normal;
        // If the resource can't be decoded as a bitmap or copying it fails, the plain drawable
        // resource is returned instead of a state list.
        if (coloredBmp == null) return res.getDrawable(originalId);

        StateListDrawable drawable = new StateListDrawable();

        normal = new BitmapDrawable(res, coloredBmp);
        // Highlight states are added before the wildcard because a StateListDrawable uses the
        // first entry whose states match, and the wildcard matches any state.
        addHighlightStates(drawable, normal);

        normal = new BitmapDrawable(res, originalBmp);
        addNormalState(drawable, normal);

        return drawable;
    }

    private static Bitmap getOriginalBitmap(Resources res, int resId) {
        return BitmapFactory.decodeResource(res, resId);
    }

    private static Bitmap getColoredImage(Bitmap bitmap, int color, boolean recycleOriginal) {
        if (bitmap == null) return null;
        // The caller passes false for recycleOriginal, so the original stays unrecycled and can
        // still back the normal state.
        final Bitmap copy = bitmap.copy(bitmap.getConfig(), true);
        if (copy == null) return null;

        int w = copy.getWidth(), h = copy.getHeight();
        int[] pixels = new int[w * h];
        copy.getPixels(pixels, 0, w, 0, 0, w, h);
        if (recycleOriginal) bitmap.recycle();
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel other than fully transparent black (value 0) takes the tint color with
            // its own alpha, so the shape and soft edges survive: pixel 0x80FF0000 with color
            // 0xFF00FF00 becomes 0x8000FF00.
            if (pixels[i] != Color.TRANSPARENT) pixels[i] = androidx.core.graphics.ColorUtils.setAlphaComponent(color, Color.alpha(pixels[i]));
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, copy.getConfig());
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
        copy.recycle();
        return bmp;
    }

    private static void addHighlightStates(StateListDrawable stateListDrawable, Drawable colorDrawable) {
        for (int[] state: HIGHLIGHT_STATES) {
            stateListDrawable.addState(state, colorDrawable);
        }
    }

    private static void addNormalState(StateListDrawable stateListDrawable, Drawable normal) {
        stateListDrawable.addState(DRAWABLE_STATE_WILD_CARD, normal);
    }

    @Nullable
    public static String toHexFormat(@Nullable String color) {
        // Adds a leading '#' only when it is missing: "FF0000" becomes "#FF0000", while null,
        // empty and "#FF0000" are returned as they are.
        if (color != null && !color.isEmpty() && color.charAt(0) != '#') {
            return "#" + color;
        }
        return color;
    }

    public static int parseColor(@Nullable String color, int defaultColor) {
        // Null, empty and any string Color.parseColor rejects, such as "FF0000" without '#', all
        // give defaultColor.
        if (color == null || color.isEmpty()) return defaultColor;
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
