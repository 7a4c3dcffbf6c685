/*
 * Converts between dp and px statically via the display density. For example, at density 2.0,
 * dipToPix(16) gives 32 and pixToDip(32) gives 16.
 */
package ru.pelrorex.modules.core.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Conversions between density-independent pixels and pixels of the screen.
 */
public final class DimensUtils {

    /**
     * The private constructor leaves only the static methods usable.
     */
    private DimensUtils() {
    }

    public static float dipToPix(Context context, float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    public static float pixToDip(Context context, float pix) {
        return pix / context.getResources().getDisplayMetrics().density;
    }
}
