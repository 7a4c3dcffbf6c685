/*
 * Converts dp to pixels as a float, using the display density of the given resources.
 */
package ru.pelrorex.modules.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class TypedValueUtils {

    public static float dpToPx(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
