/*
 * Draws a filled circle as large as fits in the bounds, centred, with the number set by setNumber
 * written in its middle. The text size follows the circle's radius, so the number scales with the
 * drawable's bounds.
 */
package ru.pelrorex.modules.match.legacy.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A dark circle with a video's number in the list, drawn on the video's picture.
 */
public class VideoNumberDrawable extends Drawable {

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Empty until setNumber is called, so a fresh drawable shows only the circle.
     */
    private String number = "";

    public VideoNumberDrawable() {
        circle.setColor(0xCC000000);
        text.setColor(0xFFFFFFFF);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setNumber(int number) {
        this.number = String.valueOf(number);
        // Asks the host to redraw, since the new text only appears on the next draw.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Half the shorter side: bounds of 40 by 30 give a radius of 15.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
        // The text size equals the radius, 15 px in that example.
        text.setTextSize(radius);
        // Moves the baseline so the middle of the glyphs sits on the centre. Ascent is negative,
        // so with ascent -14 and descent 4 the baseline lands 5 px below the centre.
        float y = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
        canvas.drawText(number, bounds.exactCenterX(), y, text);
    }

    @Override
    public void setAlpha(int alpha) {
        circle.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circle.setColorFilter(colorFilter);
        text.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
