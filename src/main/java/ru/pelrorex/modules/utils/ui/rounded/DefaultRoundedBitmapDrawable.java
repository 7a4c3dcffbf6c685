/*
 * Centres the destination rectangle within the bounds. A circular draw gets the centred largest
 * square, and a plain draw gets the bitmap's intrinsic size, centred.
 */
package ru.pelrorex.modules.utils.ui.rounded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Gravity;

/**
 * The bitmap centred within the bounds.
 */
public class DefaultRoundedBitmapDrawable extends RoundedBitmapDrawable {

    public DefaultRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    protected void gravityCompatApply(int width, int height, Rect bounds, Rect outRect) {
        // For bounds of 200 by 100 and a side of 100, CENTER places the square at 50,0 to 150,100.
        Gravity.apply(Gravity.CENTER, width, height, bounds, outRect);
    }
}
