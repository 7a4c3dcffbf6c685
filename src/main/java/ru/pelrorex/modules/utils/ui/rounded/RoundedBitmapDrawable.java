/*
 * Draws a bitmap through a BitmapShader onto a destination rectangle that the subclass places with
 * gravityCompatApply. On each draw the destination is a square of the bounds' shorter side when
 * circular, and the density-scaled intrinsic size otherwise. The shader matrix then scales the
 * bitmap to cover that rectangle and centres it. Finally, a round rect with half the width as its
 * radius crops the result to a circle. The paint, rects and matrix are reused on every draw, and
 * setCircular, setAlpha and setColorFilter each change paint or flag state and then invalidate.
 */
package ru.pelrorex.modules.utils.ui.rounded;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A bitmap that can be shown cropped to a circle.
 * Subclasses decide where the bitmap goes within the bounds.
 */
public abstract class RoundedBitmapDrawable extends Drawable {

    protected final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect dstRect = new Rect();
    private final RectF dstRectF = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final int targetDensity;
    /**
     * False until setCircular(true) is called, so a new drawable draws a plain rectangle.
     */
    private boolean circular;

    protected RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        this.bitmap = bitmap;
        // The screen density that getIntrinsicWidth and getIntrinsicHeight scale the bitmap to.
        this.targetDensity = res.getDisplayMetrics().densityDpi;
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * Where the bitmap, width by height, goes within bounds.
     */
    protected abstract void gravityCompatApply(int width, int height, Rect bounds, Rect outRect);

    public void setCircular(boolean circular) {
        this.circular = circular;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (circular) {
            // The largest square that fits: bounds of 200 by 100 give a side of 100.
            int side = Math.min(bounds.width(), bounds.height());
            gravityCompatApply(side, side, bounds, dstRect);
        } else {
            gravityCompatApply(getIntrinsicWidth(), getIntrinsicHeight(), bounds, dstRect);
        }
        dstRectF.set(dstRect);
        // The bitmap is scaled to cover the whole destination; a circle shows its middle.
        float scale = Math.max(dstRectF.width() / bitmap.getWidth(), dstRectF.height() / bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(dstRectF.centerX() - bitmap.getWidth() * scale / 2,
                dstRectF.centerY() - bitmap.getHeight() * scale / 2);
        paint.getShader().setLocalMatrix(shaderMatrix);
        // When circular is false the radius is 0, and drawRoundRect draws a plain rectangle.
        float radius = circular ? dstRectF.width() / 2 : 0;
        canvas.drawRoundRect(dstRectF, radius, radius, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getScaledWidth(targetDensity);
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getScaledHeight(targetDensity);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, which covers the transparent corners that the circle
        // crop leaves.
        return PixelFormat.TRANSLUCENT;
    }
}
