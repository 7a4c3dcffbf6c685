/*
 * Two paints are built once in the constructor: one for a filled, anti-aliased circle and one for
 * centred white text. setCount stores the text and the visibility flag and then asks for a redraw.
 * draw reads both values and lays out the circle and the text from the current bounds.
 */
package ru.pelrorex.modules.core.ui.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ru.pelrorex.modules.core.R;

/**
 * The badge of a count: a red circle with the number in white, in the top right corner of its
 * bounds. Nothing is drawn for "0" or while it is not to be shown.
 */
public class CountDrawable extends Drawable {

    private final Paint badgePaint;
    private final Paint textPaint;
    /**
     * Reused by every draw for the measured text bounds, so draw allocates nothing for it.
     */
    private final Rect textRect = new Rect();
    private String count = "";
    /**
     * False until setCount runs, so a new drawable draws nothing.
     */
    private boolean willDraw;

    public CountDrawable(Context context) {
        float textSize = context.getResources().getDimension(R.dimen.badge_text);

        badgePaint = new Paint();
        badgePaint.setColor(ContextCompat.getColor(context.getApplicationContext(), R.color.red));
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (!willDraw) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;

        // A circle a little wider than half of the icon, in its top right corner.
        float radius = ((Math.max(width, height) / 2)) / 2;
        // Example for 48 by 48 bounds: radius is 48 / 2 / 2 = 12, the centre is at (40, 7), and
        // the circle is drawn with radius 17.
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        canvas.drawCircle(centerX, centerY, radius + 5, badgePaint);

        // Half the measured text height below the centre gives the baseline that centres the
        // glyphs vertically; for example, text 20 pixels tall is drawn at centerY + 10.
        textPaint.getTextBounds(count, 0, count.length(), textRect);
        float textHeight = textRect.bottom - textRect.top;
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(count, centerX, textY, textPaint);
    }

    /**
     * Sets the number to show; show false (or "0") hides the badge.
     */
    public void setCount(String count, boolean show) {
        this.count = count;
        // Only the text "0" hides the badge, with case ignored; "00" or " 0" still show it.
        willDraw = show && !"0".equalsIgnoreCase(count);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        // The badge is always opaque.
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // The badge keeps its colours.
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
