/*
 * Formats an integer rating as text colored by its sign, abbreviating large positive values
 * through TextUtils.
 */
package ru.pelrorex.modules.core.rate;

import android.content.Context;

import ru.pelrorex.modules.core.R;
import ru.pelrorex.modules.utils.text.TextUtils;

public class RateHelper {

    public static CharSequence createSpannableRate(Context context, int rate) {
        return createSpannableRate(context, rate, false);
    }

    public static CharSequence createSpannableRate(Context context, int rate, boolean showPlus) {
        String rateStr = normalizeRateNumber(rate);
        int colorRes;

        // Only positive rates can get the plus sign, and zero has its own color; e.g. rate 5 with
        // showPlus gives "+5" in rate_good.
        if (rate > 0) {
            colorRes = R.color.rate_good;
            if (showPlus) {
                rateStr = "+" + rateStr;
            }
        } else if (rate < 0) {
            colorRes = R.color.rate_bad;
        } else {
            colorRes = R.color.rate_zero;
        }

        return TextUtils.getSpannableWithColoredText(context, rateStr, colorRes);
    }

    private static String normalizeRateNumber(int rate) {
        // Only values of 1000 and up are abbreviated, e.g. 1500 passes 1.5f; negative rates never
        // are, so -2000 stays "-2000".
        return rate >= 1000 ?
                TextUtils.abbreviateThousands(rate / 1000f) :
                String.valueOf(rate);
    }
}
