/*
 * Whole-pixel sizes from dp: TypedValueUtils converts as a float, this class rounds, and the
 * Context overload only fetches the resources.
 */
package ru.pelrorex.modules.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResourcesUtils {

    /**
     * Rounded to the nearest pixel.
     */
    public static int dpToPx(Resources resources, float dp) {
        return Math.round(TypedValueUtils.dpToPx(dp, resources));
    }

    public static int dpToPx(Context context, float dp) {
        return dpToPx(context.getResources(), dp);
    }
}
