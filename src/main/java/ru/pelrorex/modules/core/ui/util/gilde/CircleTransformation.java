/*
 * Glide bitmap transformation that crops the source to its centred square and paints that square
 * as a circle. It can also draw a filled background disc underneath and a stroked border ring on
 * top. Set the public flags and the private colour and width fields through the setters before
 * use. Each transform call reads them, and getId includes them all.
 */
package ru.pelrorex.modules.core.ui.util.gilde;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleTransformation extends BitmapTransformation {
    public boolean drawBorder = false;
    public boolean fillBackground = false;

    private int borderColor = 0;
    private int bgColor = 0;
    private float borderWidth = 0;

    public CircleTransformation(Context context) {
        super(context);

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The circle's diameter is the shorter side. For example, a 300x200 source gives size 200,
        // x = 50 and y = 0, so 50 pixels are dropped from the left and from the right.
        int size = Math.min(source.getWidth(), source.getHeight());

        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        // Reuses a pooled bitmap of the same square size and config when the pool has one, and
        // otherwise allocates a new one.
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        float r = size / 2f;
        // paint is created only when a background or a border will be drawn. Both later uses are
        // guarded by the same flags, so it is never dereferenced while null.
        Paint paint = null;
        if (fillBackground || drawBorder) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        if (fillBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bgColor);
            canvas.drawCircle(r, r, r, paint);
        }

        Paint shaderPaint = new Paint();
        BitmapShader shader = new BitmapShader(source,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();

        // Translating the shader by (-x, -y) moves the centred square of the source to the
        // result's origin, so the circle shows the middle of the image.
        if (x != 0 || y != 0) {
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }

        shaderPaint.setShader(shader);
        shaderPaint.setAntiAlias(true);
        canvas.drawCircle(r, r, r, shaderPaint);

        if (drawBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            // The ring's centre line is inset by twice the stroke width. With a width of 4 it sits
            // at radius r - 8, so the stroke covers r - 10 to r - 6.
            canvas.drawCircle(r, r, r - 2 * borderWidth, paint);
        }

        return result;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public void setFillBackground(boolean fillBackground) {
        this.fillBackground = fillBackground;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBackgroundColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public String getId() {
        // The id includes the border and background settings, so each combination is cached apart.
        return "CircleTransformation(" + drawBorder + "," + fillBackground + "," + borderColor
                + "," + bgColor + "," + borderWidth + ")";
    }

}
