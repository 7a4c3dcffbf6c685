/*
 * Fills its whole bounds with one white rounded rectangle. The colour and corner radius are fixed
 * when it is built from the given resources. Only the alpha and the colour filter can change
 * later, and both go to the single paint.
 */
package ru.pelrorex.modules.match.legacy.ui.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import ru.pelrorex.modules.match.R;

/**
 * The card behind a player's pop-up on the pitch: a white rounded rectangle.
 */
public class PlayerPopUpBackground extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public PlayerPopUpBackground(Resources resources) {
        paint.setColor(ResourcesCompat.getColor(resources, R.color.white, null));
        // 8 dp converted to pixels: at density 2.0 the radius is 16 px.
        radius = 8 * resources.getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the corners outside the rounded shape are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
