/*
 * Changes only how ImageSpan draws: the drawable's top sits at the text's ascent line instead of
 * its bottom at the baseline, while size and line height still come from ImageSpan.
 */
package ru.pelrorex.modules.utils.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn from the top of its line rather than from the baseline, so an icon as high
 * as the text stands level with the capitals.
 */
public class TopImageSpan extends ImageSpan {

    public TopImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline and ascent is negative, so with y at 40 and ascent at -30 the drawable
        // starts at 10. The drawable's own bounds give its size, and save/restore keep this
        // translation from reaching later drawing.
        canvas.translate(x, y + metrics.ascent);
        drawable.draw(canvas);
        canvas.restore();
    }
}
